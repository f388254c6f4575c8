/*
 * Drives the voucher redemption screen in two calls. loadUsableVouchers calls getVoucherCount for
 * a code and passes the result, cast to UsableVoucherEntity, to the view. useVoucher redeems count
 * vouchers for that code and reports the same count back on success. Only the load passes its
 * response through ErrorTransformer before the schedulers are applied. The redeem request relies
 * on ResponseSubscriber alone.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.UsableVoucherEntity;
import com.obvirio.jdulifemerch.voucher.UseVoucherActivity;

import javax.inject.Inject;

public class UseVoucherPresenter extends VoucherBasePresenter<UseVoucherActivity> {
    @Inject
    public UseVoucherPresenter(Context context) {
        super(context);
    }

    public void loadUsableVouchers(String shopId, String token, String code) {
        addSubscription(service.getVoucherCount(shopId, token, code)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResultSubscriber(view) {
                    @Override
                    public void onNext(Object result) {
                        // The cast expects ErrorTransformer's output for this request to be a
                        // UsableVoucherEntity; any other type throws ClassCastException inside the
                        // subscriber.
                        showUsableVoucher((UsableVoucherEntity) result);
                    }

                    public void showUsableVoucher(UsableVoucherEntity entity) {
                        view.showUsableVoucher(entity);
                    }
                }));
    }

    /**
     * count is final so the anonymous subscriber can pass the same amount to showUsedSuccess.
     */
    public void useVoucher(String shopId, String token, String code, final int count) {
        addSubscription(this.service
                .useVoucher(shopId, token, code, count)
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.showUsedSuccess(count);
                    }
                })
        );
    }
}
