/*
 * Hosts the three order lists in a ViewPager with a TabLayout and a sliding TabIndicator.
 * onActivityCreated builds the list fragments once and wires the pager. The page listener moves
 * the indicator and records the selected page in currentPage. refreshAdjacentPages uses that page
 * to reload it and its neighbours, while refreshUnacceptedOrders forwards only to the unaccepted
 * list.
 */
package com.obvirio.jdulifemerch.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseFragment;
import com.obvirio.jdulifemerch.widget.TabIndicator;
import com.obvirio.jdulifemerch.widget.adapter.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单
 */

public class OrderFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The index in this list is the page position used by refreshPage and currentPage.
     */
    private List<Fragment> fragments;
    /**
     * Titles match the fragments by index, in the order onActivityCreated adds them: unaccepted,
     * accepted, completed. Changing one order without the other mislabels the tabs.
     */
    private List<String> tabTitles = Arrays.asList(new String[]{"未接订单", "已接订单", "完成订单"});
    /**
     * Kept separately so refreshUnacceptedOrders can reach the first page without looking it up in
     * the list.
     */
    private OrderListFragment unacceptedFragment;
    private OrderListFragment acceptedFragment;
    /**
     * The last page passed to onPageSelected. It stays 0 until the user changes page, which
     * matches the pager's first page.
     */
    private int currentPage;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle();
        // The list and its three fragments are only created when absent, so a recreated view
        // shows the same pages again.
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
            unacceptedFragment = OrderListFragment.newInstance(OrderListFragment.TYPE_UNACCEPTED);
            fragments.add(unacceptedFragment);
            acceptedFragment = OrderListFragment.newInstance(OrderListFragment.TYPE_ACCEPTED);
            fragments.add(acceptedFragment);
            fragments.add(OrderListFragment.newInstance(OrderListFragment.TYPE_COMPLETED));
        }
        initViewPager();
    }

    private void setTitle() {
        mTvTitle.setText("订单管理");
    }

    private void initViewPager() {
        // Both views are looked up again from the inflated layout, replacing the bound references
        // with what findViewById returns.
        tabIndicator = getView().findViewById(R.id.tab_indicator);
        viewPager = getView().findViewById(R.id.view_pager);
        // A new adapter is created on each call, over the same fragments list and titles, using
        // the child fragment manager.
        viewPager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), fragments, tabTitles));

        // The tabs take their labels from the adapter's page titles and follow page changes.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Feeds the fractional scroll position to the indicator; for example, position 0
                // with offset 0.5 while halfway from the first tab to the second.
                tabIndicator.updatePosition(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
    }

    public void refreshAdjacentPages() {
        // Example: on page 0 the indexes are -1, 0 and 1, and refreshPage skips -1. On page 2 of
        // three, index 3 is skipped.
        int pre = currentPage - 1;
        int now = currentPage;
        int next = currentPage + 1;
        refreshPage(pre);
        refreshPage(now);
        refreshPage(next);
    }

    /**
     * 刷新指定页面数据
     */
    private void refreshPage(int page) {
        // Out-of-range indexes are ignored, so callers may pass the neighbours of the first and
        // last pages. The fragments list must already be built.
        if (page <= -1 || page >= fragments.size()) {
            return;
        }
        Fragment fragment = fragments.get(page);
        if (fragment instanceof OrderListFragment) {
            ((OrderListFragment) fragment).refreshOrders();
        }
    }

    /**
     * 刷新未接订单
     */
    public void refreshUnacceptedOrders() {
        // This is null until onActivityCreated has run, so an earlier call does nothing.
        if (unacceptedFragment != null) {
            unacceptedFragment.refreshIfUnaccepted();
        }
    }
}
