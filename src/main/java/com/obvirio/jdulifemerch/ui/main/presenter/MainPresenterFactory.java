/*
 * Supplies MainPresenter instances: get builds a new presenter on each call and passes it through
 * the members injector before returning it.
 */
package com.obvirio.jdulifemerch.ui.main.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final dagger.MembersInjector<MainPresenter> presenterMembersInjector;

  public MainPresenterFactory(dagger.MembersInjector<MainPresenter> presenterMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new MainPresenter());
  }

  public static Factory<MainPresenter> create(dagger.MembersInjector<MainPresenter> presenterMembersInjector) {
    return new MainPresenterFactory(presenterMembersInjector);
  }
}
