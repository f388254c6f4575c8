/*
 * Dagger members injector for CategoryManageFragment. The constructor and create only store the
 * provider. Each injectMembers call draws a value from it, so the presenter's scope decides
 * whether instances are shared.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.FragmentInjector;
import com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenter;

import javax.inject.Provider;

/**
 * Puts a CategoryManagePresenter from the provider into a CategoryManageFragment through FragmentInjector.
 */
public final class CategoryManageFragment_MembersInjector implements MembersInjector<CategoryManageFragment> {
  private final Provider<CategoryManagePresenter> presenterProvider;

  public CategoryManageFragment_MembersInjector(Provider<CategoryManagePresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryManageFragment> create(Provider<CategoryManagePresenter> presenterProvider) {
    return new CategoryManageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryManageFragment instance) {
    // Fails with a clear message before the null fragment would be dereferenced in
    // FragmentInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fragment's presenter field; BaseMvpFragment attaches it right after
    // injectDependencies returns.
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
