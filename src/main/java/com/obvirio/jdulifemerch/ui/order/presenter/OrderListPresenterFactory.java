/*
 * Supplies OrderListPresenter instances: get creates a new presenter from the provided context on
 * every call and then injects its members, so no instance is shared between callers.
 */
package com.obvirio.jdulifemerch.ui.order.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final dagger.MembersInjector<OrderListPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public OrderListPresenterFactory(
      dagger.MembersInjector<OrderListPresenter> membersInjector, Provider<Context> contextProvider) {
    // The null checks are assert statements, which take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public OrderListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<OrderListPresenter> create(
      dagger.MembersInjector<OrderListPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderListPresenterFactory(membersInjector, contextProvider);
  }
}
