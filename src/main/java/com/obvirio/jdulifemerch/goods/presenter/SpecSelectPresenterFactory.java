/*
 * Dagger factory for SpecSelectPresenter. Each get call builds a new presenter from the current
 * Context and then passes it through the members injector before returning it. Nothing is stored
 * between calls, so every get returns a different presenter.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get call builds a new SpecSelectPresenter from the provided Context and passes it with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class SpecSelectPresenterFactory implements dagger.internal.Factory<SpecSelectPresenter> {
  private final dagger.MembersInjector<SpecSelectPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SpecSelectPresenterFactory(
      dagger.MembersInjector<SpecSelectPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Both dependencies must be non-null. These asserts only check that when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SpecSelectPresenter get() {  
    // Field injection follows construction, so the presenter's constructor cannot rely on injected
    // members.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new SpecSelectPresenter(contextProvider.get()));
  }

  public static dagger.internal.Factory<SpecSelectPresenter> create(
      dagger.MembersInjector<SpecSelectPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Static shorthand for the constructor, returned typed as the Factory interface.
    return new SpecSelectPresenterFactory(membersInjector, contextProvider);
  }
}
