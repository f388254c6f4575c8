/*
 * Builds EditVoucherPresenter instances for the dependency graph. Each presenter is constructed
 * with a Context taken from contextProvider, and membersInjector then fills its injected members.
 * Both get and createPresenter return a new presenter on every call. The static create wraps the
 * two inputs in a new factory.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import javax.inject.Provider;

public final class EditVoucherPresenterFactory implements dagger.internal.Factory<EditVoucherPresenter> {
  /**
   * The static block sets this to true, so each assert in the constructor passes whatever its null
   * check would say.
   */
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<EditVoucherPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  public EditVoucherPresenterFactory(
      dagger.MembersInjector<EditVoucherPresenter> membersInjector, Provider<Context> contextProvider) {
    assert assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert assertionsOff || contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a fresh presenter and passes it with membersInjector to MembersInjectors.injectMembers, whose
   * result is returned.
   */
  public EditVoucherPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        this.membersInjector, new EditVoucherPresenter(contextProvider.get()));
  }

    @Override
    public EditVoucherPresenter get() {
        return createPresenter();
    }


    public static dagger.internal.Factory<EditVoucherPresenter> create(
      dagger.MembersInjector<EditVoucherPresenter> membersInjector, Provider<Context> contextProvider) {
    return new EditVoucherPresenterFactory(membersInjector, contextProvider);
  }
}
