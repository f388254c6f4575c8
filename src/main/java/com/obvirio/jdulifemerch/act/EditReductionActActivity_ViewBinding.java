/*
 * Looks up the ten views of the reduction-activity edit screen inside a root view and stores them
 * in the activity's fields. unbind clears those same fields. The one-argument constructor searches
 * the window's decor view, so it needs the activity's content view to be set first. unbind may run
 * only once: a second call finds the target already cleared and throws IllegalStateException.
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

public class EditReductionActActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. It is null afterwards, and that is how a repeated unbind
   * is detected.
   */
  private EditReductionActActivity target;

  @UiThread
  public EditReductionActActivity_ViewBinding(EditReductionActActivity target) {
    // Searching from the decor view lets every id be found anywhere in the window's layout, not
    // only inside one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditReductionActActivity_ViewBinding(EditReductionActActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class. The quoted field name
    // is the label used in that error. All ten lookups run in field order, and any failure stops
    // the constructor.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_reduction_act_title, "field 'mEtTitle'", EditText.class);
    target.mEtRequireAmount = Utils.findRequiredViewAsType(source, R.id.et_reduction_act_required_amount, "field 'mEtRequireAmount'", EditText.class);
    target.mEtReductionAmount = Utils.findRequiredViewAsType(source, R.id.et_reduction_act_reduction_amount, "field 'mEtReductionAmount'", EditText.class);
    target.mTvGoodsSelect = Utils.findRequiredViewAsType(source, R.id.tv_reduction_act_select_goods, "field 'mTvGoodsSelect'", TextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_reduction_act, "field 'mTimePicker'", TimePeriodView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_reduction_act_desc, "field 'mEtDesc'", EditText.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_reduction_act_submit, "field 'mBtnSubmit'", Button.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_reduction_act_goods, "field 'mRvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditReductionActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a later call hits the check above and fails
    // at once.
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mEtTitle = null;
    target.mEtRequireAmount = null;
    target.mEtReductionAmount = null;
    target.mTvGoodsSelect = null;
    target.mTimePicker = null;
    target.mEtDesc = null;
    target.mBtnSubmit = null;
    target.mRvGoods = null;
  }
}
