/*
 * Implements FragmentComponent with the same layout as ActivityComponentImpl. initialize wires a
 * memoized Activity provider and an unmemoized Context bridge to the AppComponent. It also builds,
 * for each of the seven fragments, a presenter provider and a members injector created from it.
 * Each inject overload forwards the fragment to its injector. Unlike the activity side, every
 * presenter factory here is given the context provider.
 */
package com.obvirio.jdulifemerch.di.component;

import android.app.Activity;
import android.content.Context;

import com.obvirio.jdulifemerch.act.ActListFragment;
import com.obvirio.jdulifemerch.act.ActListFragment_MembersInjector;
import com.obvirio.jdulifemerch.act.presenter.ActListPresenter;
import com.obvirio.jdulifemerch.act.presenter.ActListPresenterFactory;
import com.obvirio.jdulifemerch.di.module.FragmentModule;
import com.obvirio.jdulifemerch.di.module.FragmentModule_ProvideActivityFactory;
import com.obvirio.jdulifemerch.goods.CategoryManageFragment;
import com.obvirio.jdulifemerch.goods.CategoryManageFragment_MembersInjector;
import com.obvirio.jdulifemerch.goods.GoodsListFragment;
import com.obvirio.jdulifemerch.goods.GoodsListFragment_MembersInjector;
import com.obvirio.jdulifemerch.goods.SpecManageFragment;
import com.obvirio.jdulifemerch.goods.SpecManageFragment_MembersInjector;
import com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenter;
import com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenterFactory;
import com.obvirio.jdulifemerch.goods.presenter.GoodsListPresenter;
import com.obvirio.jdulifemerch.goods.presenter.GoodsListPresenterFactory;
import com.obvirio.jdulifemerch.goods.presenter.SpecManagePresenter;
import com.obvirio.jdulifemerch.goods.presenter.SpecManagePresenterFactory;
import com.obvirio.jdulifemerch.ui.order.OrderListFragment;
import com.obvirio.jdulifemerch.ui.order.OrderListFragment_MembersInjector;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderListPresenter;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderListPresenterFactory;
import com.obvirio.jdulifemerch.ui.user.TurnoverFragment;
import com.obvirio.jdulifemerch.ui.user.TurnoverFragment_MembersInjector;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverPresenter;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverPresenterFactory;
import com.obvirio.jdulifemerch.voucher.VoucherListFragment;
import com.obvirio.jdulifemerch.voucher.VoucherListFragment_MembersInjector;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherListPresenter;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherListPresenterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Memoized via DoubleCheck and read only by getActivity.
   */
  private Provider<Activity> activityProvider;

  /**
   * Assigned before any presenter provider, because all seven presenter factories receive it when
   * they are created.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<OrderListFragment> orderListInjector;

  /**
   * None of the presenter providers is memoized, so the component holds no presenter between
   * inject calls.
   */
  private Provider<OrderListPresenter> orderListPresenterProvider;

  private MembersInjector<TurnoverFragment> turnoverInjector;

  private Provider<TurnoverPresenter> turnoverPresenterProvider;

  private MembersInjector<CategoryManageFragment> categoryManageInjector;

  private Provider<CategoryManagePresenter> categoryManagePresenterProvider;

  private MembersInjector<SpecManageFragment> specManageInjector;

  private Provider<SpecManagePresenter> specManagePresenterProvider;

  private MembersInjector<GoodsListFragment> goodsListInjector;

  private Provider<GoodsListPresenter> goodsListPresenterProvider;

  private MembersInjector<ActListFragment> actListInjector;

  private Provider<ActListPresenter> actListPresenterProvider;

  private MembersInjector<VoucherListFragment> voucherListInjector;

  private Provider<VoucherListPresenter> voucherListPresenterProvider;

  private FragmentComponentImpl(Builder builder) {
    // Only build reaches the constructor, after both builder fields have been checked.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: contextProvider comes before every presenter factory, and each presenter
   * provider comes before the injector created from it. Reversing a pair would pass null to the
   * create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Each get asks the captured AppComponent for its Context again, and throws
    // NullPointerException with the message below if it returns null.
    this.contextProvider =
        new Factory<Context>() {
          // Read from the builder once, when initialize instantiates this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderListPresenterProvider =
        OrderListPresenterFactory.create(
            MembersInjectors.<OrderListPresenter>noOp(), contextProvider);
    this.orderListInjector =
        OrderListFragment_MembersInjector.create(orderListPresenterProvider);
    // Its factory takes the context provider, unlike the factory for TurnoverActivityPresenter in
    // the activity component.
    this.turnoverPresenterProvider =
        TurnoverPresenterFactory.create(
            MembersInjectors.<TurnoverPresenter>noOp(), contextProvider);
    this.turnoverInjector =
        TurnoverFragment_MembersInjector.create(turnoverPresenterProvider);
    this.categoryManagePresenterProvider =
        CategoryManagePresenterFactory.create(
            MembersInjectors.<CategoryManagePresenter>noOp(), contextProvider);
    this.categoryManageInjector =
        CategoryManageFragment_MembersInjector.create(categoryManagePresenterProvider);
    this.specManagePresenterProvider =
        SpecManagePresenterFactory.create(
            MembersInjectors.<SpecManagePresenter>noOp(), contextProvider);
    this.specManageInjector =
        SpecManageFragment_MembersInjector.create(specManagePresenterProvider);
    this.goodsListPresenterProvider =
        GoodsListPresenterFactory.create(
            MembersInjectors.<GoodsListPresenter>noOp(), contextProvider);
    this.goodsListInjector =
        GoodsListFragment_MembersInjector.create(goodsListPresenterProvider);
    // Example: inject(ActListFragment) forwards to actListInjector, whose only presenter source is
    // this provider. Its factory was given contextProvider, which calls appComponent.getContext().
    this.actListPresenterProvider =
        ActListPresenterFactory.create(MembersInjectors.<ActListPresenter>noOp(), contextProvider);
    this.actListInjector =
        ActListFragment_MembersInjector.create(actListPresenterProvider);
    this.voucherListPresenterProvider =
        VoucherListPresenterFactory.create(
            MembersInjectors.<VoucherListPresenter>noOp(), contextProvider);
    this.voucherListInjector =
        VoucherListFragment_MembersInjector.create(voucherListPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    // The first call runs FragmentModule's provider; later calls return that same Activity from
    // DoubleCheck.
    return activityProvider.get();
  }

  /**
   * Every overload forwards to the injector created for exactly that fragment class in initialize.
   */
  @Override
  public void inject(OrderListFragment fragment) {
    orderListInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TurnoverFragment fragment) {
    turnoverInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CategoryManageFragment fragment) {
    categoryManageInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SpecManageFragment fragment) {
    specManageInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GoodsListFragment fragment) {
    goodsListInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActListFragment fragment) {
    actListInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VoucherListFragment fragment) {
    voucherListInjector.injectMembers(fragment);
  }

  /**
   * Same contract as the activity builder: both setters reject null, and build rejects a value
   * that was never set.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      // FragmentModule is checked first, so with neither value set the message names
      // FragmentModule.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      // Example: builder().fragmentModule(m).build() fails here with
      // "com.obvirio.jdulifemerch.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so only a missing call leaves the field
     * null for build to report.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Supplies the AppComponent whose getContext backs the context provider handed to every
     * presenter factory in this component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
