/*
 * Dagger Factory for EditReductionActPresenter: every get creates a new presenter with the Context
 * supplied by contextProvider, injects its members through membersInjector, and returns it.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditReductionActPresenterFactory implements Factory<EditReductionActPresenter> {
  private final MembersInjector<EditReductionActPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public EditReductionActPresenterFactory(MembersInjector<EditReductionActPresenter> membersInjector, Provider<Context> contextProvider) {  
    // The asserts only fire when assertions are enabled; otherwise a null argument is kept and
    // causes trouble only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditReductionActPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new EditReductionActPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<EditReductionActPresenter> create(MembersInjector<EditReductionActPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new EditReductionActPresenterFactory(membersInjector, contextProvider);
  }
  
}
