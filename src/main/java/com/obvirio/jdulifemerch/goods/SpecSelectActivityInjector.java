package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.goods.presenter.SpecSelectPresenter;

import javax.inject.Provider;

/**
 * Puts a SpecSelectPresenter from the provider into a SpecSelectActivity through ActivityInjector.
 */
public final class SpecSelectActivityInjector implements MembersInjector<SpecSelectActivity> {
  private final Provider<SpecSelectPresenter> presenterProvider;

  public SpecSelectActivityInjector(Provider<SpecSelectPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecSelectActivity> create(Provider<SpecSelectPresenter> presenterProvider) {
    return new SpecSelectActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
