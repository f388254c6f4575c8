/*
 * Butter Knife binder for GoodsInfoManageFragment: assigns the tab layout and view pager fields
 * from the inflated view, and unbind clears them again.
 */
package com.obvirio.jdulifemerch.goods;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class GoodsInfoManageFragment_ViewBinding implements Unbinder {
    private GoodsInfoManageFragment target;

    @UiThread
    public GoodsInfoManageFragment_ViewBinding(GoodsInfoManageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing from the layout or has the wrong
        // view type.
        target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_goods_info_manage, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_goods_info_manage, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        GoodsInfoManageFragment target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayout = null;
        target.mViewPager = null;

    }
}
