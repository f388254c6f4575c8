/*
 * Builds TurnoverPresenter instances. get asks contextProvider for a Context on each call, passes
 * it to the constructor, and lets membersInjector fill the new instance before returning it.
 * create is a static shortcut for the constructor.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class TurnoverPresenterFactory implements dagger.internal.Factory<TurnoverPresenter> {
    private final dagger.MembersInjector<TurnoverPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public TurnoverPresenterFactory(
            dagger.MembersInjector<TurnoverPresenter> membersInjector, Provider<Context> contextProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null is stored
        // and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public TurnoverPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new TurnoverPresenter(contextProvider.get())
        );
    }

    public static dagger.internal.Factory<TurnoverPresenter> create(
            dagger.MembersInjector<TurnoverPresenter> membersInjector, Provider<Context> contextProvider) {
        return new TurnoverPresenterFactory(membersInjector, contextProvider);
    }
}
