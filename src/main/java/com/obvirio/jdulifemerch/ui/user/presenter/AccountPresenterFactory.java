package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Creates a new AccountPresenter on every call, taking a fresh context from the provider each
 * time.
 */
public final class AccountPresenterFactory implements a.a.e_2 {
    private final a.e_2<AccountPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public AccountPresenterFactory(
            a.e_2<AccountPresenter> membersInjector, Provider<Context> contextProvider) {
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

    public AccountPresenter get() {
        return a.a.i.a(
                membersInjector,
                new AccountPresenter(contextProvider.b())
        );
    }

    public static a.a.e_2<AccountPresenter> create(
            a.e_2<AccountPresenter> membersInjector, Provider<Context> contextProvider) {
        return new AccountPresenterFactory(membersInjector, contextProvider);
    }
}
