/*
 * Dagger Factory for ReductionActDetailPresenter: each get produces a new presenter from the
 * Context that contextProvider yields, runs membersInjector on it, and returns the injected
 * presenter.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReductionActDetailPresenterFactory implements Factory<ReductionActDetailPresenter> {
  private final MembersInjector<ReductionActDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public ReductionActDetailPresenterFactory(MembersInjector<ReductionActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    // assert runs only when assertions are switched on; otherwise a null argument is stored and
    // fails later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReductionActDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReductionActDetailPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<ReductionActDetailPresenter> create(MembersInjector<ReductionActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new ReductionActDetailPresenterFactory(membersInjector, contextProvider);
  }
  
}
