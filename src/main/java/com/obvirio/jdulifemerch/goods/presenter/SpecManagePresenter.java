/*
 * Loads a shop's spec types for SpecManageFragment and adds new ones. Both calls go through
 * ErrorTransformer and RxTransformers.applySchedulers before reaching a ResultSubscriber bound to
 * the view. loadSpecs hands the whole list to showSpecs. addSpec sends only a name, builds the
 * SpecEntity locally from that name and the Integer id the server returns, and gives it to
 * onSpecAdded. A failed add asks the view to refresh.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.SpecEntity;
import com.obvirio.jdulifemerch.goods.SpecManageFragment;

import java.util.List;

import javax.inject.Inject;

public class SpecManagePresenter extends GoodsBasePresenter<SpecManageFragment> {

    @Inject
    public SpecManagePresenter(Context context) {
        super(context);
    }

    /**
     * Each call fetches the full spec list again; nothing here caches or pages it.
     */
    public void loadSpecs(String shopId, final String token) {
        addSubscription(model.getSkus(shopId, token)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<List<SpecEntity>>applySchedulers())
                .subscribe(new ResultSubscriber<List<SpecEntity>>(view) {
                    @Override
                    public void onNext(List<SpecEntity> specEntities) {
                        view.showSpecs(specEntities);
                    }
                }));
    }

    public void addSpec(String shopId, String token, final String name) {
        addSubscription(model.addSkuType(shopId, token, name)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<Integer>applySchedulers())
                .subscribe(new ResultSubscriber<Integer>(view) {
                    @Override
                    public void onNext(Integer specId) {
                        // The new spec is built from the name passed in and the id the server
                        // returns.
                        SpecEntity spec = new SpecEntity(name, specId);
                        view.onSpecAdded(spec);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed add the default error handling runs first, then the view is
                        // asked to refresh.
                        view.requestRefresh();
                    }
                }));
    }
}
