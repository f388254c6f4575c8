package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Creates a new SettingPresenter on every call, taking a fresh context from the provider each
 * time.
 */
public final class SettingPresenterFactory implements a.a.e_2 {
    private final a.e_2<SettingPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public SettingPresenterFactory(
            a.e_2<SettingPresenter> membersInjector, Provider<Context> contextProvider) {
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

    public SettingPresenter get() {
        return a.a.i.a(
                membersInjector,
                new SettingPresenter(contextProvider.b())
        );
    }

    public static a.a.e_2<SettingPresenter> create(
            a.e_2<SettingPresenter> membersInjector, Provider<Context> contextProvider) {
        return new SettingPresenterFactory(membersInjector, contextProvider);
    }
}
