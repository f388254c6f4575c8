/*
 * Writes a presenter drawn from a Provider into a fragment's protected presenter field, which this
 * class reaches because it shares that field's package.
 */
package com.obvirio.jdulifemerch.base;

import javax.inject.Provider;

/**
 * Used by the fragments' members injectors: sets the presenter from its provider.
 */
public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static <P extends ViewBoundPresenter> void injectPresenter(BaseMvpFragment<P> fragment, Provider<P> presenterProvider) {
        fragment.presenter = presenterProvider.get();
    }
}
