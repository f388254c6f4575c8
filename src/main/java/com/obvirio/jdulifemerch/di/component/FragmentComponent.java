/*
 * Declares the fragment-level graph, built like the activity one from a module supplying the
 * Activity and an AppComponent supplying the Context. Each fragment calls its own inject overload
 * to receive its presenter.
 */
package com.obvirio.jdulifemerch.di.component;

import android.app.Activity;

import com.obvirio.jdulifemerch.act.ActListFragment;
import com.obvirio.jdulifemerch.di.module.FragmentModule;
import com.obvirio.jdulifemerch.di.scope.FragmentScope;
import com.obvirio.jdulifemerch.goods.CategoryManageFragment;
import com.obvirio.jdulifemerch.goods.GoodsListFragment;
import com.obvirio.jdulifemerch.goods.SpecManageFragment;
import com.obvirio.jdulifemerch.ui.order.OrderListFragment;
import com.obvirio.jdulifemerch.ui.user.TurnoverFragment;
import com.obvirio.jdulifemerch.voucher.VoucherListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {

    void inject(ActListFragment fragment);

    void inject(CategoryManageFragment fragment);

    void inject(GoodsListFragment fragment);

    void inject(SpecManageFragment fragment);

    void inject(OrderListFragment orderListFragment);

    void inject(TurnoverFragment fragment);

    void inject(VoucherListFragment fragment);

    /**
     * Backed by FragmentModule and memoized in the implementation, so one component returns one
     * Activity.
     */
    Activity getActivity();

}
