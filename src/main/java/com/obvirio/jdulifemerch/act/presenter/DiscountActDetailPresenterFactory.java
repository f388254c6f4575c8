/*
 * Dagger Factory for DiscountActDetailPresenter: get creates a fresh presenter with the Context
 * from contextProvider and returns it after membersInjector has filled its members.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscountActDetailPresenterFactory implements Factory<DiscountActDetailPresenter> {
  private final MembersInjector<DiscountActDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public DiscountActDetailPresenterFactory(MembersInjector<DiscountActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    // These asserts take effect only with assertions enabled; without them a null is stored
    // silently and shows up on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscountActDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new DiscountActDetailPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<DiscountActDetailPresenter> create(MembersInjector<DiscountActDetailPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new DiscountActDetailPresenterFactory(membersInjector, contextProvider);
  }
  
}
