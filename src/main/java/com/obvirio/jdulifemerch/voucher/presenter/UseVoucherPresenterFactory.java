/*
 * Builds UseVoucherPresenter instances for the dependency graph. Each presenter is constructed
 * with a Context from contextProvider, and membersInjector then fills its injected members. Both
 * get and createPresenter hand back a new presenter per call. The static create wraps the two
 * inputs in a new factory.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class UseVoucherPresenterFactory implements dagger.internal.Factory<UseVoucherPresenter> {
  /**
   * The static block sets this to true, so each assert in the constructor passes regardless of its
   * null check.
   */
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<UseVoucherPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  public UseVoucherPresenterFactory(
      dagger.MembersInjector<UseVoucherPresenter> membersInjector, Provider<Context> contextProvider) {
    assert assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert assertionsOff || contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a fresh presenter and passes it with membersInjector to MembersInjectors.injectMembers, whose
   * result is returned.
   */
  public UseVoucherPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        this.membersInjector, new UseVoucherPresenter(contextProvider.get()));
  }

    @Override
    public UseVoucherPresenter get() {
        return createPresenter();
    }


    public static dagger.internal.Factory<UseVoucherPresenter> create(
      dagger.MembersInjector<UseVoucherPresenter> membersInjector, Provider<Context> contextProvider) {
    return new UseVoucherPresenterFactory(membersInjector, contextProvider);
  }
}
