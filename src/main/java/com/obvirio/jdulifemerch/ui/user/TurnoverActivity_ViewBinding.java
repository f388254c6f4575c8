/*
 * Looks up ten views by resource id in a source view and stores them in the matching fields of a
 * TurnoverActivity, then clears those fields again in unbind. The one-argument constructor
 * searches the activity's whole window, and the two-argument one searches whatever view the caller
 * passes. A binding can be cleared only once, because unbind nulls its own target reference before
 * nulling the activity's fields.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;

public class TurnoverActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the binding as already
   * cleared.
   */
  private TurnoverActivity target;

  @UiThread
  public TurnoverActivity_ViewBinding(TurnoverActivity target) {
    // The decor view is the root of the window's hierarchy, so every id in the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoverActivity_ViewBinding(TurnoverActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_turnover_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_turnover_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_turnover_total, "field 'mTvTotal'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_turnover, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_turnover, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFlStatus = Utils.findRequiredViewAsType(source, R.id.fl_turnover_status, "field 'mFlStatus'", FrameLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_turnover_status, "field 'mIvStatus'", ImageView.class);
    target.mRvStatus = Utils.findRequiredViewAsType(source, R.id.rv_turnover_status, "field 'mRvStatus'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoverActivity target = this.target;
    // A second unbind fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from keeping the old view hierarchy reachable
    // after unbinding.
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvTotal = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvToolbarTitle = null;
    target.mToolbar = null;
    target.mFlStatus = null;
    target.mIvStatus = null;
    target.mRvStatus = null;
  }
}
