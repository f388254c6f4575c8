/*
 * Dagger members injector for DiscountActDetailActivity, built through create or the constructor
 * with a presenter provider. injectMembers rejects a null activity, then delegates to
 * ActivityInjector.injectPresenter with that same provider.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.DiscountActDetailPresenter;

import javax.inject.Provider;

public final class DiscountActDetailActivity_MembersInjector implements MembersInjector<DiscountActDetailActivity> {
  private final Provider<DiscountActDetailPresenter> provider;

  public DiscountActDetailActivity_MembersInjector(
      Provider<DiscountActDetailPresenter> provider) {
    // Active only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DiscountActDetailActivity> create(
      Provider<DiscountActDetailPresenter> provider) {
    return new DiscountActDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(DiscountActDetailActivity instance) {
    // Null instances throw before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
