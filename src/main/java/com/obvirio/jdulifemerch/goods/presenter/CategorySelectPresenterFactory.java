/*
 * Dagger factory for CategorySelectPresenter. Every get() call creates a new presenter from the
 * provided Context and runs the members injector on it before returning it.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class CategorySelectPresenterFactory implements dagger.internal.Factory<CategorySelectPresenter> {
    private final dagger.MembersInjector<com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    public CategorySelectPresenterFactory(dagger.MembersInjector<CategorySelectPresenter> membersInjector, Provider<Context> contextProvider) {
        // The null checks are Java asserts, active only with assertions enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is taken from the provider on each call, not at construction.
     */
    @Override
    public com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenter(contextProvider.get()));
    }

    /**
     * Wraps the constructor for callers that build the factory statically.
     */
    public static dagger.internal.Factory<CategorySelectPresenter> create(dagger.MembersInjector<CategorySelectPresenter> membersInjector, Provider<Context> contextProvider) {
        return new com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenterFactory(membersInjector, contextProvider);
    }
}
