/*
 * Dagger Factory for ActListPresenter: each get builds a new presenter from the Context that
 * contextProvider returns at that moment, then runs membersInjector on it before returning it.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActListPresenterFactory implements Factory<ActListPresenter> {
  private final MembersInjector<ActListPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public ActListPresenterFactory(MembersInjector<ActListPresenter> membersInjector, Provider<Context> contextProvider) {  
    // assert checks run only when assertions are enabled, so otherwise a null argument is stored
    // and shows up only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActListPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActListPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<ActListPresenter> create(MembersInjector<ActListPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new ActListPresenterFactory(membersInjector, contextProvider);
  }
  
}
