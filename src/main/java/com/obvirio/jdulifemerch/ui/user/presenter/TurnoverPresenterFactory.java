package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Creates a new TurnoverPresenter on every call, taking a fresh context from the provider each
 * time.
 */
public final class TurnoverPresenterFactory implements a.a.e_2 {
    private final a.e_2<TurnoverPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public TurnoverPresenterFactory(
            a.e_2<TurnoverPresenter> membersInjector, Provider<Context> contextProvider) {
        // These null checks run only when assertions are enabled. Otherwise a null is stored as
        // given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public TurnoverPresenter get() {
        return a.a.i.a(
                membersInjector,
                new TurnoverPresenter(contextProvider.b())
        );
    }

    public static a.a.e_2<TurnoverPresenter> create(
            a.e_2<TurnoverPresenter> membersInjector, Provider<Context> contextProvider) {
        return new TurnoverPresenterFactory(membersInjector, contextProvider);
    }
}
