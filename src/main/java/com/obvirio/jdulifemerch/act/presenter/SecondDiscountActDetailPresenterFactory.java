/*
 * Dagger Factory for SecondDiscountActDetailPresenter: get builds a new presenter from the Context
 * currently provided by contextProvider, passes it through membersInjector, and returns the
 * instance with its members filled.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecondDiscountActDetailPresenterFactory implements Factory<SecondDiscountActDetailPresenter> {
  private final MembersInjector<SecondDiscountActDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SecondDiscountActDetailPresenterFactory(MembersInjector<SecondDiscountActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    // Assertions are checked only when enabled; when they are not, a null argument is stored
    // silently and fails only once get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecondDiscountActDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new SecondDiscountActDetailPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<SecondDiscountActDetailPresenter> create(MembersInjector<SecondDiscountActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new SecondDiscountActDetailPresenterFactory(membersInjector, contextProvider);
  }
  
}
