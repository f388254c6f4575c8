package com.obvirio.jdulifemerch.act;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class ActFragment_ViewBinding implements Unbinder {
  private ActFragment target;

  @UiThread
  public ActFragment_ViewBinding(ActFragment target, View source) {
    this.target = target;

    // Both views are looked up in the fragment's inflated view, not in the activity window.
    target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_act_fragment, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_act_fragment, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    ActFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the references to views the fragment no longer shows.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
