/*
 * Dagger members injector for EditVoucherActivity. It keeps a provider of EditVoucherPresenter.
 * For each activity passed to injectMembers, it hands that activity and the provider to
 * ActivityInjector.injectPresenter, which does the assignment. create is a static factory that
 * only calls the constructor.
 */
package com.obvirio.jdulifemerch.voucher;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.voucher.presenter.EditVoucherPresenter;

import javax.inject.Provider;

/**
 * activity 注入
 */
public final class EditVoucherActivity_MembersInjector implements MembersInjector<EditVoucherActivity> {
    private final Provider<EditVoucherPresenter> presenterProvider;

    public EditVoucherActivity_MembersInjector(Provider<EditVoucherPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled, so a null provider is not stopped here
        // otherwise.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditVoucherActivity> create(Provider<EditVoucherPresenter> presenterProvider) {
        return new EditVoucherActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditVoucherActivity instance) {
        // A null activity fails at once, before the helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
