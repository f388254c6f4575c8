/*
 * Supplies TurnoverFragment with its presenter. The injector keeps one
 * Provider<TurnoverPresenter>, and each injectMembers call passes the fragment and that provider
 * to FragmentInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.ui.user;

import com.obvirio.jdulifemerch.base.FragmentInjector;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnoverFragment_MembersInjector implements MembersInjector<TurnoverFragment> {
  /**
   * This is always true, so the constructor's assert never fails and a null provider is stored
   * unchanged.
   */
  private static final boolean assertionsDisabled = true;
  /**
   * Stored once and never replaced, so repeated injections reuse this provider.
   */
  private final Provider<TurnoverPresenter> presenterProvider;

  public TurnoverFragment_MembersInjector(Provider<TurnoverPresenter> presenterProvider) {
    assert assertionsDisabled || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<TurnoverFragment> create(Provider<TurnoverPresenter> presenterProvider){
      return new TurnoverFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TurnoverFragment instance) {
    // A null fragment throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider itself, not a presenter instance, is passed to FragmentInjector.
      FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
