/*
 * Submits a new voucher through the shared repository and reports the outcome to the edit screen.
 * saveVoucher runs the add request on the RxTransformers schedulers and sends success or failure
 * to the view.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.voucher.EditVoucherActivity;

import javax.inject.Inject;

public class EditVoucherPresenter extends VoucherBasePresenter<EditVoucherActivity> {

    @Inject
    public EditVoucherPresenter(Context context) {
        super(context);
    }

    public void saveVoucher(String shopId, String token, VoucherEntity voucherEntity) {
        addSubscription(service.addVoucher(shopId, token, voucherEntity)
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, and only then is the
                        // view told that the submit failed.
                        super.onError(e);
                        view.onSubmitFailed();
                    }
                }));
    }
}
