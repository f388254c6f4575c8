/*
 * Supplies an OrderDetailActivity with its OrderDetailPresenter. create wraps a provider in this
 * injector, and injectMembers passes the activity and that provider to
 * ActivityInjector.injectPresenter. A null activity is rejected with a NullPointerException before
 * any injection.
 */
package com.obvirio.jdulifemerch.ui.order;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderDetailPresenter;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
    /**
     * Set to true in the static block, so the provider null check in the constructor never throws.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<OrderDetailPresenter> presenterProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
        if (!$assertionsDisabled && (presenterProvider == null)) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider) {
        return new OrderDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectPresenter(instance, this.presenterProvider);
    }

    static {
        $assertionsDisabled = true;
    }
}
