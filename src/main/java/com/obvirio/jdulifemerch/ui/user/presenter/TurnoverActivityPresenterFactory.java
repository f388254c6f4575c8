package com.obvirio.jdulifemerch.ui.user.presenter;

/**
 * Creates a new TurnoverActivityPresenter on every call. It has no constructor dependencies.
 */
public final class TurnoverActivityPresenterFactory implements a.a.e_2 {
    private final a.e_2<TurnoverActivityPresenter> membersInjector;

    public TurnoverActivityPresenterFactory(
            a.e_2<TurnoverActivityPresenter> membersInjector) {
        // This null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public Object b() {
        return get();
    }

    public TurnoverActivityPresenter get() {
        return a.a.i.a(
                membersInjector,
                new TurnoverActivityPresenter()
        );
    }

    public static a.a.e_2<TurnoverActivityPresenter> create(
            a.e_2<TurnoverActivityPresenter> membersInjector) {
        return new TurnoverActivityPresenterFactory(membersInjector);
    }
}
