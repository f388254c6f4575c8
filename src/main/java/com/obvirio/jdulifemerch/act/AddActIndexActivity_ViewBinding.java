/*
 * Binds AddActIndexActivity's toolbar, title and four promotion entry views to views found by id,
 * and clears those six fields on unbind.
 */
package com.obvirio.jdulifemerch.act;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class AddActIndexActivity_ViewBinding implements Unbinder {
  private AddActIndexActivity target;

  @UiThread
  public AddActIndexActivity_ViewBinding(AddActIndexActivity target) {
    // When only the activity is given, the search runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActIndexActivity_ViewBinding(AddActIndexActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the failure names
    // the field.
    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvReduction = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_add_act_index_reduction, "field 'mTvReduction'", TextView.class);
    target.mTvGift = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_add_act_index_gift, "field 'mTvGift'", TextView.class);
    target.mTvDiscount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_add_act_index_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvHalfPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_add_act_index_half_price, "field 'mTvHalfPrice'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    AddActIndexActivity target = this.target;
    // Throws on a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the activity stops referencing its views.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvReduction = null;
    target.mTvGift = null;
    target.mTvDiscount = null;
    target.mTvHalfPrice = null;
  }
}
