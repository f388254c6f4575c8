package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds EditGoodsPresenter instances from a Context provider together with membersInjector.
 */
public final class EditGoodsPresenterFactory implements a.a.e_2 {
    private final a.e_2<com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    public EditGoodsPresenterFactory(a.e_2<EditGoodsPresenter> membersInjector, Provider<Context> contextProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null argument is stored
        // silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter get() {
        // Each get() builds a new presenter and asks the provider for a Context again.
        return a.a.i.a(membersInjector, new com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter(contextProvider.get()));
    }

    public static a.a.e_2<EditGoodsPresenter> create(a.e_2<EditGoodsPresenter> membersInjector, Provider<Context> contextProvider) {
        return new com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenterFactory(membersInjector, contextProvider);
    }
}
