/*
 * Backs the voucher detail screen. loadVoucherDetail fetches one voucher by id, runs the response
 * through ErrorTransformer and hands the VoucherEntity to the view. refundVoucher sends
 * service.applyVoucher for an id and calls onApplySuccess when it succeeds. Neither subscriber
 * overrides onError, so failures of both requests are handled only by the base subscriber classes.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.voucher.VoucherDetailActivity;

import javax.inject.Inject;

public class VoucherDetailPresenter extends VoucherBasePresenter<VoucherDetailActivity> {
    @Inject
    public VoucherDetailPresenter(Context context) {
        super(context);
    }

    public void loadVoucherDetail(String shopId, String token, int voucherId) {
        addSubscription(service.getVoucherDetail(shopId, token, voucherId)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResultSubscriber(view) {
                    @Override
                    public void onNext(Object result) {
                        // The cast is unchecked: a result that is not a VoucherEntity throws
                        // ClassCastException inside the subscriber.
                        showVoucher((VoucherEntity) result);
                    }

                    public void showVoucher(VoucherEntity entity) {
                        view.showVoucher(entity);
                    }
                }));
    }

    public void refundVoucher(String shopId, String token, int voucherId) {
        addSubscription(service.applyVoucher(shopId, token, voucherId)
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onApplySuccess();
                    }
                })
        );
    }
}
