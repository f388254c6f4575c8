/*
 * ButterKnife binding for VoucherListFragment. The constructor finds the refresh layout and the
 * recycler view inside the given root view and writes them into the fragment's fields. It fails if
 * either id is missing or has the wrong type. unbind clears both fields and the stored target.
 */
package com.obvirio.jdulifemerch.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;

public class VoucherListFragment_ViewBinding implements Unbinder {
    private VoucherListFragment target;

    @UiThread
    public VoucherListFragment_ViewBinding(VoucherListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_voucher, "field 'mRefreshLayout'",
                SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoucherListFragment target = this.target;
        // Because target is nulled next, a second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
