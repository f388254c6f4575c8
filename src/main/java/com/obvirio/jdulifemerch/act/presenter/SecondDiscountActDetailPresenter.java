/*
 * Drives a SecondDiscountActDetailActivity: loadSecondDiscountAct fetches one activity's detail
 * and passes it to view.showActDetail, and disableSecondDiscountAct sends applyActivity for an id
 * and reports success through view.onSubmitSuccess. Both register their subscriptions with the
 * base presenter.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.SecondDiscountActDetailActivity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.ActEntity;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Description: 第二件折活动详情presenter
 */
public class SecondDiscountActDetailPresenter extends BaseActPresenter<SecondDiscountActDetailActivity>{

    @Inject
    public SecondDiscountActDetailPresenter(Context context) {
        super(context);
    }


    public void loadSecondDiscountAct(String token, String merchantId, int actId){
        // "halfSale" is the fourth argument to getActivityDetail; the map step must produce the
        // ActEntity that compose and the ResultSubscriber expect.
        Subscription subscription = actRepository.getActivityDetail(token, merchantId, actId, "halfSale")
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<ActEntity>applySchedulers())
                .subscribe(new ResultSubscriber<ActEntity>(view) {
                    @Override
                    public void onNext(ActEntity data) {
                        showActDetail(data);
                    }

                    public void showActDetail(ActEntity act){
                        view.showActDetail(act);
                    }

                });
        addSubscription(subscription);
    }

    public void disableSecondDiscountAct(String token, String merchantId, int actId){
        // The raw applyActivity response skips ErrorTransformer and goes directly to
        // ResponseSubscriber, whose onSuccess calls view.onSubmitSuccess.
        Subscription subscription = actRepository.applyActivity(token, merchantId, actId)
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
