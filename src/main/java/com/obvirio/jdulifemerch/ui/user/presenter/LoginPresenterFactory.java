/*
 * Builds LoginPresenter instances with the no-argument constructor and runs membersInjector on
 * each new one before returning it. create wraps the constructor.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginPresenter> {
    private final dagger.MembersInjector<LoginPresenter> membersInjector;

    public LoginPresenterFactory(
            dagger.MembersInjector<LoginPresenter> membersInjector) {
        // The check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public LoginPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new LoginPresenter()
        );
    }

    public static dagger.internal.Factory<LoginPresenter> create(
            dagger.MembersInjector<LoginPresenter> membersInjector) {
        return new LoginPresenterFactory(membersInjector);
    }
}
