/*
 * Dagger members injector for EditGiftActActivity. create wraps the presenter provider, and
 * injectMembers forwards a non-null activity with that provider to
 * ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.EditGiftActPresenter;

import javax.inject.Provider;

public final class EditGiftActActivity_MembersInjector implements MembersInjector<EditGiftActActivity> {
  private final Provider<EditGiftActPresenter> provider;

  public EditGiftActActivity_MembersInjector(Provider<EditGiftActPresenter> provider) {
    // Only checked when assertions are enabled; otherwise the constructor accepts any value.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EditGiftActActivity> create(
      Provider<EditGiftActPresenter> provider) {
    return new EditGiftActActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EditGiftActActivity instance) {
    // A null activity is refused with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
