/*
 * Base RxJava subscriber for API calls. onStart shows the view's loading indicator, onCompleted or
 * onError hides it, and onError also shows a toast. Subclasses supply onNext.
 */
package com.obvirio.jdulifemerch.base;

import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.lang.ref.WeakReference;

import rx.Subscriber;

/**
 * Shows the view's loading indicator while the request runs (unless showProgress is false), and on
 * an error shows the server's message, or a network message for any other failure.
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {
    /**
     * Held weakly so a pending request does not keep a closed screen in memory; once the view is
     * collected, the indicator calls are simply skipped.
     */
    protected WeakReference<BaseView> viewReference;

    /**
     * Read at every start, completion and error, so a subclass must set it in its constructor
     * before subscription, as NoProgressSubscriber does.
     */
    protected boolean showProgress = true;

    public ResultSubscriber(BaseView view) {
        this.viewReference = new WeakReference<>(view);
    }

    @Override
    public void onStart() {
        BaseView view = viewReference.get();
        if (showProgress && view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // An ApiException shows its own message text. Any other Throwable gets one fixed
        // network-failure text instead.
        ToastUtils.showToast(MyApp.getAppContext(), e instanceof ApiException ? e.getMessage() : "网络请求失败");
    }

    private void hideLoading() {
        BaseView view = viewReference.get();
        if (showProgress && view != null) {
            view.hideLoading();
        }
    }
}
