/*
 * Dagger members injector for CategorySelectActivity. It only stores the provider and draws from
 * it on each injectMembers call, so the presenter's scope decides whether instances are shared.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenter;

import javax.inject.Provider;

/**
 * Puts a CategorySelectPresenter from the provider into a CategorySelectActivity through ActivityInjector.
 */
public final class CategorySelectActivity_MembersInjector implements MembersInjector<CategorySelectActivity> {
  private final Provider<CategorySelectPresenter> presenterProvider;

  public CategorySelectActivity_MembersInjector(Provider<CategorySelectPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategorySelectActivity> create(Provider<CategorySelectPresenter> presenterProvider) {
    return new CategorySelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategorySelectActivity instance) {
    // Fails with a clear message before ActivityInjector would dereference a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns mPresenter; BaseMvpActivity attaches it right after injectDependencies returns.
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
