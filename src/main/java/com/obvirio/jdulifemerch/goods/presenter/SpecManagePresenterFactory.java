/*
 * Dagger factory for SpecManagePresenter. Every get call makes a fresh presenter from the current
 * Context and passes it through the members injector before returning it. No instance is retained,
 * so each get returns a new object.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get call builds a new SpecManagePresenter from the provided Context and passes it with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class SpecManagePresenterFactory implements dagger.internal.Factory<SpecManagePresenter> {
  private final dagger.MembersInjector<SpecManagePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SpecManagePresenterFactory(
      dagger.MembersInjector<SpecManagePresenter> membersInjector, Provider<Context> contextProvider) {  
    // Both dependencies must be non-null. These asserts only check that when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SpecManagePresenter get() {  
    // The constructor receives the Context first, and member injection fills the presenter's
    // injected fields afterwards.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new SpecManagePresenter(contextProvider.get()));
  }

  public static dagger.internal.Factory<SpecManagePresenter> create(
      dagger.MembersInjector<SpecManagePresenter> membersInjector, Provider<Context> contextProvider) {  
    // Static shorthand for the constructor, returned typed as the Factory interface.
    return new SpecManagePresenterFactory(membersInjector, contextProvider);
  }
}
