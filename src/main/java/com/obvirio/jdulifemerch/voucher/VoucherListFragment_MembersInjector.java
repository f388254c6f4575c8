/*
 * Dagger members injector for VoucherListFragment. It keeps a provider of VoucherListPresenter
 * and, for each fragment given to injectMembers, delegates to FragmentInjector.injectPresenter
 * with that provider. create is a static factory that only calls the constructor.
 */
package com.obvirio.jdulifemerch.voucher;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.FragmentInjector;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherListPresenter;

import javax.inject.Provider;

public final class VoucherListFragment_MembersInjector implements MembersInjector<VoucherListFragment> {
    private final Provider<VoucherListPresenter> presenterProvider;

    public VoucherListFragment_MembersInjector(Provider<VoucherListPresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VoucherListFragment> create(Provider<VoucherListPresenter> presenterProvider) {
        return new VoucherListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VoucherListFragment instance) {
        // Fails fast on a null fragment before delegating.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
