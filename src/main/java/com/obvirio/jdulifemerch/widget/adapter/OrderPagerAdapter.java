/*
 * Serves a fixed list of fragments as pager pages, each titled by the entry at the same index in a
 * second list. It never tears pages down.
 */
package com.obvirio.jdulifemerch.widget.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of fragments, each titled by the title at the same index.
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied. The page count is its size.
     */
    private final List<Fragment> fragments;
    /**
     * Needs at least as many entries as there are fragments, or getPageTitle throws for the later
     * positions.
     */
    private final List<String> titles;

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Keeps every page, view and all, for as long as the screen lives: the pages set up their lists only once.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
