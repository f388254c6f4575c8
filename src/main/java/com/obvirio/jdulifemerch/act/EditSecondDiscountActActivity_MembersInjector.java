/*
 * Dagger members injector for EditSecondDiscountActActivity, holding one provider of
 * EditSecondDiscountActPresenter. On each injectMembers call it checks the activity for null, then
 * lets ActivityInjector.injectPresenter do the injection using that provider.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.EditSecondDiscountActPresenter;

import javax.inject.Provider;

public final class EditSecondDiscountActActivity_MembersInjector implements MembersInjector<EditSecondDiscountActActivity> {
  private final Provider<EditSecondDiscountActPresenter> provider;

  public EditSecondDiscountActActivity_MembersInjector(
      Provider<EditSecondDiscountActPresenter> provider) {
    // Evaluated only when assertions are enabled; with them off, the provider is stored without a
    // check.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EditSecondDiscountActActivity> create(
      Provider<EditSecondDiscountActPresenter> provider) {
    return new EditSecondDiscountActActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EditSecondDiscountActActivity instance) {
    // Fails fast on a null activity so the delegate only ever sees a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
