/*
 * Supplies OrderDetailPresenter instances: each get builds a new presenter from the context
 * provider and then runs the members injector on it.
 */
package com.obvirio.jdulifemerch.ui.order.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

/**
 * 订单详情
 */
public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final dagger.MembersInjector<OrderDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public OrderDetailPresenterFactory(
      dagger.MembersInjector<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled, so they do not guarantee a null check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public OrderDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<OrderDetailPresenter> create(
      dagger.MembersInjector<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderDetailPresenterFactory(membersInjector, contextProvider);
  }
}
