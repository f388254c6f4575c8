/*
 * Base for the activity presenters: extends ContextRxPresenter for a view of type V and gives
 * every subclass the repository they query.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.BaseView;
import com.obvirio.jdulifemerch.base.ContextRxPresenter;
import com.obvirio.jdulifemerch.act.data.ActivityRepository;

/**
 * @Description: 活动Presenter基类
 */
public class BaseActPresenter<V extends BaseView> extends ContextRxPresenter<V> {

    protected ActivityRepository actRepository;
    public BaseActPresenter(Context context) {
        super(context);
        // Set once in the constructor, so the repository is ready before any load or save method
        // runs.
        actRepository = ActivityRepository.getInstance();
    }
}
