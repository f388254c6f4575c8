/*
 * Dagger factory for GoodsSelectPresenter. Each get call constructs a new presenter from the
 * current Context, then runs the members injector on it before handing it back. No instance is
 * kept, so every request yields a different presenter.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get call builds a new GoodsSelectPresenter from the provided Context and passes it with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class GoodsSelectPresenterFactory implements dagger.internal.Factory<GoodsSelectPresenter> {
  private final dagger.MembersInjector<GoodsSelectPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public GoodsSelectPresenterFactory(
      dagger.MembersInjector<GoodsSelectPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Both dependencies must be non-null. These asserts only check that when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public GoodsSelectPresenter get() {  
    // Member injection runs only after construction, so injected fields are still empty inside the
    // presenter's constructor.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new GoodsSelectPresenter(contextProvider.get()));
  }

  public static dagger.internal.Factory<GoodsSelectPresenter> create(
      dagger.MembersInjector<GoodsSelectPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Static shorthand for the constructor, returned typed as the Factory interface.
    return new GoodsSelectPresenterFactory(membersInjector, contextProvider);
  }
}
