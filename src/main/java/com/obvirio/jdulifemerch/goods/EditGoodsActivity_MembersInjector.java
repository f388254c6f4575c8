/*
 * Dagger member injector for EditGoodsActivity. It holds one presenter provider and, on each
 * injectMembers call, hands the activity and that provider to ActivityInjector.injectPresenter
 * instead of setting a field itself. The static create method only wraps the constructor.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter;

import javax.inject.Provider;

/**
 * Puts a EditGoodsPresenter from the provider into a EditGoodsActivity through ActivityInjector.
 */
public final class EditGoodsActivity_MembersInjector implements MembersInjector<EditGoodsActivity> {
  private final Provider<EditGoodsPresenter> presenterProvider;

  public EditGoodsActivity_MembersInjector(Provider<EditGoodsPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditGoodsActivity> create(Provider<EditGoodsPresenter> presenterProvider) {
    return new EditGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditGoodsActivity instance) {
    // A null activity is rejected here with a NullPointerException before anything reaches
    // ActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
