package com.obvirio.jdulifemerch.act;

import android.support.annotation.ar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class AddActIndexActivity_ViewBinding implements Unbinder {
  private AddActIndexActivity target;

  @ar
  public AddActIndexActivity_ViewBinding(AddActIndexActivity target) {
    // Binds against the window's decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @ar
  public AddActIndexActivity_ViewBinding(AddActIndexActivity target, View source) {
    // Target is kept so that unbinding can clear the same six fields.
    this.target = target;

    target.mToolbar = butterknife.a.e_2.b(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = butterknife.a.e_2.b(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvReduction = butterknife.a.e_2.b(source, R.id.tv_add_act_index_reduction, "field 'mTvReduction'", TextView.class);
    target.mTvGift = butterknife.a.e_2.b(source, R.id.tv_add_act_index_gift, "field 'mTvGift'", TextView.class);
    target.mTvDiscount = butterknife.a.e_2.b(source, R.id.tv_add_act_index_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvHalfPrice = butterknife.a.e_2.b(source, R.id.tv_add_act_index_half_price, "field 'mTvHalfPrice'", TextView.class);
  }

  @Override
  @android.support.annotation.i
  public void a() {
    AddActIndexActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound view is nulled, so the activity keeps no view references after unbinding.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvReduction = null;
    target.mTvGift = null;
    target.mTvDiscount = null;
    target.mTvHalfPrice = null;
  }
}
