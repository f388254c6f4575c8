/*
 * Dagger member injector for EditSpecActivity. It keeps the EditSpecPresenter provider and passes
 * it, together with the activity, to ActivityInjector.injectPresenter each time injectMembers
 * runs. create is a static shorthand for the constructor.
 */
package com.obvirio.jdulifemerch.goods;

import dagger.MembersInjector;

import com.obvirio.jdulifemerch.base.ActivityInjector;
import com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenter;

import javax.inject.Provider;

/**
 * Puts a EditSpecPresenter from the provider into a EditSpecActivity through ActivityInjector.
 */
public final class EditSpecActivity_MembersInjector implements MembersInjector<EditSpecActivity> {
  private final Provider<EditSpecPresenter> presenterProvider;

  public EditSpecActivity_MembersInjector(Provider<EditSpecPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is accepted as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditSpecActivity> create(Provider<EditSpecPresenter> presenterProvider) {
    return new EditSpecActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditSpecActivity instance) {
    // Null targets fail fast here, so ActivityInjector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
