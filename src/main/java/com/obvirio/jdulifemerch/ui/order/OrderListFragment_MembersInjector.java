/*
 * Supplies an OrderListFragment with its OrderListPresenter. create wraps a provider in this
 * injector. injectMembers rejects a null fragment with a NullPointerException, then passes the
 * fragment and provider to FragmentInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.ui.order;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.FragmentInjector;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderListPresenter;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    /**
     * Set to true in the static block, so the constructor's provider null check never throws and a
     * null provider is stored as given.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<OrderListPresenter> presenterProvider;

    public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider) {
        if (!$assertionsDisabled && (presenterProvider == null)) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> presenterProvider) {
        return new OrderListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, this.presenterProvider);
    }

    static {
        $assertionsDisabled = true;
    }
}
