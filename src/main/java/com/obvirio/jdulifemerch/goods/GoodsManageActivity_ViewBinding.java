/*
 * Butter Knife binding for GoodsManageActivity. The constructor looks up the toolbar, tab layout
 * and view pager by id in a source view and writes them into the activity's fields. unbind later
 * clears those fields and drops the target reference, and it may be called only once per binding.
 */
package com.obvirio.jdulifemerch.goods;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

/**
 * Copies the toolbar, the tabs and the pager, found by id, into the activity's fields.
 */
public class GoodsManageActivity_ViewBinding implements Unbinder {
    private GoodsManageActivity target;

    @UiThread
    public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsManageActivity_ViewBinding(GoodsManageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_goods_manage, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_goods_manage, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_goods_manage, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        GoodsManageActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
