/*
 * Creates EditCategoryPresenter for Dagger. get() builds a new presenter with the Context from
 * contextProvider, then passes it through the members injector, which returns that same object
 * once injected.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class EditCategoryPresenterFactory implements dagger.internal.Factory<EditCategoryPresenter> {
    private final dagger.MembersInjector<com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    public EditCategoryPresenterFactory(dagger.MembersInjector<EditCategoryPresenter> membersInjector, Provider<Context> contextProvider) {
        // Asserts, so the null checks only fire when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenter(contextProvider.get()));
    }

    /**
     * Static factory method doing the same as the constructor.
     */
    public static dagger.internal.Factory<EditCategoryPresenter> create(dagger.MembersInjector<EditCategoryPresenter> membersInjector, Provider<Context> contextProvider) {
        return new com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenterFactory(membersInjector, contextProvider);
    }
}
