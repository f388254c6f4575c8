/*
 * Saves a discount activity for an EditDiscountActActivity by passing the ActEntity to
 * submitActivity and calling view.onSubmitSuccess once ResponseSubscriber reports success.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.EditDiscountActActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Description: 编辑折扣活动presenter
 */
public class EditDiscountActPresenter extends BaseActPresenter<EditDiscountActActivity>{

    @Inject
    public EditDiscountActPresenter(Context context) {
        super(context);
    }

    /**
     * Submits act as given, with no extra steps. This view is told through onSubmitSuccess, like the
     * gift and reduction editors.
     */
    public void saveDiscountAct(String token, String merchantId, ActEntity act){
        // The raw response reaches ResponseSubscriber with no ErrorTransformer step, so
        // ResponseSubscriber decides whether onSuccess runs.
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
