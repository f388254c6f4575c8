/*
 * Dagger members injector for ActListFragment. It keeps one presenter provider and, on each
 * injectMembers call, passes the fragment and that provider to FragmentInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.act;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.FragmentInjector;
import com.obvirio.jdulifemerch.act.presenter.ActListPresenter;

import javax.inject.Provider;

public final class ActListFragment_MembersInjector implements MembersInjector<ActListFragment> {
  private final Provider<ActListPresenter> provider;

  public ActListFragment_MembersInjector(Provider<ActListPresenter> provider) {
    // This check runs only when JVM assertions are enabled; otherwise the provider is stored
    // exactly as given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ActListFragment> create(
      Provider<ActListPresenter> provider) {
    return new ActListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ActListFragment instance) {
    // A null target fails here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, provider);
  }
}
