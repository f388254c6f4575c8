/*
 * Butter Knife binder for GoodsListFragment: assigns the refresh layout and recycler view from the
 * inflated view, and unbind clears both.
 */
package com.obvirio.jdulifemerch.goods;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
    private GoodsListFragment target;

    @UiThread
    public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing from the layout or has the wrong
        // type.
        target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh_goods_list, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        GoodsListFragment target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

    }
}
