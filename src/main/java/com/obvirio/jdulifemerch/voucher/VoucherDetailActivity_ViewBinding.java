/*
 * Looks up the thirteen views that VoucherDetailActivity reads and writes, stores them in its
 * fields, and sets them back to null on unbind(). Each lookup goes through findRequiredViewAsType,
 * so the layout must hold every id with the matching view type. Otherwise construction throws,
 * with the field named in the message. The one-argument constructor searches the window's decor
 * view, which holds these ids only once the content view is set.
 */
package com.obvirio.jdulifemerch.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;

/**
 * Binds the views of VoucherDetailActivity to its fields and clears them again in unbind().
 */
public class VoucherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value then marks the binding as cleared.
   */
  private VoucherDetailActivity target;

  @UiThread
  public VoucherDetailActivity_ViewBinding(VoucherDetailActivity target) {
    // Searches the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherDetailActivity_ViewBinding(VoucherDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_price, "field 'mTvPrice'", TextView.class);
    target.mTvDenomination = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_denomination, "field 'mTvDenomination'", TextView.class);
    target.mTvSalePeriod = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_sale_period, "field 'mTvSalePeriod'", TextView.class);
    target.mTvUsePeriod = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_use_period, "field 'mTvUsePeriod'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_count, "field 'mTvCount'", TextView.class);
    target.mTvRules = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_rules, "field 'mTvRules'", TextView.class);
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_scope, "field 'mTvScope'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_detail, "field 'mTvDetail'", TextView.class);
    // Must be a Button, because the activity sets its click listener and toggles its visibility.
    target.mBtnApply = Utils.findRequiredViewAsType(source, R.id.btn_voucher_detail_apply, "field 'mBtnApply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherDetailActivity target = this.target;
    // Calling unbind() twice fails loudly rather than touching a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments showVoucher would hit null fields, so it must not run on the
    // activity any more.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvDenomination = null;
    target.mTvSalePeriod = null;
    target.mTvUsePeriod = null;
    target.mTvCount = null;
    target.mTvRules = null;
    target.mTvScope = null;
    target.mTvDetail = null;
    target.mBtnApply = null;
  }
}
