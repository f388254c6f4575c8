/*
 * Queries turnover for TurnoverActivity and reads the store id and token from the view itself, so
 * the view must be attached before handleTurnoverQuery is called.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxPresenter;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.TurnoverEntity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.ui.user.TurnoverActivity;
import com.obvirio.jdulifemerch.ui.user.shop.ShopRepository;

import javax.inject.Inject;

public class TurnoverActivityPresenter extends RxPresenter<TurnoverActivity> {
    @Inject
    public TurnoverActivityPresenter() {
    }

    /**
     * start, end and state go to the repository without encode, and an empty state drops the state
     * filter. ErrorTransformer unwraps the response, and showTurnover receives the TurnoverEntity.
     */
    public void handleTurnoverQuery(String start, String end, String state) {
        addSubscription(ShopRepository.getInstance().queryTurnover(view.getStoreId(), view.getToken(), start, end, state)
                .map(new ErrorTransformer<TurnoverEntity>(null))
                .compose(RxTransformers.<TurnoverEntity>applySchedulers())
                .subscribe(new ResultSubscriber<TurnoverEntity>(view) {
                    @Override
                    public void onNext(TurnoverEntity turnover) {
                        view.showTurnover(turnover);
                    }
                }));
    }
}
