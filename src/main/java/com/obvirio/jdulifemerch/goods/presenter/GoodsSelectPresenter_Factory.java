package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get call builds a new GoodsSelectPresenter from the provided Context and passes it with
 * membersInjector to a.a.i.a.
 */
public final class GoodsSelectPresenter_Factory implements a.a.e_2 {
  private final a.e_2<GoodsSelectPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public GoodsSelectPresenter_Factory(
      a.e_2<GoodsSelectPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Both dependencies must be non-null. These asserts only check that when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public GoodsSelectPresenter get() {  
    return a.a.i.a(
        membersInjector, new GoodsSelectPresenter(contextProvider.get()));
  }

  public static a.a.e_2<GoodsSelectPresenter> create(
      a.e_2<GoodsSelectPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new GoodsSelectPresenter_Factory(membersInjector, contextProvider);
  }
}
