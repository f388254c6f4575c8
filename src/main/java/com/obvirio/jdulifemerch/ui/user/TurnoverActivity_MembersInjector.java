/*
 * Supplies TurnoverActivity with its presenter when it is injected. A
 * Provider<TurnoverActivityPresenter> is stored once through the constructor or create, and
 * injectMembers passes the activity and that provider to ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.ui.user;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnoverActivity_MembersInjector implements MembersInjector<TurnoverActivity> {
  /**
   * This is always true, so the constructor's assert never fails and a null provider is stored
   * unchanged.
   */
  private static final boolean assertionsDisabled = true;
  /**
   * Fixed at construction and shared by all later injectMembers calls on this injector.
   */
  private final Provider<TurnoverActivityPresenter> presenterProvider;

  public TurnoverActivity_MembersInjector(Provider<TurnoverActivityPresenter> presenterProvider) {
    assert assertionsDisabled || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor; no extra validation happens here.
   */
  public static MembersInjector<TurnoverActivity> create(Provider<TurnoverActivityPresenter> presenterProvider){
      return new TurnoverActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TurnoverActivity instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider itself, not a presenter instance, is passed to ActivityInjector.
      ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
