package com.obvirio.jdulifemerch.base;

public abstract class LazyPresenter<T> extends ResultSubscriber<T> {

    public LazyPresenter(BaseView view) {
        super(view);

        // Subscribers of this type run without showing progress.
        this.showProgress = false;
    }

}
