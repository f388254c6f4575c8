/*
 * Binds ActListFragment's refresh layout and list fields to views found by id under the given root
 * view, and nulls them on unbind.
 */
package com.obvirio.jdulifemerch.act;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class ActListFragment_ViewBinding implements Unbinder {
  private ActListFragment target;

  @UiThread
  public ActListFragment_ViewBinding(ActListFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type, and the failure message
    // names the field.
    target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh_act_list, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_act_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    ActListFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
