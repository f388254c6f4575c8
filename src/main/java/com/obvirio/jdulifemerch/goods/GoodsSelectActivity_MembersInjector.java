/*
 * Dagger members injector for GoodsSelectActivity: the provider is fixed once, through create or
 * the constructor, and each injectMembers call checks the activity for null and then passes it and
 * that same provider to ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.goods.presenter.GoodsSelectPresenter;

import javax.inject.Provider;

/**
 * Puts a GoodsSelectPresenter from the provider into a GoodsSelectActivity through ActivityInjector.
 */
public final class GoodsSelectActivity_MembersInjector implements MembersInjector<GoodsSelectActivity> {
  private final Provider<GoodsSelectPresenter> presenterProvider;

  public GoodsSelectActivity_MembersInjector(Provider<GoodsSelectPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsSelectActivity> create(Provider<GoodsSelectPresenter> presenterProvider) {
    return new GoodsSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsSelectActivity instance) {
    // A null activity fails here, before ActivityInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so ActivityInjector decides when get() is
    // called.
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
