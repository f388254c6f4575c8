/*
 * Dagger members injector for EditDiscountActActivity. It stores a presenter provider and, for
 * each non-null activity passed to injectMembers, hands the activity and provider to
 * ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.EditDiscountActPresenter;

import javax.inject.Provider;

public final class EditDiscountActActivity_MembersInjector implements MembersInjector<EditDiscountActActivity> {
  private final Provider<EditDiscountActPresenter> provider;

  public EditDiscountActActivity_MembersInjector(
      Provider<EditDiscountActPresenter> provider) {
    // Takes effect only with assertions enabled; without them the provider is kept as passed.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EditDiscountActActivity> create(
      Provider<EditDiscountActPresenter> provider) {
    return new EditDiscountActActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EditDiscountActActivity instance) {
    // The null check comes first, so ActivityInjector never receives a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
