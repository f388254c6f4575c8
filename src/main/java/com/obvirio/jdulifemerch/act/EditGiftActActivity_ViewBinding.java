/*
 * Connects the gift screen's twelve view fields to views in its layout and clears them again. The
 * one-argument constructor uses the activity's decor view as the place to search. The other
 * constructor looks up each id under source and checks its class. unbind() nulls the same twelve
 * fields and then refuses a second call.
 */
package com.obvirio.jdulifemerch.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

/**
 * Binds the views of EditGiftActActivity to its fields and clears them again in unbind().
 */
public class EditGiftActActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); null marks that the bindings are gone.
   */
  private EditGiftActActivity target;

  @UiThread
  public EditGiftActActivity_ViewBinding(EditGiftActActivity target) {
    // The decor view has these ids only after setContentView, so this constructor must run after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGiftActActivity_ViewBinding(EditGiftActActivity target, View source) {
    this.target = target;

    // Lookups throw at once if an id is missing or belongs to a view of another class, naming the
    // field, so a layout change shows up here instead of as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_gift_act_title, "field 'mEtTitle'", EditText.class);
    target.mEtRequireAmount = Utils.findRequiredViewAsType(source, R.id.et_gift_act_required_amount, "field 'mEtRequireAmount'", EditText.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_gift_act, "field 'mTimePicker'", TimePeriodView.class);
    target.mTvGoodsSelect = Utils.findRequiredViewAsType(source, R.id.tv_gift_act_select_goods, "field 'mTvGoodsSelect'", TextView.class);
    // Both lists are bound as plain RecyclerView fields; their adapters and layout managers are
    // set by the activity, not here.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_gift_act_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mEtGiftName = Utils.findRequiredViewAsType(source, R.id.et_gift_act_gift_name, "field 'mEtGiftName'", EditText.class);
    target.mTvAddGift = Utils.findRequiredViewAsType(source, R.id.tv_gift_act_add_gift, "field 'mTvAddGift'", TextView.class);
    target.mRvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gift_act_gifts, "field 'mRvGifts'", RecyclerView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_gift_act_desc, "field 'mEtDesc'", EditText.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_gift_act_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGiftActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated call stops at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mEtTitle = null;
    target.mEtRequireAmount = null;
    target.mTimePicker = null;
    target.mTvGoodsSelect = null;
    target.mRvGoods = null;
    target.mEtGiftName = null;
    target.mTvAddGift = null;
    target.mRvGifts = null;
    target.mEtDesc = null;
    target.mBtnSubmit = null;
  }
}
