/*
 * Dagger Factory for EditDiscountActPresenter: each get call builds a new presenter from the
 * current Context in contextProvider, then applies membersInjector to it and returns the result.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditDiscountActPresenterFactory implements Factory<EditDiscountActPresenter> {
  private final MembersInjector<EditDiscountActPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public EditDiscountActPresenterFactory(MembersInjector<EditDiscountActPresenter> membersInjector, Provider<Context> contextProvider) {  
    // assert is checked only when assertions are enabled; otherwise a null argument is kept and
    // fails only once get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditDiscountActPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new EditDiscountActPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<EditDiscountActPresenter> create(MembersInjector<EditDiscountActPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new EditDiscountActPresenterFactory(membersInjector, contextProvider);
  }
  
}
