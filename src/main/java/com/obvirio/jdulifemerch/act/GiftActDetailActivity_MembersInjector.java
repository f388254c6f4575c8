/*
 * Dagger members injector for GiftActDetailActivity. It wraps a GiftActDetailPresenter provider
 * and, when injectMembers gets a non-null activity, forwards both to
 * ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.GiftActDetailPresenter;

import javax.inject.Provider;

public final class GiftActDetailActivity_MembersInjector implements MembersInjector<GiftActDetailActivity> {
  private final Provider<GiftActDetailPresenter> provider;

  public GiftActDetailActivity_MembersInjector(
      Provider<GiftActDetailPresenter> provider) {
    // Only enforced with assertions enabled; otherwise any provider value is kept.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GiftActDetailActivity> create(
      Provider<GiftActDetailPresenter> provider) {
    return new GiftActDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(GiftActDetailActivity instance) {
    // Null activities are rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
