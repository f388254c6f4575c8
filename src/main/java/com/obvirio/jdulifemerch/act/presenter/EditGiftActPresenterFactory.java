/*
 * Dagger Factory for EditGiftActPresenter: get makes a new presenter from contextProvider's
 * current Context and passes it through membersInjector before returning it.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditGiftActPresenterFactory implements Factory<EditGiftActPresenter> {
  private final MembersInjector<EditGiftActPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public EditGiftActPresenterFactory(MembersInjector<EditGiftActPresenter> membersInjector, Provider<Context> contextProvider) {  
    // These asserts run only with assertions enabled; otherwise a null is stored without complaint
    // and only surfaces once get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditGiftActPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new EditGiftActPresenter(
            contextProvider.get()
        )
    );
  }

  public static Factory<EditGiftActPresenter> create(MembersInjector<EditGiftActPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new EditGiftActPresenterFactory(membersInjector, contextProvider);
  }
  
}
