package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new VoucherDetailPresenter on every request, using a Context taken from
 * contextProvider.
 */
public final class VoucherDetailPresenterFactory implements a.a.e_2 {
  private static final boolean assertionsOff;
  private final a.e_2<VoucherDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  static {
    // Always true, so the asserts below never fire and null arguments are accepted even with
    // assertions enabled.
    assertionsOff = true;
  }

  public VoucherDetailPresenterFactory(
      a.e_2<VoucherDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    assert assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert assertionsOff || contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a fresh presenter and passes it with membersInjector to a.a.i.a, whose
   * result is returned.
   */
  public VoucherDetailPresenter createPresenter() {
    return a.a.i.a(
        this.membersInjector, new VoucherDetailPresenter(contextProvider.get()));
  }

    @Override
    public Object get() {
        return createPresenter();
    }


    /**
     * Returns a new factory on every call.
     */
    public static a.a.e_2<VoucherDetailPresenter> create(
      a.e_2<VoucherDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new VoucherDetailPresenterFactory(membersInjector, contextProvider);
  }
}
