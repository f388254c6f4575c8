/*
 * Fetches a shop's spec list for SpecSelectActivity through getSkus, applying ErrorTransformer and
 * the shared schedulers, and passes the result to showSpecs.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.SpecEntity;
import com.obvirio.jdulifemerch.goods.SpecSelectActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择规格的业务逻辑处理
 */
public class SpecSelectPresenter extends GoodsBasePresenter<SpecSelectActivity> {

    @Inject
    public SpecSelectPresenter(Context context) {
        super(context);
    }

    /**
     * Takes token before shopId, the reverse of the repository call it makes, so callers must pass
     * them in this order.
     */
    public void loadSpecs(String token, String shopId) {
        addSubscription(model.getSkus(shopId, token)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<List<SpecEntity>>applySchedulers())
                .subscribe(new ResultSubscriber<List<SpecEntity>>(view) {
                    @Override
                    public void onNext(List<SpecEntity> specEntities) {
                        // Each load replaces the shown specs with the full result.
                        view.showSpecs(specEntities);
                    }
                }));
    }

    public void onSelectionChanged(String startDate, int groupPosition, int childPosition) {

    }
}
