/*
 * Dagger factory for GoodsListPresenter. Every get call builds a brand new presenter from the
 * current Context, then lets the members injector fill its injected fields before returning it.
 * Nothing is cached, so two calls give two separate presenters.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get call builds a new GoodsListPresenter from the provided Context and passes it with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class GoodsListPresenterFactory implements dagger.internal.Factory<GoodsListPresenter> {
  private final dagger.MembersInjector<GoodsListPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public GoodsListPresenterFactory(
      dagger.MembersInjector<GoodsListPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Both dependencies must be non-null. These asserts only check that when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public GoodsListPresenter get() {  
    // The constructor receives the Context first, and member injection runs afterwards on the
    // finished object.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new GoodsListPresenter(contextProvider.get()));
  }

  public static dagger.internal.Factory<GoodsListPresenter> create(
      dagger.MembersInjector<GoodsListPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Static shorthand for the constructor, returned typed as the Factory interface.
    return new GoodsListPresenterFactory(membersInjector, contextProvider);
  }
}
