/*
 * Connects UseVoucherActivity's code, count and button fields to its layout views. Each
 * constructor binds every id under the given root, or under the window's decor view. unbind nulls
 * the fields once and throws if it is called again.
 */
package com.obvirio.jdulifemerch.voucher;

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

/**
 * Binds the views of UseVoucherActivity to its fields and clears them again in unbind().
 */
public class UseVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which is how a repeated unbind is detected.
   */
  private UseVoucherActivity target;

  @UiThread
  public UseVoucherActivity_ViewBinding(UseVoucherActivity target) {
    // The decor view covers the whole window, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseVoucherActivity_ViewBinding(UseVoucherActivity target, View source) {
    this.target = target;

    // Throws if a view is absent or not of the requested class; the string names the field in that
    // error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_use_voucher_code, "field 'mEtCode'", EditText.class);
    target.mBtnQuery = Utils.findRequiredViewAsType(source, R.id.btn_use_voucher_query, "field 'mBtnQuery'", Button.class);
    target.mTvUsableCount = Utils.findRequiredViewAsType(source, R.id.tv_use_voucher_usable_count, "field 'mTvUsableCount'", TextView.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_use_voucher_count, "field 'mEtCount'", EditText.class);
    target.mBtnUse = Utils.findRequiredViewAsType(source, R.id.btn_use_voucher_use, "field 'mBtnUse'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mEtCode = null;
    target.mBtnQuery = null;
    target.mTvUsableCount = null;
    target.mEtCount = null;
    target.mBtnUse = null;
  }
}
