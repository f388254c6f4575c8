/*
 * Gates the main screen on StoreSettings.isLogin. It then wires two fixed pages to a bottom
 * navigation, starts TakeOrderService and asks the presenter whether this app version must log in
 * again. A broadcast with ACTION_NEW_ORDER_NOTICE makes the order page reload its unaccepted
 * orders while the receiver is registered, between registerEvents and unregisterEvents.
 */
package com.obvirio.jdulifemerch.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.act.ActActivity;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.goods.GoodsManageActivity;
import com.obvirio.jdulifemerch.ui.main.presenter.MainPresenter;
import com.obvirio.jdulifemerch.ui.order.OrderFragment;
import com.obvirio.jdulifemerch.ui.order.service.TakeOrderService;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;
import com.obvirio.jdulifemerch.ui.user.SettingActivity;
import com.obvirio.jdulifemerch.ui.user.TurnoverFragment;
import com.obvirio.jdulifemerch.util.ActivityStack;
import com.obvirio.jdulifemerch.util.StoreSettings;
import com.obvirio.jdulifemerch.voucher.VoucherActivity;
import com.obvirio.jdulifemerch.widget.BottomNav;
import com.obvirio.jdulifemerch.widget.NoScrollViewPager;
import com.obvirio.jdulifemerch.widget.adapter.OrderPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher. Without a session it opens the login screen; otherwise it shows the order and
 * turnover pages under a bottom navigation, the entries to goods, acts, vouchers and settings, and
 * runs the new-order service.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {
    public static final String ACTION_NEW_ORDER_NOTICE = "com.obvirio.jdulifemerch.NEW_ORDER_NOTICE";

    private OrderFragment orderFragment;
    private NoScrollViewPager viewPager;

    private final BroadcastReceiver newOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // orderFragment stays null when onCreate returned early for a missing session.
            if (orderFragment != null) {
                orderFragment.refreshUnacceptedOrders();
            }
        }
    };

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!StoreSettings.isLogin(this)) {
            // true tells LoginActivity the session is already gone, so it shows no expiry toast;
            // returning skips the layout and everything below.
            LoginActivity.start(this, true);
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        orderFragment = new OrderFragment();
        // Page order must match title order, since a navigation position is used directly as the
        // pager index: 0 is orders, 1 is turnover.
        List<Fragment> pages = Arrays.<Fragment>asList(orderFragment, TurnoverFragment.newInstance());
        List<String> titles = Arrays.asList(getString(R.string.user_main_order), getString(R.string.user_main_turnover));
        viewPager = findViewById(R.id.vp_main);
        // Swiping is turned off, so the page changes only through the bottom navigation.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), pages, titles));

        BottomNav bottomNav = findViewById(R.id.bottom_nav);
        for (String title : titles) {
            bottomNav.addItem(new BottomNav.NavItem(R.color.hint_999999, R.color.colorPrimary,
                    R.drawable.user_nav_icon, R.drawable.user_nav_icon_selected, title));
        }
        bottomNav.setOnItemClickListener(new BottomNav.OnItemClickListener() {
            @Override
            public void onItemSelected(int selectPosition) {
                // false switches pages without the smooth scroll animation.
                viewPager.setCurrentItem(selectPosition, false);
            }
        });
        // Selects the order page at start.
        bottomNav.setCurrentItem(0);

        findViewById(R.id.tv_main_goods).setOnClickListener(this);
        findViewById(R.id.tv_main_act).setOnClickListener(this);
        findViewById(R.id.tv_main_voucher).setOnClickListener(this);
        findViewById(R.id.tv_main_setting).setOnClickListener(this);

        // Starting a service that is already running only delivers another start to it, so
        // reopening this screen does not create a second instance.
        startService(new Intent(this, TakeOrderService.class));
        // An unreadable version name is sent as an empty string.
        mPresenter.checkNeedLogin("android", getVersionName());
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void registerEvents() {
        IntentFilter filter = new IntentFilter(ACTION_NEW_ORDER_NOTICE);
        // On API 33 and later the receiver is registered as not exported, so it hears only this
        // app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(newOrderReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(newOrderReceiver, filter);
        }
    }

    @Override
    public void unregisterEvents() {
        // Must pair with registerEvents; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        unregisterReceiver(newOrderReceiver);
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here are ignored.
        switch (v.getId()) {
            case R.id.tv_main_goods:
                GoodsManageActivity.start(this);
                break;
            case R.id.tv_main_act:
                ActActivity.start(this);
                break;
            case R.id.tv_main_voucher:
                VoucherActivity.start(this);
                break;
            case R.id.tv_main_setting:
                SettingActivity.start(this);
                break;
        }
    }

    /**
     * needLogin true: this version must log in again, so the session ends at the login screen.
     */
    public void handleLogout(boolean needLogin) {
        // false leaves the session and the screens untouched. true opens login without the expiry
        // toast, then finishes every other screen in ActivityStack except login.
        if (needLogin) {
            LoginActivity.start(this, true);
            ActivityStack.getInstance().finishAllExceptLogin();
        }
    }
}
