/*
 * Dagger members injector for ReductionActDetailActivity. It holds a ReductionActDetailPresenter
 * provider, and injectMembers forwards each non-null activity with it to
 * ActivityInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.act.presenter.ReductionActDetailPresenter;

import javax.inject.Provider;

public final class ReductionActDetailActivity_MembersInjector implements MembersInjector<ReductionActDetailActivity> {
  private final Provider<ReductionActDetailPresenter> provider;

  public ReductionActDetailActivity_MembersInjector(
      Provider<ReductionActDetailPresenter> provider) {
    // Checked only with assertions enabled; otherwise the provider is stored as passed.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ReductionActDetailActivity> create(
      Provider<ReductionActDetailPresenter> provider) {
    return new ReductionActDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ReductionActDetailActivity instance) {
    // A null activity throws here, so the delegate never gets a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, provider);
  }
}
