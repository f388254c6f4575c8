/*
 * Connects EditVoucherActivity's form fields to the views of its layout. Each constructor looks up
 * every id under its root and casts the view, failing if a view is missing or of another type.
 * unbind nulls the fields and the stored target, and a second call throws.
 */
package com.obvirio.jdulifemerch.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

/**
 * Binds the views of EditVoucherActivity to its fields and clears them again in unbind().
 */
public class EditVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private EditVoucherActivity target;

  @UiThread
  public EditVoucherActivity_ViewBinding(EditVoucherActivity target) {
    // The decor view holds the whole window content, so binding must follow setContentView for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVoucherActivity_ViewBinding(EditVoucherActivity target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when its view is missing or has
    // the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_voucher_title, "field 'mEtTitle'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_voucher_price, "field 'mEtPrice'", EditText.class);
    target.mEtDenomination = Utils.findRequiredViewAsType(source, R.id.et_voucher_denomination, "field 'mEtDenomination'", EditText.class);
    // The layout must declare this id as a TimePeriodView or a subclass of it.
    target.mTimeSale = Utils.findRequiredViewAsType(source, R.id.time_voucher_sale, "field 'mTimeSale'", TimePeriodView.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_voucher_type, "field 'mRgType'", RadioGroup.class);
    target.mEtLimitDay = Utils.findRequiredViewAsType(source, R.id.et_voucher_limit_day, "field 'mEtLimitDay'", EditText.class);
    target.mTimeUse = Utils.findRequiredViewAsType(source, R.id.time_voucher_use, "field 'mTimeUse'", TimePeriodView.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_voucher_count, "field 'mEtCount'", EditText.class);
    target.mEtLimitedCount = Utils.findRequiredViewAsType(source, R.id.et_voucher_limited_count, "field 'mEtLimitedCount'", EditText.class);
    target.mEtRules = Utils.findRequiredViewAsType(source, R.id.et_voucher_rules, "field 'mEtRules'", EditText.class);
    target.mEtScope = Utils.findRequiredViewAsType(source, R.id.et_voucher_scope, "field 'mEtScope'", EditText.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_voucher_detail, "field 'mEtDetail'", EditText.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_voucher_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the views can still be cleared after the field is nulled.
    EditVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views, so a repeated call hits the check above.
    this.target = null;

    // After this, the activity must not touch these fields.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mEtTitle = null;
    target.mEtPrice = null;
    target.mEtDenomination = null;
    target.mTimeSale = null;
    target.mRgType = null;
    target.mEtLimitDay = null;
    target.mTimeUse = null;
    target.mEtCount = null;
    target.mEtLimitedCount = null;
    target.mEtRules = null;
    target.mEtScope = null;
    target.mEtDetail = null;
    target.mBtnSubmit = null;
  }
}
