package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.entity.TurnoverEntity;
import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.ui.user.TurnoverFragment;

import f.n;

import javax.inject.Inject;

/**
 * Loads turnover figures for the turnover screen.
 */
public class TurnoverPresenter extends BaseUserPresenter<TurnoverFragment> {

    /**
     * Holds the latest result. It is shown only on completion, so a completion without new data
     * shows the earlier value, or null.
     */
    private TurnoverEntity turnover;

    @Inject
    public TurnoverPresenter(Context context) {
        super(context);
    }

    /**
     * An empty state leaves the status filter out of the request.
     */
    public void loadTurnover(String id, String token, String start, String end, String state) {
        addSubscription(shopRepository.queryTurnover(id, token, start, end, state)
                .r(new ErrorTransformer(context))
                .d(f.i.c_2.e())
                .a(f.a.b.a_2.a())
                .b(new n() {

                    @Override
                    public void onStart() {
                        ((TurnoverFragment) TurnoverPresenter.this.view).showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        ((TurnoverFragment) TurnoverPresenter.this.view).hideLoading();
                        ((TurnoverFragment) TurnoverPresenter.this.view).showTurnover(TurnoverPresenter.this.turnover);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ((TurnoverFragment) TurnoverPresenter.this.view).hideLoading();
                        ((TurnoverFragment) TurnoverPresenter.this.view).showMessage(e instanceof ApiException
                                ? e.getMessage() : "获取数据失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        saveTurnover((TurnoverEntity)o);
                    }

                    public void saveTurnover(TurnoverEntity turnover) {
                        TurnoverPresenter.this.turnover = turnover;
                    }
                }));
    }
}
