/*
 * Loads the merchant's activity list for an ActListFragment: loadActs asks actRepository for the
 * list, maps the response through ErrorTransformer, applies the shared RxTransformers schedulers
 * and hands the emitted list to view.setData.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.ActListFragment;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.ActEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Description: 优惠活动列表presenter
 */
public class ActListPresenter extends BaseActPresenter<ActListFragment>{

    @Inject
    public ActListPresenter(Context context) {
        super(context);
    }

    public void loadActs(String token, String merchantId, String type, int status){
        // token, merchantId, type and status go to getActivityList unchanged, with no checks here.
        Subscription subscription = actRepository.getActivityList(token, merchantId, type, status)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<List<ActEntity>>applySchedulers())
                .subscribe(new ResultSubscriber<List<ActEntity>>(view) {
                    @Override
                    public void onNext(List<ActEntity> data) {
                        showActs(data);
                    }

                    public void showActs(List<ActEntity> data){
                        view.setData(data);
                    }
                });
        // Each call starts a new request and registers it through addSubscription from the base
        // presenter; this method does not cancel an earlier request.
        addSubscription(subscription);
    }
}
