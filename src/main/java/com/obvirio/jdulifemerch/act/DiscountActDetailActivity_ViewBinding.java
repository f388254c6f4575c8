/*
 * Connects the detail screen's eight view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument one looks up each
 * id under source and writes the typed view into the matching field. unbind() nulls the same
 * fields and its own target, so a second call throws.
 */
package com.obvirio.jdulifemerch.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

/**
 * Binds the views of DiscountActDetailActivity to its fields and clears them again in unbind().
 */
public class DiscountActDetailActivity_ViewBinding implements Unbinder {
  private DiscountActDetailActivity target;

  @UiThread
  public DiscountActDetailActivity_ViewBinding(DiscountActDetailActivity target) {
    // The decor view holds these ids only after setContentView, so this constructor has to run
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountActDetailActivity_ViewBinding(DiscountActDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is not under source or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_discount_act_detail_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_act_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_act_detail_discount, "field 'mTvDiscount'", TextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_discount_act_detail, "field 'mTimePicker'", TimePeriodView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_discount_act_detail_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_discount_act_detail_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActDetailActivity target = this.target;
    // Clearing target before the fields means a repeated unbind() stops at the null check above
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvDiscount = null;
    target.mTimePicker = null;
    target.mBtnSubmit = null;
    target.mTvDesc = null;
  }
}
