/*
 * Shows one promotion type as a second row of tabs, one per status (draft, pending, published),
 * with each page an ActListFragment for this type and that status. The type arrives in the
 * arguments set by newInstance and is read in onCreate, before onActivityCreated builds the pager,
 * so every child list receives it. The pages are added through the child fragment manager, so they
 * belong to this fragment and not to the hosting activity.
 */
package com.obvirio.jdulifemerch.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.widget.adapter.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActFragment extends BaseFragment {
    /**
     * Argument key for the type string, used only inside this class.
     */
    private static final String KEY_TYPE = "_type";

    @BindView(R.id.tab_act_fragment)
    TabLayout mTabLayout;

    @BindView(R.id.vp_act_fragment)
    ViewPager mViewPager;

    private String mType;   //类型

    public static ActFragment newInstance(@NonNull String type) {
        ActFragment actFragment = new ActFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        actFragment.setArguments(bundle);
        return actFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to have been made through newInstance; without arguments,
        // getArguments returns null and this line fails.
        mType = getArguments().getString(KEY_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_act, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // isFirstCreate comes from BaseFragment; the pager and its adapter are built only when it
        // is true.
        if (isFirstCreate) {
            initViewPager();
        }
    }

    private void initViewPager() {
        // This list fixes the tab order: draft first, then pending, then published.
        List<Integer> statuses = Arrays.asList(ActEntity.STATUS_DRALFT, ActEntity.STATUS_PENDING, ActEntity.STATUS_PUBLISHED);
        List<String> statusDescriptions = getStatusDescriptions(statuses);
        List<Fragment> fragments = createFragments(statuses);
        // getChildFragmentManager places the status pages in this fragment's own fragment manager.
        OrderPagerAdapter fragmentPagerAdapter = new OrderPagerAdapter(getChildFragmentManager(), fragments, statusDescriptions);
        mViewPager.setAdapter(fragmentPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Looks up each status's display text through ActEntity, keeping the input order.
     */
    private List<String> getStatusDescriptions(List<Integer> statuses) {
        List<String> statusDescriptions = new ArrayList<>();
        for (Integer status : statuses) {
            statusDescriptions.add(ActEntity.getStatusDescByStatus(status));
        }
        return statusDescriptions;
    }

    private List<Fragment> createFragments(List<Integer> statuses) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < statuses.size(); i++) {
            // Every page shares mType and differs only by status; mType must already be set in
            // onCreate when this runs.
            fragments.add(ActListFragment.newInstance(mType, statuses.get(i)));
        }
        return fragments;
    }
}
