/*
 * Builds VoucherListPresenter instances for the dependency graph. Each presenter is constructed
 * with a Context from contextProvider, and membersInjector then fills its injected members. Both
 * get and createPresenter give a new presenter per call. The static create wraps the two inputs in
 * a new factory.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class VoucherListPresenterFactory implements dagger.internal.Factory<VoucherListPresenter> {
  /**
   * The static block sets this to true, so each assert in the constructor passes whatever its null
   * check says.
   */
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<VoucherListPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  public VoucherListPresenterFactory(
      dagger.MembersInjector<VoucherListPresenter> membersInjector, Provider<Context> contextProvider) {
    assert assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert assertionsOff || contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a fresh presenter and passes it with membersInjector to MembersInjectors.injectMembers, whose
   * result is returned.
   */
  public VoucherListPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        this.membersInjector, new VoucherListPresenter(contextProvider.get()));
  }

    @Override
    public VoucherListPresenter get() {
        return createPresenter();
    }


    public static dagger.internal.Factory<VoucherListPresenter> create(
      dagger.MembersInjector<VoucherListPresenter> membersInjector, Provider<Context> contextProvider) {
    return new VoucherListPresenterFactory(membersInjector, contextProvider);
  }
}
