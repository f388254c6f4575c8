/*
 * Dagger members injector for SpecSelectActivity: the provider is fixed once, through create or
 * the constructor, and each injectMembers call checks the activity for null and then passes it and
 * that same provider to ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.goods.presenter.SpecSelectPresenter;

import javax.inject.Provider;

/**
 * Puts a SpecSelectPresenter from the provider into a SpecSelectActivity through ActivityInjector.
 */
public final class SpecSelectActivity_MembersInjector implements MembersInjector<SpecSelectActivity> {
  private final Provider<SpecSelectPresenter> presenterProvider;

  public SpecSelectActivity_MembersInjector(Provider<SpecSelectPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecSelectActivity> create(Provider<SpecSelectPresenter> presenterProvider) {
    return new SpecSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecSelectActivity instance) {
    // A null activity fails here, before ActivityInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so ActivityInjector decides when get() is
    // called.
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
