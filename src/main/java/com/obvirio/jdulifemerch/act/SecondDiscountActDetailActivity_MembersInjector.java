/*
 * Dagger members injector for SecondDiscountActDetailActivity. It stores one
 * SecondDiscountActDetailPresenter provider, and injectMembers checks the activity for null before
 * handing both to ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.SecondDiscountActDetailPresenter;

import javax.inject.Provider;

public final class SecondDiscountActDetailActivity_MembersInjector implements MembersInjector<SecondDiscountActDetailActivity> {
  private final Provider<SecondDiscountActDetailPresenter> provider;

  public SecondDiscountActDetailActivity_MembersInjector(
      Provider<SecondDiscountActDetailPresenter> provider) {
    // Enforced only with assertions enabled; otherwise the constructor stores whatever provider it
    // gets.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SecondDiscountActDetailActivity> create(
      Provider<SecondDiscountActDetailPresenter> provider) {
    return new SecondDiscountActDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SecondDiscountActDetailActivity instance) {
    // Rejects a null activity before the delegate runs, so ActivityInjector only sees real
    // instances.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
