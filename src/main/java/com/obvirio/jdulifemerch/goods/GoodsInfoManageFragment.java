/*
 * Holds three GoodsListFragment pages in a ViewPager connected to a TabLayout, one page per goods
 * status string. fragmentsByStatus maps each status string to its page, so refreshStatus can mark
 * a page to reload on its next onResume. openAddGoods opens the goods editor and is called by the
 * host activity's add button.
 */
package com.obvirio.jdulifemerch.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseFragment;
import com.obvirio.jdulifemerch.widget.adapter.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品信息管理
 */
public class GoodsInfoManageFragment extends BaseFragment {

    @BindView(R.id.tab_goods_info_manage)
    TabLayout mTabLayout;
    @BindView(R.id.vp_goods_info_manage)
    ViewPager mViewPager;

    /**
     * Keys are exactly the status strings given to newInstance; the map stays null until
     * setupViewPager has run, so refreshStatus must not be called before then.
     */
    private Map<String, GoodsListFragment> fragmentsByStatus;

    public static GoodsInfoManageFragment newInstance() {
        return new GoodsInfoManageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_info_mange, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isFirstCreate makes sure the pager and its child fragments are built only once, not again
        // each time the view is recreated.
        if (isFirstCreate) {
            setupViewPager();
        }
    }

    private void setupViewPager() {
        // Titles are paired with pages by index, so this order must match the order of
        // createFragments.
        List<String> titles = Arrays.asList("已发布", "未发布", "审核中");
        List<Fragment> fragments = createFragments();
        // The child fragment manager makes each list a child of this fragment, which lets
        // GoodsListFragment reach this fragment through getParentFragment.
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private List<Fragment> createFragments() {
        fragmentsByStatus = new HashMap<>();
        List<Fragment> fragments = new ArrayList<>();

        GoodsListFragment published = GoodsListFragment.newInstance("已发布");
        fragments.add(published);
        fragmentsByStatus.put("已发布", published);

        GoodsListFragment unpublished = GoodsListFragment.newInstance("未发布");
        fragments.add(unpublished);
        fragmentsByStatus.put("未发布", unpublished);

        GoodsListFragment reviewing = GoodsListFragment.newInstance("待审核");
        fragmentsByStatus.put("待审核", reviewing);
        fragments.add(reviewing);


        return fragments;
    }

    /**
     * 将对应状态的商品列表标记为需要刷新。
     *
     * @param action 商品状态
     */
    public void refreshStatus(String action) {
        // An action string that is not a key here finds no page, and then nothing is marked.
        GoodsListFragment fragment = fragmentsByStatus.get(action);
        if (fragment != null) {
            fragment.setNeedRefresh(true);
        }
    }

    public void openAddGoods() {
        EditGoodsActivity.start(getActivity());
    }
}
