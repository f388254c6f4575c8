/*
 * Dagger members injector for SpecManageFragment: the provider is fixed once, through create or
 * the constructor, and each injectMembers call checks the fragment for null and then passes it and
 * that same provider to FragmentInjector.injectPresenter.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.FragmentInjector;
import com.obvirio.jdulifemerch.goods.presenter.SpecManagePresenter;

import javax.inject.Provider;

/**
 * Puts a SpecManagePresenter from the provider into a SpecManageFragment through FragmentInjector.
 */
public final class SpecManageFragment_MembersInjector implements MembersInjector<SpecManageFragment> {
  private final Provider<SpecManagePresenter> presenterProvider;

  public SpecManageFragment_MembersInjector(Provider<SpecManagePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecManageFragment> create(Provider<SpecManagePresenter> presenterProvider) {
    return new SpecManageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecManageFragment instance) {
    // A null fragment fails here, before FragmentInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so FragmentInjector decides when get() is
    // called.
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
