package com.obvirio.jdulifemerch.ui.user.presenter;

/**
 * Creates a new LoginPresenter on every call. It has no constructor dependencies.
 */
public final class LoginPresenterFactory implements a.a.e_2 {
    private final a.e_2<LoginPresenter> membersInjector;

    public LoginPresenterFactory(
            a.e_2<LoginPresenter> membersInjector) {
        // This null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public Object b() {
        return get();
    }

    public LoginPresenter get() {
        return a.a.i.a(
                membersInjector,
                new LoginPresenter()
        );
    }

    public static a.a.e_2<LoginPresenter> create(
            a.e_2<LoginPresenter> membersInjector) {
        return new LoginPresenterFactory(membersInjector);
    }
}
