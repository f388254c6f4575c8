/*
 * Builds AccountPresenter instances. get asks contextProvider for a Context on each call, passes
 * it to the constructor, and lets membersInjector fill the new instance before returning it.
 * create is a static shortcut for the constructor.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class AccountPresenterFactory implements dagger.internal.Factory<AccountPresenter> {
    private final dagger.MembersInjector<AccountPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public AccountPresenterFactory(
            dagger.MembersInjector<AccountPresenter> membersInjector, Provider<Context> contextProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null is stored
        // and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public AccountPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new AccountPresenter(contextProvider.get())
        );
    }

    public static dagger.internal.Factory<AccountPresenter> create(
            dagger.MembersInjector<AccountPresenter> membersInjector, Provider<Context> contextProvider) {
        return new AccountPresenterFactory(membersInjector, contextProvider);
    }
}
