package com.obvirio.jdulifemerch.ui.user.presenter;

import com.obvirio.jdulifemerch.base.RxPresenter;
import com.obvirio.jdulifemerch.ui.user.TurnoverActivity;

import javax.inject.Inject;

/**
 * Presenter for the turnover activity. It holds no state and takes no constructor arguments.
 */
public class TurnoverActivityPresenter extends RxPresenter<TurnoverActivity> {
    @Inject
    public TurnoverActivityPresenter() {
    }

    public void handleTurnoverQuery(String start, String end, String state) {
    }
}
