/*
 * Supplies SettingActivity with its presenter at injection time. The constructor or create keeps a
 * Provider<SettingPresenter>, and each injectMembers call passes the activity and that provider to
 * ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.ui.user;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.ui.user.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * This is always true, so the constructor's assert never fails and a null provider is stored
   * unchanged.
   */
  private static final boolean assertionsDisabled = true;
  /**
   * Set once by the constructor and reused on every injectMembers call, so every injection passes
   * the same provider.
   */
  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    assert assertionsDisabled || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only calls the constructor and adds no checks of its own.
   */
  public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> presenterProvider){
      return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null instance throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider itself, not a presenter instance, is handed to ActivityInjector.
      ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
