/*
 * Builds TurnoverActivityPresenter instances with the no-argument constructor and runs
 * membersInjector on each new one before returning it. create wraps the constructor.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

public final class TurnoverActivityPresenterFactory implements dagger.internal.Factory<TurnoverActivityPresenter> {
    private final dagger.MembersInjector<TurnoverActivityPresenter> membersInjector;

    public TurnoverActivityPresenterFactory(
            dagger.MembersInjector<TurnoverActivityPresenter> membersInjector) {
        // The check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public TurnoverActivityPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new TurnoverActivityPresenter()
        );
    }

    public static dagger.internal.Factory<TurnoverActivityPresenter> create(
            dagger.MembersInjector<TurnoverActivityPresenter> membersInjector) {
        return new TurnoverActivityPresenterFactory(membersInjector);
    }
}
