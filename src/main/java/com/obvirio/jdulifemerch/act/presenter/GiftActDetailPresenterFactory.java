/*
 * Dagger Factory for GiftActDetailPresenter: get constructs a new presenter from the Context
 * currently given by contextProvider, then hands it to membersInjector and returns it.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GiftActDetailPresenterFactory implements Factory<GiftActDetailPresenter> {
  private final MembersInjector<GiftActDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public GiftActDetailPresenterFactory(MembersInjector<GiftActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    // These assertions are checked only when enabled; otherwise a null is stored and surfaces only
    // when get is later called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftActDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new GiftActDetailPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<GiftActDetailPresenter> create(MembersInjector<GiftActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new GiftActDetailPresenterFactory(membersInjector, contextProvider);
  }
  
}
