/*
 * Binds views in SettingActivity's layout to the activity's annotated fields and clears them
 * again. Each field is found by id under a source view and cast to its declared type. unbind may
 * run only once: it drops the activity reference and sets every bound field to null.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // has a different type, so layout mismatches surface at bind time.
    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvLogout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_setting_logout, "field 'mTvLogout'", TextView.class);
    target.mRgBusinessStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rg_business_status, "field 'mRgBusinessStatus'", RadioGroup.class);
    target.mRbtnColsed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rbtn_business_closed, "field 'mRbtnColsed'", RadioButton.class);
    target.mRbtnOpen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rbtn_business_open, "field 'mRbtnOpen'", RadioButton.class);
    target.mRbtnNormal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rbtn_business_normal, "field 'mRbtnNormal'", RadioButton.class);
    target.mTvOpenTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_setting_start_date, "field 'mTvOpenTime'", TextView.class);
    target.mTvClosedTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_setting_end_date, "field 'mTvClosedTime'", TextView.class);
    target.mCbAutoTakeOrder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_auto_take_order, "field 'mCbAutoTakeOrder'", CheckBox.class);
    target.mCbBtnSpeak = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_is_speak, "field 'mCbBtnSpeak'", CheckBox.class);
    target.mTvModifyInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_setting_modify_info, "field 'mTvModifyInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binder stops holding the activity even
    // though every field is reset afterwards.
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvLogout = null;
    target.mRgBusinessStatus = null;
    target.mRbtnColsed = null;
    target.mRbtnOpen = null;
    target.mRbtnNormal = null;
    target.mTvOpenTime = null;
    target.mTvClosedTime = null;
    target.mCbAutoTakeOrder = null;
    target.mCbBtnSpeak = null;
    target.mTvModifyInfo = null;
  }
}
