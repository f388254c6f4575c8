/*
 * Lets Dagger build CategoryManagePresenter. get() constructs a new presenter with the Context
 * from the provider, then runs the members injector on it before returning it, so each get()
 * yields a fresh instance.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class CategoryManagePresenterFactory implements dagger.internal.Factory<CategoryManagePresenter> {
    private final dagger.MembersInjector<com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenter> membersInjector;

    private final Provider<Context> contextProvider;

    public CategoryManagePresenterFactory(dagger.MembersInjector<CategoryManagePresenter> membersInjector, Provider<Context> contextProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
        // stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenter(contextProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static dagger.internal.Factory<CategoryManagePresenter> create(dagger.MembersInjector<CategoryManagePresenter> membersInjector, Provider<Context> contextProvider) {
        return new com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenterFactory(membersInjector, contextProvider);
    }
}
