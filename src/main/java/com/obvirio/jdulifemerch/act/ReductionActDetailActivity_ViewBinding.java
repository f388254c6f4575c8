/*
 * ButterKnife view binding for ReductionActDetailActivity. The constructor finds each listed view
 * by id under a root view and writes it into the activity's fields, and unbind clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. mTarget records whether the binding is still live, so it can be cleared
 * only once.
 */
package com.obvirio.jdulifemerch.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

public class ReductionActDetailActivity_ViewBinding implements Unbinder{
  private ReductionActDetailActivity mTarget;

  @UiThread
  public ReductionActDetailActivity_ViewBinding(ReductionActDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReductionActDetailActivity_ViewBinding(ReductionActDetailActivity target,
      View source) {
    mTarget = target;

    // Each lookup throws if the id is absent or the view is not the stated class. The quoted field
    // name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_reduction_act_detail_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_reduction_act_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvRequireAmount = Utils.findRequiredViewAsType(source, R.id.tv_reduction_act_detail_required_amount, "field 'mTvRequireAmount'", TextView.class);
    target.mTvReductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_reduction_act_detail_reduction_amount, "field 'mTvReductionAmount'", TextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_reduction_act_detail, "field 'mTimePicker'", TimePeriodView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_reduction_act_detail_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_reduction_act_detail_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_reduction_act_detail_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReductionActDetailActivity target = mTarget;
    // A second unbind fails here, because the first one set mTarget to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // Nulling the view fields stops the activity from keeping references to these views after
    // unbinding.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvRequireAmount = null;
    target.mTvReductionAmount = null;
    target.mTimePicker = null;
    target.mRvGoods = null;
    target.mBtnSubmit = null;
    target.mTvDesc = null;
  }
}
