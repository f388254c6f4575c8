/*
 * Looks up the four views VoucherActivity needs in a view tree, stores them in its fields, and
 * sets those fields back to null on unbind(). The one-argument constructor searches the activity
 * window's decor view, so the content view must already be set. A missing id, or a view of another
 * type, makes findRequiredViewAsType throw.
 */
package com.obvirio.jdulifemerch.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;

/**
 * Binds the views of VoucherActivity to its fields and clears them again in unbind().
 */
public class VoucherActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value afterwards marks the binding as spent.
   */
  private VoucherActivity target;

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_voucher, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_voucher, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that uses them must not run on it
    // any more.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
