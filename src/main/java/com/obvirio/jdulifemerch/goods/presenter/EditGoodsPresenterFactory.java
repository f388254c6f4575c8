/*
 * Creates EditGoodsPresenter instances for Dagger. get() builds a new presenter with the Context
 * from contextProvider and passes it through the members injector, which returns the same object
 * once injected.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class EditGoodsPresenterFactory implements dagger.internal.Factory<EditGoodsPresenter> {
    private final dagger.MembersInjector<com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter> membersInjector;

    /**
     * Read on every get(), so each presenter gets whatever Context the provider yields at that
     * moment.
     */
    private final Provider<Context> contextProvider;

    public EditGoodsPresenterFactory(dagger.MembersInjector<EditGoodsPresenter> membersInjector, Provider<Context> contextProvider) {
        // Argument checks are asserts, so they only fire when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter(contextProvider.get()));
    }

    /**
     * Static factory method doing the same as the constructor.
     */
    public static dagger.internal.Factory<EditGoodsPresenter> create(dagger.MembersInjector<EditGoodsPresenter> membersInjector, Provider<Context> contextProvider) {
        return new com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenterFactory(membersInjector, contextProvider);
    }
}
