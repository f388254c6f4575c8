/*
 * Connects the edit screen's seven view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view. The other constructor looks up each
 * id under the given source and checks it against the field's class. unbind() can run only once; a
 * second call throws.
 */
package com.obvirio.jdulifemerch.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds the views of EditDiscountActActivity to its fields and clears them again in unbind().
 */
public class EditDiscountActActivity_ViewBinding implements Unbinder {
  private EditDiscountActActivity target;

  @UiThread
  public EditDiscountActActivity_ViewBinding(EditDiscountActActivity target) {
    // Using the decor view means the layout must already be set, as onCreate does before any field
    // is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDiscountActActivity_ViewBinding(EditDiscountActActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here at once, naming the field in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_discount_act_title, "field 'mEtTitle'", EditText.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount_act_discount, "field 'mEtDiscount'", EditText.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_discount_act, "field 'mTimePicker'", TimePeriodView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_discount_act_desc, "field 'mEtDesc'", EditText.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_discount_act_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDiscountActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind() fail at the null check above.
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mEtTitle = null;
    target.mEtDiscount = null;
    target.mTimePicker = null;
    target.mEtDesc = null;
    target.mBtnSubmit = null;
  }
}
