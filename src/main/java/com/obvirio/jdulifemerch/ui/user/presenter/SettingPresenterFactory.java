/*
 * Builds SettingPresenter instances. get asks contextProvider for a Context on each call, passes
 * it to the constructor, and lets membersInjector fill the new instance before returning it.
 * create is a static shortcut for the constructor.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class SettingPresenterFactory implements dagger.internal.Factory<SettingPresenter> {
    private final dagger.MembersInjector<SettingPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public SettingPresenterFactory(
            dagger.MembersInjector<SettingPresenter> membersInjector, Provider<Context> contextProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null is stored
        // and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public SettingPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new SettingPresenter(contextProvider.get())
        );
    }

    public static dagger.internal.Factory<SettingPresenter> create(
            dagger.MembersInjector<SettingPresenter> membersInjector, Provider<Context> contextProvider) {
        return new SettingPresenterFactory(membersInjector, contextProvider);
    }
}
