/*
 * Drives a GiftActDetailActivity: loadGiftAct fetches one activity's detail and passes it to
 * view.showAct, and disableGiftAct sends applyActivity for an id and reports success through
 * view.onSubmitSuccess. Both register their subscriptions with the base presenter.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.GiftActDetailActivity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.ActEntity;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Description: 满赠活动详情presenter
 */
public class GiftActDetailPresenter extends BaseActPresenter<GiftActDetailActivity>{

    @Inject
    public GiftActDetailPresenter(Context context) {
        super(context);
    }

    public void loadGiftAct(String token, String merchantId, int actId){
        // "fullGift" is the fourth argument to getActivityDetail, and the map step must yield the
        // ActEntity named in compose and in the subscriber.
        Subscription subscription = actRepository.getActivityDetail(token, merchantId, actId, "fullGift")
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<ActEntity>applySchedulers())
                .subscribe(new ResultSubscriber<ActEntity>(view) {
                    @Override
                    public void onNext(ActEntity data) {
                        showAct(data);
                    }

                    public void showAct(ActEntity act){
                        view.showAct(act);
                    }

                });
        addSubscription(subscription);
    }

    public void disableGiftAct(String token, String merchantId, int actId){
        // The raw applyActivity response goes straight to ResponseSubscriber without
        // ErrorTransformer, and view.onSubmitSuccess runs from its onSuccess callback.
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
