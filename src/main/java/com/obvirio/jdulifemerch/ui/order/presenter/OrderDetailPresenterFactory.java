package com.obvirio.jdulifemerch.ui.order.presenter;

import a.a.e_2;
import a.a.i;

import android.content.Context;

import javax.inject.Provider;

/**
 * 订单详情
 */
public final class OrderDetailPresenterFactory implements e_2<OrderDetailPresenter> {
  /**
   * These asserts only run when the JVM has assertions enabled.
   */
  private final a.e_2<OrderDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public OrderDetailPresenterFactory(
      a.e_2<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailPresenter b() {
    return get();
  }

  /**
   * Each call builds a new presenter from the context the provider gives. Nothing is cached.
   */
  public OrderDetailPresenter get() {
    return i.a(membersInjector, new OrderDetailPresenter(contextProvider.b()));
  }

  public static e_2<OrderDetailPresenter> create(
      a.e_2<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderDetailPresenterFactory(membersInjector, contextProvider);
  }
}
