/*
 * Dagger Factory for EditSecondDiscountActPresenter: a call to get builds a fresh presenter from
 * the Context that contextProvider returns, runs membersInjector over it, and returns that
 * injected instance.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditSecondDiscountActPresenterFactory implements Factory<EditSecondDiscountActPresenter> {
  private final MembersInjector<EditSecondDiscountActPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public EditSecondDiscountActPresenterFactory(MembersInjector<EditSecondDiscountActPresenter> membersInjector, Provider<Context> contextProvider) {  
    // assert has effect only when assertions are enabled; without that, a null argument is stored
    // and the failure is put off until get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditSecondDiscountActPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new EditSecondDiscountActPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<EditSecondDiscountActPresenter> create(MembersInjector<EditSecondDiscountActPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new EditSecondDiscountActPresenterFactory(membersInjector, contextProvider);
  }
  
}
