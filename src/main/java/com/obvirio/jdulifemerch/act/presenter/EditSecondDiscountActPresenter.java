/*
 * Saves a second discount activity for an EditSecondDiscountActActivity by sending the ActEntity
 * to submitActivity; on success it calls view.finishWithSuccess, not onSubmitSuccess as the other
 * editors do.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.EditSecondDiscountActActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Description: 编辑第二件折活动presenter
 */
public class EditSecondDiscountActPresenter extends BaseActPresenter<EditSecondDiscountActActivity>{

    @Inject
    public EditSecondDiscountActPresenter(Context context) {
        super(context);
    }

    public void saveSecondDiscountAct(String token, String merchantId, ActEntity act){
        // The raw response goes to ResponseSubscriber with no ErrorTransformer step, so
        // ResponseSubscriber decides whether onSuccess runs.
        Subscription subscription = actRepository.submitActivity(token, merchantId, act)
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.finishWithSuccess();
                    }
                });
        addSubscription(subscription);
    }

}
