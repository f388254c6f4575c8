/*
 * Implements Dagger's MembersInjector for LoginActivity by giving ActivityInjector the
 * LoginPresenter provider so it can set the activity's presenter. The provider is the injector's
 * only state, so one instance can inject any number of login screens.
 */
package com.obvirio.jdulifemerch.ui.user;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.ui.user.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * This is always true, so the assert below never fails and a null provider is accepted as is.
   */
  private static final boolean assertionsDisabled = true;
  /**
   * Used for every injection, so each LoginActivity gets whatever this same provider returns.
   */
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert assertionsDisabled || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider){
      return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider itself, not a presenter instance, is passed to ActivityInjector.
      ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
