package com.obvirio.jdulifemerch.ui.order.presenter;

import a.a.e_2;
import a.a.i;

import android.content.Context;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements e_2<OrderListPresenter> {
  /**
   * These asserts only run when the JVM has assertions enabled.
   */
  private final a.e_2<OrderListPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public OrderListPresenterFactory(
      a.e_2<OrderListPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderListPresenter b() {
    return get();
  }

  /**
   * Each call builds a new presenter, with page set to 1. Nothing is cached.
   */
  public OrderListPresenter get() {
    return i.a(membersInjector, new OrderListPresenter(contextProvider.b()));
  }

  public static e_2<OrderListPresenter> create(
      a.e_2<OrderListPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderListPresenterFactory(membersInjector, contextProvider);
  }
}
