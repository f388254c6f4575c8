/*
 * Adds a Context, given at construction and kept for subclasses, to RxPresenter's subscription
 * handling.
 */
package com.obvirio.jdulifemerch.base;

import android.content.Context;

/**
 * 封装Context
 */

public class ContextRxPresenter<V extends BaseView> extends RxPresenter<V> {

    protected Context context;

    public ContextRxPresenter(Context context) {
        this.context = context;
    }
}
