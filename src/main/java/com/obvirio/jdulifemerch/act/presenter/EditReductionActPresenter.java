/*
 * Saves a reduction activity for an EditReductionActActivity: the ActEntity goes to submitActivity
 * unchanged, and view.onSubmitSuccess runs when ResponseSubscriber reports success.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.EditReductionActActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Description: 编辑满减活动presenter
 */
public class EditReductionActPresenter extends BaseActPresenter<EditReductionActActivity>{

    @Inject
    public EditReductionActPresenter(Context context) {
        super(context);
    }

    public void saveReductionAct(String token, String merchantId, ActEntity act){
        // No ErrorTransformer step here: ResponseSubscriber receives the raw response and decides
        // whether onSuccess is called.
        Subscription subscription = actRepository.submitActivity(token, merchantId, act)
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onSubmitSuccess();
                    }
                });
        addSubscription(subscription);
    }

}
