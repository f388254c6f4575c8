/*
 * ButterKnife view binding for SecondDiscountActDetailActivity. Construction looks up the listed
 * views by id under a root and assigns them to the activity's fields, and unbind sets those fields
 * back to null. Without a root argument, the window's decor view is searched. mTarget marks
 * whether the binding is still live.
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

public class SecondDiscountActDetailActivity_ViewBinding implements Unbinder{
  private SecondDiscountActDetailActivity mTarget;

  @UiThread
  public SecondDiscountActDetailActivity_ViewBinding(SecondDiscountActDetailActivity target) {
    // Needs the content view already set, since the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondDiscountActDetailActivity_ViewBinding(SecondDiscountActDetailActivity target,
      View source) {
    mTarget = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_sec_discount_act_detail_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sec_discount_act_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_sec_discount_act_detail, "field 'mTimePicker'", TimePeriodView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_sec_discount_act_detail_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sec_discount_act_detail_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_sec_discount_act_detail_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondDiscountActDetailActivity target = mTarget;
    // Throws on a second call, because the first call cleared mTarget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // Clearing the fields leaves the activity holding no views from this binding.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTimePicker = null;
    target.mRvGoods = null;
    target.mBtnSubmit = null;
    target.mTvDesc = null;
  }
}
