package com.obvirio.jdulifemerch.goods;

import android.support.annotation.ar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

/**
 * Copies the tab strip and the pager, found by id, into the fragment's fields.
 */
public class GoodsInfoManageFragment_ViewBinding implements Unbinder {
    private GoodsInfoManageFragment target;

    @ar
    public GoodsInfoManageFragment_ViewBinding(GoodsInfoManageFragment target, View source) {
        this.target = target;

        target.mTabLayout = butterknife.a.e_2.b(source, R.id.tab_goods_info_manage, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = butterknife.a.e_2.b(source, R.id.vp_goods_info_manage, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @android.support.annotation.i
    public void unbind() {
        // Calling unbind a second time throws. Nulling the fields releases the views.
        GoodsInfoManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayout = null;
        target.mViewPager = null;

    }
}
