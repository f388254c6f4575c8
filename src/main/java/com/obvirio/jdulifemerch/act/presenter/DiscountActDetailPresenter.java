/*
 * Drives a DiscountActDetailActivity. loadDiscountAct fetches one activity's detail and shows it
 * through view.showActDetail, and disableDiscountAct sends applyActivity for the same id. Both run
 * on the schedulers from RxTransformers.applySchedulers and register their subscriptions with the
 * base presenter.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.DiscountActDetailActivity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.ActEntity;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Description: 折扣活动详情presenter
 */
public class DiscountActDetailPresenter extends BaseActPresenter<DiscountActDetailActivity>{

    @Inject
    public DiscountActDetailPresenter(Context context) {
        super(context);
    }

    public void loadDiscountAct(String token, String merchantId, int actId){
        // The fixed "discount" string is the fourth argument to getActivityDetail; the other
        // detail presenters pass their own strings in this place.
        Subscription subscription = actRepository.getActivityDetail(token, merchantId, actId, "discount")
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<ActEntity>applySchedulers())
                .subscribe(new ResultSubscriber<ActEntity>(view) {
                    @Override
                    public void onNext(ActEntity data) {
                        showAct(data);
                    }

                    // showAct only forwards to view.showActDetail and is reached only from onNext.
                    public void showAct(ActEntity act){
                        view.showActDetail(act);
                    }

                });
        addSubscription(subscription);
    }

    /**
     * applyActivity is not passed through ErrorTransformer. ResponseSubscriber receives the raw
     * response, and view.onSubmitSuccess() is called from its onSuccess callback.
     */
    public void disableDiscountAct(String token, String merchantId, int actId){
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
