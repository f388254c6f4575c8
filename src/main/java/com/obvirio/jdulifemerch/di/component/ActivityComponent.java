/*
 * Declares the activity-level Dagger graph, which depends on AppComponent for the application
 * Context and on ActivityModule for the Activity. ActivityComponentImpl implements it. A screen
 * builds one instance through ActivityComponentImpl.builder(), supplying both the module and an
 * AppComponent. It then calls the inject overload for its own class so that its injected members
 * are filled before use. Each overload names one concrete activity, so a new screen needs a new
 * method here and a matching injector in the implementation.
 */
package com.obvirio.jdulifemerch.di.component;

import android.app.Activity;

import com.obvirio.jdulifemerch.act.DiscountActDetailActivity;
import com.obvirio.jdulifemerch.act.EditDiscountActActivity;
import com.obvirio.jdulifemerch.act.EditGiftActActivity;
import com.obvirio.jdulifemerch.act.EditReductionActActivity;
import com.obvirio.jdulifemerch.act.EditSecondDiscountActActivity;
import com.obvirio.jdulifemerch.act.GiftActDetailActivity;
import com.obvirio.jdulifemerch.act.ReductionActDetailActivity;
import com.obvirio.jdulifemerch.act.SecondDiscountActDetailActivity;
import com.obvirio.jdulifemerch.di.module.ActivityModule;
import com.obvirio.jdulifemerch.di.scope.ActivityScope;
import com.obvirio.jdulifemerch.goods.CategorySelectActivity;
import com.obvirio.jdulifemerch.goods.EditCategoryActivity;
import com.obvirio.jdulifemerch.goods.EditGoodsActivity;
import com.obvirio.jdulifemerch.goods.EditSpecActivity;
import com.obvirio.jdulifemerch.goods.GoodsSelectActivity;
import com.obvirio.jdulifemerch.goods.SpecSelectActivity;
import com.obvirio.jdulifemerch.ui.main.MainActivity;
import com.obvirio.jdulifemerch.ui.order.OrderDetailActivity;
import com.obvirio.jdulifemerch.ui.user.AccountInfoActivity;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;
import com.obvirio.jdulifemerch.ui.user.SettingActivity;
import com.obvirio.jdulifemerch.ui.user.TurnoverActivity;
import com.obvirio.jdulifemerch.voucher.EditVoucherActivity;
import com.obvirio.jdulifemerch.voucher.UseVoucherActivity;
import com.obvirio.jdulifemerch.voucher.VoucherDetailActivity;

import dagger.Component;

/**
 * In the implementation only the Activity binding is memoized per component instance, and
 * presenters are not cached by the component.
 */
@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * Java picks the overload by the argument's static type, so callers should pass the exact
     * activity class declared here.
     */
    void inject(LoginActivity loginActivity);

    void inject(TurnoverActivity activity);

    void inject(SettingActivity activity);

    void inject(EditGoodsActivity activity);

    void inject(SpecSelectActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(EditCategoryActivity activity);

    void inject(EditSpecActivity activity);

    void inject(CategorySelectActivity activity);

    void inject(AccountInfoActivity activity);

    void inject(EditReductionActActivity activity);

    void inject(GoodsSelectActivity activity);

    void inject(EditDiscountActActivity activity);

    void inject(EditSecondDiscountActActivity activity);

    void inject(EditGiftActActivity activity);

    void inject(GiftActDetailActivity activity);

    void inject(ReductionActDetailActivity activity);

    void inject(DiscountActDetailActivity activity);

    void inject(SecondDiscountActDetailActivity activity);

    void inject(EditVoucherActivity activity);

    void inject(VoucherDetailActivity activity);

    void inject(UseVoucherActivity activity);

    void inject(MainActivity activity);

    /**
     * Returns the Activity from ActivityModule, memoized by the implementation, so repeated calls
     * on one component give the same object.
     */
    Activity getActivity();
}
