/*
 * Dagger members injector for VoucherDetailActivity. It stores a provider of
 * VoucherDetailPresenter. injectMembers checks the activity and then lets
 * ActivityInjector.injectPresenter fill in the presenter from that provider. create is a static
 * factory equal to the constructor.
 */
package com.obvirio.jdulifemerch.voucher;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherDetailPresenter;

import javax.inject.Provider;

public final class VoucherDetailActivity_MembersInjector implements MembersInjector<VoucherDetailActivity> {
    private final Provider<VoucherDetailPresenter> presenterProvider;

    public VoucherDetailActivity_MembersInjector(Provider<VoucherDetailPresenter> presenterProvider) {
        // Effective only with assertions enabled; a null provider otherwise passes silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VoucherDetailActivity> create(Provider<VoucherDetailPresenter> presenterProvider) {
        return new VoucherDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VoucherDetailActivity instance) {
        // Guards against injecting into a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
