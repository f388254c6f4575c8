/*
 * Dagger members injector for EditReductionActActivity. It keeps a single provider of the edit
 * presenter, and injectMembers passes each non-null activity together with it to
 * ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.EditReductionActPresenter;

import javax.inject.Provider;

public final class EditReductionActActivity_MembersInjector implements MembersInjector<EditReductionActActivity> {
  private final Provider<EditReductionActPresenter> provider;

  public EditReductionActActivity_MembersInjector(
      Provider<EditReductionActPresenter> provider) {
    // The assert has effect only when assertions are enabled; otherwise the provider is stored as
    // is.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EditReductionActActivity> create(
      Provider<EditReductionActPresenter> provider) {
    return new EditReductionActActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EditReductionActActivity instance) {
    // Injection is refused for a null activity, which throws before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
