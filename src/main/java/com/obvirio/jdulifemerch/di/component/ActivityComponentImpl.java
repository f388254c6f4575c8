/*
 * Implements ActivityComponent by wiring everything once in the constructor and then only reading
 * fields. initialize builds a memoized Activity provider and an unmemoized Context provider that
 * asks the AppComponent each time. It also builds, for each of the 23 screens, a presenter
 * provider and a members injector created from that provider. Each inject overload forwards the
 * activity to its own injector, and getActivity reads the memoized provider. Builder gathers the
 * ActivityModule and AppComponent, and build refuses to construct the component until both are
 * set.
 */
package com.obvirio.jdulifemerch.di.component;

import android.app.Activity;
import android.content.Context;

import com.obvirio.jdulifemerch.act.DiscountActDetailActivity;
import com.obvirio.jdulifemerch.act.DiscountActDetailActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.EditDiscountActActivity;
import com.obvirio.jdulifemerch.act.EditDiscountActActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.EditGiftActActivity;
import com.obvirio.jdulifemerch.act.EditGiftActActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.EditReductionActActivity;
import com.obvirio.jdulifemerch.act.EditReductionActActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.EditSecondDiscountActActivity;
import com.obvirio.jdulifemerch.act.EditSecondDiscountActActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.GiftActDetailActivity;
import com.obvirio.jdulifemerch.act.GiftActDetailActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.ReductionActDetailActivity;
import com.obvirio.jdulifemerch.act.ReductionActDetailActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.SecondDiscountActDetailActivity;
import com.obvirio.jdulifemerch.act.SecondDiscountActDetailActivity_MembersInjector;
import com.obvirio.jdulifemerch.act.presenter.DiscountActDetailPresenter;
import com.obvirio.jdulifemerch.act.presenter.DiscountActDetailPresenterFactory;
import com.obvirio.jdulifemerch.act.presenter.EditDiscountActPresenter;
import com.obvirio.jdulifemerch.act.presenter.EditDiscountActPresenterFactory;
import com.obvirio.jdulifemerch.act.presenter.EditGiftActPresenter;
import com.obvirio.jdulifemerch.act.presenter.EditGiftActPresenterFactory;
import com.obvirio.jdulifemerch.act.presenter.EditReductionActPresenter;
import com.obvirio.jdulifemerch.act.presenter.EditReductionActPresenterFactory;
import com.obvirio.jdulifemerch.act.presenter.EditSecondDiscountActPresenter;
import com.obvirio.jdulifemerch.act.presenter.EditSecondDiscountActPresenterFactory;
import com.obvirio.jdulifemerch.act.presenter.GiftActDetailPresenter;
import com.obvirio.jdulifemerch.act.presenter.GiftActDetailPresenterFactory;
import com.obvirio.jdulifemerch.act.presenter.ReductionActDetailPresenter;
import com.obvirio.jdulifemerch.act.presenter.ReductionActDetailPresenterFactory;
import com.obvirio.jdulifemerch.act.presenter.SecondDiscountActDetailPresenter;
import com.obvirio.jdulifemerch.act.presenter.SecondDiscountActDetailPresenterFactory;
import com.obvirio.jdulifemerch.di.module.ActivityModule;
import com.obvirio.jdulifemerch.di.module.ActivityModule_ProvideActivityFactory;
import com.obvirio.jdulifemerch.goods.CategorySelectActivity;
import com.obvirio.jdulifemerch.goods.CategorySelectActivity_MembersInjector;
import com.obvirio.jdulifemerch.goods.EditCategoryActivity;
import com.obvirio.jdulifemerch.goods.EditCategoryActivity_MembersInjector;
import com.obvirio.jdulifemerch.goods.EditGoodsActivity;
import com.obvirio.jdulifemerch.goods.EditGoodsActivity_MembersInjector;
import com.obvirio.jdulifemerch.goods.EditSpecActivity;
import com.obvirio.jdulifemerch.goods.EditSpecActivity_MembersInjector;
import com.obvirio.jdulifemerch.goods.GoodsSelectActivity;
import com.obvirio.jdulifemerch.goods.GoodsSelectActivity_MembersInjector;
import com.obvirio.jdulifemerch.goods.SpecSelectActivity;
import com.obvirio.jdulifemerch.goods.SpecSelectActivity_MembersInjector;
import com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenter;
import com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenterFactory;
import com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenter;
import com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenterFactory;
import com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter;
import com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenterFactory;
import com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenter;
import com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenterFactory;
import com.obvirio.jdulifemerch.goods.presenter.GoodsSelectPresenter;
import com.obvirio.jdulifemerch.goods.presenter.GoodsSelectPresenterFactory;
import com.obvirio.jdulifemerch.goods.presenter.SpecSelectPresenter;
import com.obvirio.jdulifemerch.goods.presenter.SpecSelectPresenterFactory;
import com.obvirio.jdulifemerch.ui.main.MainActivity;
import com.obvirio.jdulifemerch.ui.main.MainActivity_MembersInjector;
import com.obvirio.jdulifemerch.ui.main.presenter.MainPresenter;
import com.obvirio.jdulifemerch.ui.main.presenter.MainPresenterFactory;
import com.obvirio.jdulifemerch.ui.order.OrderDetailActivity;
import com.obvirio.jdulifemerch.ui.order.OrderDetailActivity_MembersInjector;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderDetailPresenter;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderDetailPresenterFactory;
import com.obvirio.jdulifemerch.ui.user.AccountInfoActivity;
import com.obvirio.jdulifemerch.ui.user.AccountInfoActivity_MembersInjector;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;
import com.obvirio.jdulifemerch.ui.user.LoginActivity_MembersInjector;
import com.obvirio.jdulifemerch.ui.user.SettingActivity;
import com.obvirio.jdulifemerch.ui.user.SettingActivity_MembersInjector;
import com.obvirio.jdulifemerch.ui.user.TurnoverActivity;
import com.obvirio.jdulifemerch.ui.user.TurnoverActivity_MembersInjector;
import com.obvirio.jdulifemerch.ui.user.presenter.AccountPresenter;
import com.obvirio.jdulifemerch.ui.user.presenter.AccountPresenterFactory;
import com.obvirio.jdulifemerch.ui.user.presenter.LoginPresenter;
import com.obvirio.jdulifemerch.ui.user.presenter.LoginPresenterFactory;
import com.obvirio.jdulifemerch.ui.user.presenter.SettingPresenter;
import com.obvirio.jdulifemerch.ui.user.presenter.SettingPresenterFactory;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverActivityPresenter;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverActivityPresenterFactory;
import com.obvirio.jdulifemerch.voucher.EditVoucherActivity;
import com.obvirio.jdulifemerch.voucher.EditVoucherActivity_MembersInjector;
import com.obvirio.jdulifemerch.voucher.UseVoucherActivity;
import com.obvirio.jdulifemerch.voucher.UseVoucherActivity_MembersInjector;
import com.obvirio.jdulifemerch.voucher.VoucherDetailActivity;
import com.obvirio.jdulifemerch.voucher.VoucherDetailActivity_MembersInjector;
import com.obvirio.jdulifemerch.voucher.presenter.EditVoucherPresenter;
import com.obvirio.jdulifemerch.voucher.presenter.EditVoucherPresenterFactory;
import com.obvirio.jdulifemerch.voucher.presenter.UseVoucherPresenter;
import com.obvirio.jdulifemerch.voucher.presenter.UseVoucherPresenterFactory;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherDetailPresenter;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherDetailPresenterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Holds one presenter provider and one members injector per screen; initialize assigns each field
 * exactly once, and the other methods only read them.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so ActivityModule's provider method runs at most once
   * per component and later getActivity calls return that first Activity.
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<LoginActivity> loginInjector;

  /**
   * Not wrapped in DoubleCheck, so the component keeps no LoginPresenter; every get goes back to
   * LoginPresenterFactory.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Given to twenty of the presenter factories; it asks the AppComponent for the Context on every
   * get instead of caching it.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<OrderDetailActivity> orderDetailInjector;

  /**
   * Each presenter provider field is read only in initialize, to create the injector assigned
   * right after it; no other method of this class touches it.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<TurnoverActivity> turnoverInjector;

  private Provider<TurnoverActivityPresenter> turnoverPresenterProvider;

  private MembersInjector<SettingActivity> settingInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<EditGoodsActivity> editGoodsInjector;

  private Provider<EditGoodsPresenter> editGoodsPresenterProvider;

  private MembersInjector<SpecSelectActivity> specSelectInjector;

  private Provider<SpecSelectPresenter> specSelectPresenterProvider;

  private MembersInjector<EditCategoryActivity> editCategoryInjector;

  private Provider<EditCategoryPresenter> editCategoryPresenterProvider;

  private MembersInjector<EditSpecActivity> editSpecInjector;

  private Provider<EditSpecPresenter> editSpecPresenterProvider;

  private MembersInjector<CategorySelectActivity> categorySelectInjector;

  private Provider<CategorySelectPresenter> categorySelectPresenterProvider;

  private MembersInjector<AccountInfoActivity> accountInfoInjector;

  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<EditReductionActActivity> editReductionActInjector;

  private Provider<EditReductionActPresenter> editReductionActPresenterProvider;

  private MembersInjector<GoodsSelectActivity> goodsSelectInjector;

  private Provider<GoodsSelectPresenter> goodsSelectPresenterProvider;

  private MembersInjector<EditDiscountActActivity> editDiscountActInjector;

  private Provider<EditDiscountActPresenter> editDiscountActPresenterProvider;

  private MembersInjector<EditSecondDiscountActActivity> editSecondDiscountActInjector;

  private Provider<EditSecondDiscountActPresenter> editSecondDiscountActPresenterProvider;

  private MembersInjector<EditGiftActActivity> editGiftActInjector;

  private Provider<EditGiftActPresenter> editGiftActPresenterProvider;

  private MembersInjector<GiftActDetailActivity> giftActDetailInjector;

  private Provider<GiftActDetailPresenter> giftActDetailPresenterProvider;

  private MembersInjector<ReductionActDetailActivity> reductionActDetailInjector;

  private Provider<ReductionActDetailPresenter> reductionActDetailPresenterProvider;

  private MembersInjector<DiscountActDetailActivity> discountActDetailInjector;

  private Provider<DiscountActDetailPresenter> discountActDetailPresenterProvider;

  private MembersInjector<SecondDiscountActDetailActivity> secondDiscountActDetailInjector;

  private Provider<SecondDiscountActDetailPresenter> secondDiscountActDetailPresenterProvider;

  private MembersInjector<EditVoucherActivity> editVoucherInjector;

  private Provider<EditVoucherPresenter> editVoucherPresenterProvider;

  private MembersInjector<VoucherDetailActivity> voucherDetailInjector;

  private Provider<VoucherDetailPresenter> voucherDetailPresenterProvider;

  private MembersInjector<UseVoucherActivity> useVoucherInjector;

  private Provider<UseVoucherPresenter> useVoucherPresenterProvider;

  private MembersInjector<MainActivity> mainInjector;

  /**
   * Like the Login and Turnover presenter factories, the Main one is never handed the context
   * provider.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent; initialize can therefore read both builder fields without null checks.
   */
  private ActivityComponentImpl(Builder builder) {
    // The assert runs only when JVM assertions are enabled; otherwise a null builder fails inside
    // initialize with a NullPointerException when its fields are read.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder needs both activityModule and appComponent set before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds everything in dependency order. Each injector's create call receives the current value
   * of its presenter provider field, and each context-taking presenter factory receives the
   * current contextProvider. Moving an assignment above the one it uses would hand null to that
   * create call. The Login, Turnover and Main factories take only a no-op members injector, which
   * is why loginPresenterProvider can be set before contextProvider exists.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the module's provider: the first get calls into ActivityModule and
    // stores the result, and later gets return that stored Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The no-op members injector means the presenter receives no field or method injection after
    // it is constructed.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp());
    // Comes after the presenter provider because create receives the field's current value;
    // swapping these two statements would pass null.
    this.loginInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
    // Anonymous Factory bridging the AppComponent dependency: each get calls
    // appComponent.getContext() again, with nothing memoized here.
    this.contextProvider =
        new Factory<Context>() {
          // Copied from the builder when initialize instantiates this factory, so calling the
          // builder's appComponent setter again afterwards does not change what this provider
          // reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            // checkNotNull turns a null Context into a NullPointerException with this message,
            // instead of passing null on to a presenter factory.
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Example: inject(OrderDetailActivity) calls orderDetailInjector, whose only presenter source
    // is this provider. This provider's factory was given contextProvider, which calls
    // appComponent.getContext() and checks the result for null.
    this.orderDetailPresenterProvider =
        OrderDetailPresenterFactory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(), contextProvider);
    this.orderDetailInjector =
        OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);
    // Like the Login and Main presenter factories, this one takes no context provider.
    this.turnoverPresenterProvider =
        TurnoverActivityPresenterFactory.create(
            MembersInjectors.<TurnoverActivityPresenter>noOp());
    this.turnoverInjector =
        TurnoverActivity_MembersInjector.create(turnoverPresenterProvider);
    this.settingPresenterProvider =
        SettingPresenterFactory.create(
            MembersInjectors.<SettingPresenter>noOp(), contextProvider);
    this.settingInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);
    // From here to the voucher screens, every presenter factory gets the same two arguments, a
    // no-op members injector and the shared contextProvider; only the factory and presenter types
    // differ.
    this.editGoodsPresenterProvider =
        EditGoodsPresenterFactory.create(
            MembersInjectors.<EditGoodsPresenter>noOp(), contextProvider);
    this.editGoodsInjector =
        EditGoodsActivity_MembersInjector.create(editGoodsPresenterProvider);
    this.specSelectPresenterProvider =
        SpecSelectPresenterFactory.create(
            MembersInjectors.<SpecSelectPresenter>noOp(), contextProvider);
    this.specSelectInjector =
        SpecSelectActivity_MembersInjector.create(specSelectPresenterProvider);
    this.editCategoryPresenterProvider =
        EditCategoryPresenterFactory.create(
            MembersInjectors.<EditCategoryPresenter>noOp(), contextProvider);
    this.editCategoryInjector =
        EditCategoryActivity_MembersInjector.create(editCategoryPresenterProvider);
    this.editSpecPresenterProvider =
        EditSpecPresenterFactory.create(
            MembersInjectors.<EditSpecPresenter>noOp(), contextProvider);
    this.editSpecInjector =
        EditSpecActivity_MembersInjector.create(editSpecPresenterProvider);
    this.categorySelectPresenterProvider =
        CategorySelectPresenterFactory.create(
            MembersInjectors.<CategorySelectPresenter>noOp(), contextProvider);
    this.categorySelectInjector =
        CategorySelectActivity_MembersInjector.create(categorySelectPresenterProvider);
    this.accountPresenterProvider =
        AccountPresenterFactory.create(
            MembersInjectors.<AccountPresenter>noOp(), contextProvider);
    this.accountInfoInjector =
        AccountInfoActivity_MembersInjector.create(accountPresenterProvider);
    this.editReductionActPresenterProvider =
        EditReductionActPresenterFactory.create(
            MembersInjectors.<EditReductionActPresenter>noOp(), contextProvider);
    this.editReductionActInjector =
        EditReductionActActivity_MembersInjector.create(editReductionActPresenterProvider);
    this.goodsSelectPresenterProvider =
        GoodsSelectPresenterFactory.create(
            MembersInjectors.<GoodsSelectPresenter>noOp(), contextProvider);
    this.goodsSelectInjector =
        GoodsSelectActivity_MembersInjector.create(goodsSelectPresenterProvider);
    this.editDiscountActPresenterProvider =
        EditDiscountActPresenterFactory.create(
            MembersInjectors.<EditDiscountActPresenter>noOp(), contextProvider);
    this.editDiscountActInjector =
        EditDiscountActActivity_MembersInjector.create(editDiscountActPresenterProvider);
    this.editSecondDiscountActPresenterProvider =
        EditSecondDiscountActPresenterFactory.create(
            MembersInjectors.<EditSecondDiscountActPresenter>noOp(), contextProvider);
    this.editSecondDiscountActInjector =
        EditSecondDiscountActActivity_MembersInjector.create(
            editSecondDiscountActPresenterProvider);
    this.editGiftActPresenterProvider =
        EditGiftActPresenterFactory.create(
            MembersInjectors.<EditGiftActPresenter>noOp(), contextProvider);
    this.editGiftActInjector =
        EditGiftActActivity_MembersInjector.create(editGiftActPresenterProvider);
    this.giftActDetailPresenterProvider =
        GiftActDetailPresenterFactory.create(
            MembersInjectors.<GiftActDetailPresenter>noOp(), contextProvider);
    this.giftActDetailInjector =
        GiftActDetailActivity_MembersInjector.create(giftActDetailPresenterProvider);
    this.reductionActDetailPresenterProvider =
        ReductionActDetailPresenterFactory.create(
            MembersInjectors.<ReductionActDetailPresenter>noOp(), contextProvider);
    this.reductionActDetailInjector =
        ReductionActDetailActivity_MembersInjector.create(reductionActDetailPresenterProvider);
    this.discountActDetailPresenterProvider =
        DiscountActDetailPresenterFactory.create(
            MembersInjectors.<DiscountActDetailPresenter>noOp(), contextProvider);
    this.discountActDetailInjector =
        DiscountActDetailActivity_MembersInjector.create(
            discountActDetailPresenterProvider);
    this.secondDiscountActDetailPresenterProvider =
        SecondDiscountActDetailPresenterFactory.create(
            MembersInjectors.<SecondDiscountActDetailPresenter>noOp(), contextProvider);
    this.secondDiscountActDetailInjector =
        SecondDiscountActDetailActivity_MembersInjector.create(
            secondDiscountActDetailPresenterProvider);
    // The three voucher pairs follow the same pattern: each factory gets contextProvider, and none
    // of the providers is memoized.
    this.editVoucherPresenterProvider =
        EditVoucherPresenterFactory.create(
            MembersInjectors.<EditVoucherPresenter>noOp(), contextProvider);
    this.editVoucherInjector =
        EditVoucherActivity_MembersInjector.create(editVoucherPresenterProvider);
    this.voucherDetailPresenterProvider =
        VoucherDetailPresenterFactory.create(
            MembersInjectors.<VoucherDetailPresenter>noOp(), contextProvider);
    this.voucherDetailInjector =
        VoucherDetailActivity_MembersInjector.create(voucherDetailPresenterProvider);
    this.useVoucherPresenterProvider =
        UseVoucherPresenterFactory.create(
            MembersInjectors.<UseVoucherPresenter>noOp(), contextProvider);
    this.useVoucherInjector =
        UseVoucherActivity_MembersInjector.create(useVoucherPresenterProvider);
    // The last pair; MainPresenterFactory, like LoginPresenterFactory, receives only the no-op
    // members injector.
    this.mainPresenterProvider =
        MainPresenterFactory.create(MembersInjectors.<MainPresenter>noOp());
    this.mainInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    // Goes through the DoubleCheck provider, so the module's Activity is produced on the first
    // call and the same instance is returned afterwards.
    return activityProvider.get();
  }

  /**
   * Every inject overload delegates to the injector built for that exact class in initialize.
   * Because the presenter provider behind it is not memoized, the component keeps no presenter
   * between calls.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginInjector.injectMembers(loginActivity);
  }

  /**
   * The method order here differs from the interface, which has no effect because each overload is
   * bound by the argument's static type.
   */
  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(TurnoverActivity activity) {
    turnoverInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditGoodsActivity activity) {
    editGoodsInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpecSelectActivity activity) {
    specSelectInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCategoryActivity activity) {
    editCategoryInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditSpecActivity activity) {
    editSpecInjector.injectMembers(activity);
  }

  @Override
  public void inject(CategorySelectActivity activity) {
    categorySelectInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountInfoActivity activity) {
    accountInfoInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditReductionActActivity activity) {
    editReductionActInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoodsSelectActivity activity) {
    goodsSelectInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditDiscountActActivity activity) {
    editDiscountActInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditSecondDiscountActActivity activity) {
    editSecondDiscountActInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditGiftActActivity activity) {
    editGiftActInjector.injectMembers(activity);
  }

  @Override
  public void inject(GiftActDetailActivity activity) {
    giftActDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReductionActDetailActivity activity) {
    reductionActDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(DiscountActDetailActivity activity) {
    discountActDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecondDiscountActDetailActivity activity) {
    secondDiscountActDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditVoucherActivity activity) {
    editVoucherInjector.injectMembers(activity);
  }

  @Override
  public void inject(VoucherDetailActivity activity) {
    voucherDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(UseVoucherActivity activity) {
    useVoucherInjector.injectMembers(activity);
  }

  /**
   * Uses mainPresenterProvider, whose factory nothing in this component hands the context
   * provider.
   */
  @Override
  public void inject(MainActivity activity) {
    mainInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; the setters can be called in any order and repeatedly, and
   * the last value set is kept.
   */
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException while this is still null.
     */
    private ActivityModule activityModule;

    /**
     * Required; it is the object whose getContext backs the anonymous context factory built in
     * initialize.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both missing the exception names
     * ActivityModule. Example: builder().appComponent(app).build() throws IllegalStateException
     * with the message "com.obvirio.jdulifemerch.di.module.ActivityModule must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once activityModule is set; a missing AppComponent is reported with its own
      // canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    /**
     * An explicit null fails here with a NullPointerException from checkNotNull, so build only
     * ever sees a field that was never set.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returns this builder so the setters and build can be chained.
      return this;
    }

    /**
     * Same null rule as activityModule.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
