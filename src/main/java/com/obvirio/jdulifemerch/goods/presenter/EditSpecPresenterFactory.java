/*
 * Supplies EditSpecPresenter to Dagger. Each get() constructs a new presenter around the Context
 * from the provider, then lets the members injector fill in its injected members.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class EditSpecPresenterFactory implements dagger.internal.Factory<EditSpecPresenter> {
    private final dagger.MembersInjector<com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    public EditSpecPresenterFactory(dagger.MembersInjector<EditSpecPresenter> membersInjector, Provider<Context> contextProvider) {
        // Asserts are skipped unless the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * No caching: two get() calls give two presenters.
     */
    @Override
    public com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenter(contextProvider.get()));
    }

    /**
     * Same as calling the constructor directly.
     */
    public static dagger.internal.Factory<EditSpecPresenter> create(dagger.MembersInjector<EditSpecPresenter> membersInjector, Provider<Context> contextProvider) {
        return new com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenterFactory(membersInjector, contextProvider);
    }
}
