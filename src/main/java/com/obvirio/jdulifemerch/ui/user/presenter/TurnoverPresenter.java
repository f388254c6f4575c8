/*
 * Loads turnover figures for TurnoverFragment and handles its own loading and error display
 * instead of using ResultSubscriber. The query runs on io and reports on the main thread. onNext
 * keeps the unwrapped TurnoverEntity in a field, and onCompleted passes that stored value to the
 * view, so the view only gets it once the stream ends.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.entity.TurnoverEntity;
import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.ui.user.TurnoverFragment;

import rx.Subscriber;

import javax.inject.Inject;

public class TurnoverPresenter extends BaseUserPresenter<TurnoverFragment> {

    private TurnoverEntity turnover;

    @Inject
    public TurnoverPresenter(Context context) {
        super(context);
    }

    /**
     * id and token go to the repository without encode, and an empty state leaves the query
     * without a state filter.
     */
    public void loadTurnover(String id, String token, String start, String end, String state) {
        addSubscription(shopRepository.queryTurnover(id, token, start, end, state)
                .map(new ErrorTransformer<TurnoverEntity>(context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TurnoverEntity>() {

                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                        view.showTurnover(turnover);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                        // An ApiException shows its own message, and any other error shows a fixed
                        // fallback text.
                        view.showMessage(e instanceof ApiException
                                ? e.getMessage() : "获取数据失败");
                    }

                    @Override
                    public void onNext(TurnoverEntity turnover) {
                        saveTurnover(turnover);
                    }

                    public void saveTurnover(TurnoverEntity turnover) {
                        TurnoverPresenter.this.turnover = turnover;
                    }
                }));
    }
}
