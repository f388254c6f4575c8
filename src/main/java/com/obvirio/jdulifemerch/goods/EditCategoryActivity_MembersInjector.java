/*
 * Dagger members injector for EditCategoryActivity. It only stores the provider and draws from it
 * on each injectMembers call, so the presenter's scope decides whether instances are shared.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenter;

import javax.inject.Provider;

/**
 * Puts a EditCategoryPresenter from the provider into a EditCategoryActivity through ActivityInjector.
 */
public final class EditCategoryActivity_MembersInjector implements MembersInjector<EditCategoryActivity> {
  private final Provider<EditCategoryPresenter> presenterProvider;

  public EditCategoryActivity_MembersInjector(Provider<EditCategoryPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCategoryActivity> create(Provider<EditCategoryPresenter> presenterProvider) {
    return new EditCategoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCategoryActivity instance) {
    // Fails with a clear message before ActivityInjector would dereference a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns mPresenter; BaseMvpActivity attaches it right after injectDependencies returns.
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
