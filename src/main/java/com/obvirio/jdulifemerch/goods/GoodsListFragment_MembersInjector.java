/*
 * Dagger member injector for GoodsListFragment. It keeps the GoodsListPresenter provider and, on
 * each injectMembers call, delegates to FragmentInjector.injectPresenter rather than the
 * activity-side helper. create is a static shorthand for the constructor.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.FragmentInjector;
import com.obvirio.jdulifemerch.goods.presenter.GoodsListPresenter;

import javax.inject.Provider;

/**
 * Puts a GoodsListPresenter from the provider into a GoodsListFragment through FragmentInjector.
 */
public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> presenterProvider) {
    // This null check only runs when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(Provider<GoodsListPresenter> presenterProvider) {
    return new GoodsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    // A null fragment fails here with a NullPointerException and never reaches FragmentInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
