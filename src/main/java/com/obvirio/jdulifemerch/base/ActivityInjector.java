/*
 * Writes a presenter drawn from a Provider straight into an activity's protected mPresenter field,
 * which this class can reach because it shares that field's package.
 */
package com.obvirio.jdulifemerch.base;

import javax.inject.Provider;

/**
 * Used by the activities' members injectors: sets the presenter from its provider.
 */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static <P extends ViewBoundPresenter> void injectPresenter(BaseMvpActivity<P> activity, Provider<P> presenterProvider) {
        activity.mPresenter = presenterProvider.get();
    }
}
