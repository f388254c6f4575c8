/*
 * Shows the promotions screen: a toolbar with a back action and an add button that opens
 * AddActIndexActivity, above a tab bar and pager holding one ActFragment per promotion type.
 * onCreate sets the layout first and then builds the toolbar and the pager, both of which use the
 * bound views. initViewPager builds the tab titles and the fragments from one list of type keys,
 * so tab i is titled with the description of type i and shows the fragment made for that type.
 */
package com.obvirio.jdulifemerch.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.widget.adapter.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;   //toolbar

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;   //toolbar标题

    @BindView(R.id.tab_act)
    TabLayout mTabLayout;

    @BindView(R.id.vp_act)
    ViewPager mViewPager;

    /**
     * Starts this screen from the given activity; the Intent carries no extras and nothing reads
     * any.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ActActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the two init steps because they use the toolbar, title, tab and
        // pager views.
        setContentView(R.layout.activity_act);

        initToolbar();
        initViewPager();
    }

    /*
     * 初始化toolbar
     */
    private void initToolbar() {
        mToolbar.inflateMenu(R.menu.add_with_title);  //菜单是自定义布局, 下面通过它的点击事件调用startActivity
        mToolbar.getMenu().findItem(R.id.add).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddActIndexActivity.start(ActActivity.this);
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.act);  //标题
    }

    /*
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Four type keys; ActListFragment switches on these same strings to pick a detail screen,
        // so a key added here needs a matching case there.
        List<String> types = Arrays.asList("fullOff", "fullGift", "discount", "halfSale");
        List<String> typeDescriptions = getTypeDescriptions(types);
        List<Fragment> fragments = createFragments(types);
        // Titles and fragments are both built from types in list order, so the title and page at
        // the same index match; with these four types the pager has four pages and four tabs.
        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, typeDescriptions);
        mViewPager.setAdapter(orderPagerAdapter);
        // The tabs take their titles from the pager's adapter, so the adapter must be set on the
        // pager before this call.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Maps each type key to its display text through ActEntity, keeping the input order.
     */
    private List<String> getTypeDescriptions(List<String> types) {
        List<String> typeDescriptions = new ArrayList<>();
        for (String type : types) {
            typeDescriptions.add(ActEntity.getTypeDescByType(type));
        }
        return typeDescriptions;
    }

    /**
     * Makes one ActFragment per type, in list order; each one receives its type through the
     * arguments set by newInstance.
     */
    private List<Fragment> createFragments(List<String> types) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            fragments.add(ActFragment.newInstance(types.get(i)));
        }
        return fragments;
    }
}
