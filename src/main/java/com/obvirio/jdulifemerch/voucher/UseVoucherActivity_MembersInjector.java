/*
 * Dagger members injector for UseVoucherActivity. It holds a provider of UseVoucherPresenter, and
 * each call to injectMembers passes the activity and that provider to
 * ActivityInjector.injectPresenter. create just wraps the constructor.
 */
package com.obvirio.jdulifemerch.voucher;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.voucher.presenter.UseVoucherPresenter;

import javax.inject.Provider;

/**
 * 使用优惠券 activity 注入依赖
 */
public final class UseVoucherActivity_MembersInjector implements MembersInjector<UseVoucherActivity> {
    private final Provider<UseVoucherPresenter> presenterProvider;

    public UseVoucherActivity_MembersInjector(Provider<UseVoucherPresenter> presenterProvider) {
        // The check applies only when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UseVoucherActivity> create(Provider<UseVoucherPresenter> presenterProvider) {
        return new UseVoucherActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UseVoucherActivity instance) {
        // Rejects a null activity with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
