/*
 * Binds ActActivity's toolbar, title, tab bar and pager fields to views found by id, and sets them
 * back to null on unbind.
 */
package com.obvirio.jdulifemerch.act;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class ActActivity_ViewBinding implements Unbinder {
  private ActActivity target;

  @UiThread
  public ActActivity_ViewBinding(ActActivity target) {
    // When only the activity is given, the views are looked up under the window's decor view,
    // which holds the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActActivity_ViewBinding(ActActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has this id or the view has another type; the
    // quoted field name appears in that failure message.
    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_act, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_act, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    ActActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to its views.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
