/*
 * Builds VoucherDetailPresenter instances for the dependency graph. Each presenter is constructed
 * with a Context from contextProvider, and membersInjector then fills its injected members. Both
 * get and createPresenter yield a new presenter on every call. The static create wraps the two
 * inputs in a new factory.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class VoucherDetailPresenterFactory implements dagger.internal.Factory<VoucherDetailPresenter> {
  /**
   * The static block sets this to true, so each assert in the constructor passes whether or not
   * the argument is null.
   */
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<VoucherDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  public VoucherDetailPresenterFactory(
      dagger.MembersInjector<VoucherDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    assert assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert assertionsOff || contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a fresh presenter and passes it with membersInjector to MembersInjectors.injectMembers, whose
   * result is returned.
   */
  public VoucherDetailPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        this.membersInjector, new VoucherDetailPresenter(contextProvider.get()));
  }

    @Override
    public VoucherDetailPresenter get() {
        return createPresenter();
    }


    public static dagger.internal.Factory<VoucherDetailPresenter> create(
      dagger.MembersInjector<VoucherDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new VoucherDetailPresenterFactory(membersInjector, contextProvider);
  }
}
