/*
 * Looks up the ten views of the gift-promotion detail screen inside a root view and stores them in
 * the activity's fields. unbind clears them again. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set first. Calling unbind twice throws,
 * because the stored target is already cleared.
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

public class GiftActDetailActivity_ViewBinding implements Unbinder {
  private GiftActDetailActivity target;

  @UiThread
  public GiftActDetailActivity_ViewBinding(GiftActDetailActivity target) {
    // Uses the decor view so ids are found anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftActDetailActivity_ViewBinding(GiftActDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given class, naming the quoted
    // field. The two RecyclerViews, for gifts and for goods, are told apart only by their ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_gift_act_detail_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_act_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvRequiredAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_act_detail_required_amount, "field 'mTvRequiredAmount'", TextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_gift_act_detail_price_act, "field 'mTimePicker'", TimePeriodView.class);
    target.mRvGoodsGift = Utils.findRequiredViewAsType(source, R.id.rv_gift_act_detail_goods_gift, "field 'mRvGoodsGift'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_gift_act_detail_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_gift_act_detail_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_act_detail_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftActDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call fails fast at the null
    // check.
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvRequiredAmount = null;
    target.mTimePicker = null;
    target.mRvGoodsGift = null;
    target.mRvGoods = null;
    target.mBtnSubmit = null;
    target.mTvDesc = null;
  }
}
