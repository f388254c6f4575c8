/*
 * The fixed startup order is: super.onCreate pushes the activity on ActivityStack, the component
 * is built, the subclass injects, the presenter is attached, then registerEvents runs. Teardown
 * reverses this: hide loading, unregisterEvents, detach the presenter, then super.onDestroy pops
 * the stack and unbinds the views. getToken and getStoreId read StoreSettings through this
 * activity each time they are called.
 */
package com.obvirio.jdulifemerch.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvirio.jdulifemerch.di.component.ActivityComponent;
import com.obvirio.jdulifemerch.di.component.ActivityComponentImpl;
import com.obvirio.jdulifemerch.di.module.ActivityModule;
import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.util.DialogHelper;
import com.obvirio.jdulifemerch.util.StoreSettings;

/**
 * An activity with a presenter: builds its ActivityComponent, lets the subclass inject
 * (injectDependencies), attaches the presenter to itself and detaches it on destroy.
 */
public abstract class BaseMvpActivity<P extends ViewBoundPresenter> extends BaseActivity implements BaseView {
    /**
     * Null until injectDependencies runs, and it stays null if the subclass injects nothing. The
     * null checks below allow that case.
     */
    protected P mPresenter;

    private ActivityComponent activityComponent;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the manifest's Application to be MyApp; any other class throws
        // ClassCastException here. The app component must already be built by MyApp.onCreate.
        activityComponent = ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(((MyApp) getApplication()).getAppComponent())
                .build();
        // Must come before attachView, since the presenter is attached only if injection has set
        // mPresenter.
        injectDependencies();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        registerEvents();
    }

    /**
     * Runs getActivityComponent().inject(this), which sets mPresenter.
     */
    protected abstract void injectDependencies();

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * Hook run once at the end of onCreate, after the presenter is attached; unregisterEvents is
     * its counterpart at the start of teardown.
     */
    public void registerEvents() {
    }

    public void unregisterEvents() {
    }

    public String getToken() {
        return StoreSettings.getToken(this);
    }

    public String getStoreId() {
        return StoreSettings.getStoreId(this);
    }

    @Override
    public void showLoading() {
        DialogHelper.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog still up for a request from this activity, so it does not
        // outlive the screen.
        hideLoading();
        unregisterEvents();
        if (mPresenter != null) {
            // Sets the presenter's view to null, so any later result the presenter handles finds
            // no view to update.
            mPresenter.detach();
        }
        super.onDestroy();
    }
}
