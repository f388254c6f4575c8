/*
 * Shows vouchers in tabs, one VoucherListFragment for each entry of the voucher_status array, with
 * the tab position passed as the status. The toolbar menu starts voucher creation for a result, or
 * opens redemption. When creation returns RESULT_OK, only the fragment at index 0 is refreshed.
 */
package com.obvirio.jdulifemerch.voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseActivity;
import com.obvirio.jdulifemerch.widget.adapter.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 优惠券: one VoucherListFragment per status tab; the toolbar opens the editor (create) and the
 * redeem screen.
 */
public class VoucherActivity extends BaseActivity {
    /**
     * Lets onActivityResult tell the creation screen's result apart from any other.
     */
    private static final int REQUEST_CODE_ADD = 1000;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.tab_voucher)
    TabLayout mTabLayout;

    @BindView(R.id.vp_voucher)
    ViewPager mViewPager;

    /**
     * Filled once in initViewPager; index i holds the fragment for status i, which
     * onActivityResult relies on when it casts index 0.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, VoucherActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);

        initToolbar();
        initViewPager();
    }

    private void initToolbar() {
        mToolbar.inflateMenu(R.menu.voucher);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any item other than voucher_add opens the redeem screen.
                if (item.getItemId() == R.id.voucher_add) {
                    EditVoucherActivity.start(VoucherActivity.this, REQUEST_CODE_ADD);
                } else {
                    UseVoucherActivity.start(VoucherActivity.this);
                }
                // Every menu click is reported as handled.
                return true;
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.voucher);
    }

    private void initViewPager() {
        // The tab index is the status: 0 new, 1 pending, 2 published, 3 ended.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.voucher_status));
        // The tab count follows the array length; for example, four titles give statuses 0 to 3.
        for (int status = 0; status < titles.size(); status++) {
            fragments.add(VoucherListFragment.newInstance(status));
        }
        // fragments and titles are passed to OrderPagerAdapter in matching order.
        mViewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A created voucher is new (status 0): reload that list.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            ((VoucherListFragment) fragments.get(0)).refresh();
        }
    }
}
