/*
 * Goods management screen with three pages in a ViewPager: goods info, categories and specs. A
 * single add button in the toolbar acts on whichever page is showing, because a page-change
 * listener stores the selected index in currentTab and the button switches on it. The three
 * fragments are created once in createFragments and kept in fields, so the button can call each
 * one's own add entry point directly.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseActivity;
import com.obvirio.jdulifemerch.widget.adapter.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品管理
 */
public class GoodsManageActivity extends BaseActivity {
    public static final int REQUEST_CODE = 2002;

    @BindView(R.id.toolbar_goods_manage)
    Toolbar mToolbar;
    @BindView(R.id.tab_goods_manage)
    TabLayout mTabLayout;
    @BindView(R.id.vp_goods_manage)
    ViewPager mViewPager;

    /**
     * These are the same instances handed to the pager adapter, so the add button calls the
     * fragments the user sees.
     */
    private GoodsInfoManageFragment infoFragment;
    private CategoryManageFragment categoryFragment;
    private SpecManageFragment specFragment;

    /**
     * Starts at 0, matching the pager's first page, and is updated only by onPageSelected.
     */
    private int currentTab;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GoodsManageActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage);
        setupToolbar();
        setupViewPager();
    }

    private void setupToolbar() {
        mToolbar.inflateMenu(R.menu.add_with_title);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 添加按钮的动作取决于当前所在的标签页
        mToolbar.getMenu().findItem(R.id.add).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cases 0, 1 and 2 rely on the page order in createFragments and the titles;
                // an index with no case does nothing.
                switch (currentTab) {
                    case 0:
                        addGoods();
                        break;
                    case 1:
                        addCategory();
                        break;
                    case 2:
                        addSpec();
                        break;
                }
            }
        });
    }

    private void addGoods() {
        if (infoFragment != null) {
            infoFragment.openAddGoods();
        }
    }

    private void addCategory() {
        if (categoryFragment != null) {
            categoryFragment.openEditCategory();
        }
    }

    private void addSpec() {
        if (specFragment != null) {
            specFragment.showAddSpecDialog();
        }
    }

    private void setupViewPager() {
        // Titles are paired with pages by index, so their order must match createFragments.
        List<String> titles = Arrays.asList(
                "商品信息",
                "商品分类",
                "商品规格");
        List<Fragment> fragments = createFragments();
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters here; the other two callbacks are left empty.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The order here sets the tab indexes that the add button switches on.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        infoFragment = GoodsInfoManageFragment.newInstance();
        fragments.add(infoFragment);
        categoryFragment = CategoryManageFragment.newInstance();
        fragments.add(categoryFragment);
        specFragment = SpecManageFragment.newInstance();
        fragments.add(specFragment);
        return fragments;
    }

}
