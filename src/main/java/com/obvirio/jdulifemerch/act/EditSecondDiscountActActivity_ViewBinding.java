/*
 * Looks up the eight views of the second-discount edit screen inside a root view and writes them
 * into the activity's fields. unbind sets those fields back to null. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. A second unbind
 * throws, because the stored target is already null.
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

public class EditSecondDiscountActActivity_ViewBinding implements Unbinder {
  private EditSecondDiscountActActivity target;

  @UiThread
  public EditSecondDiscountActActivity_ViewBinding(EditSecondDiscountActActivity target) {
    // Uses the whole window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSecondDiscountActActivity_ViewBinding(EditSecondDiscountActActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw, with the quoted field name in the
    // message. The ids here must match the ones EditSecondDiscountActActivity declares.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_second_discount_act_title, "field 'mEtTitle'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_second_discount_act_desc, "field 'mEtDesc'", EditText.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_second_discount_price_act, "field 'mTimePicker'", TimePeriodView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_second_discount_act_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvGoodsSelect = Utils.findRequiredViewAsType(source, R.id.tv_edit_second_discount_add_goods, "field 'mTvGoodsSelect'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_second_discount_goods, "field 'mRvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSecondDiscountActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mEtTitle = null;
    target.mEtDesc = null;
    target.mTimePicker = null;
    target.mBtnSubmit = null;
    target.mTvGoodsSelect = null;
    target.mRvGoods = null;
  }
}
