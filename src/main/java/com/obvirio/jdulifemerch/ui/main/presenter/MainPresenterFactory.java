package com.obvirio.jdulifemerch.ui.main.presenter;

import a.a.e_2;
import a.a.i;

public final class MainPresenterFactory implements e_2<MainPresenter> {
  private final a.e_2<MainPresenter> presenterMembersInjector;

  public MainPresenterFactory(a.e_2<MainPresenter> presenterMembersInjector) {
    // The assert only runs when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public MainPresenter b() {
    // Builds a new MainPresenter on every call; no instance is cached.
    return i.a(
        presenterMembersInjector, new MainPresenter());
  }

  public static e_2<MainPresenter> create(a.e_2<MainPresenter> presenterMembersInjector) {
    return new MainPresenterFactory(presenterMembersInjector);
  }
}
