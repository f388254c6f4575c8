/*
 * Implements Dagger's MembersInjector for AccountInfoActivity by passing the AccountPresenter
 * provider to ActivityInjector, which assigns the presenter. The class holds no state besides that
 * provider, so one injector can serve any number of activities.
 */
package com.obvirio.jdulifemerch.ui.user;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.ui.user.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
  /**
   * This is always true, so the constructor's assert never fails and a null provider is stored as
   * is.
   */
  private static final boolean assertionsDisabled = true;
  /**
   * Kept for every injection; the same provider serves each activity instance passed in.
   */
  private final Provider<AccountPresenter> presenterProvider;

  public AccountInfoActivity_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    assert assertionsDisabled || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor.
   */
  public static MembersInjector<AccountInfoActivity> create(Provider<AccountPresenter> presenterProvider){
      return new AccountInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    // A null instance throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider itself, not a presenter instance, is handed to ActivityInjector.
      ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
