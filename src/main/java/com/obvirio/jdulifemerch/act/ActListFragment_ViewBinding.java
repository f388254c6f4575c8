package com.obvirio.jdulifemerch.act;

import android.support.annotation.ar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class ActListFragment_ViewBinding implements Unbinder {
  private ActListFragment target;

  @ar
  public ActListFragment_ViewBinding(ActListFragment target, View source) {
    // Target is kept so that unbinding can clear the same fields and detect a second call.
    this.target = target;

    target.mRefreshLayout = butterknife.a.e_2.b(source, R.id.refresh_act_list, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = butterknife.a.e_2.b(source, R.id.rv_act_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.i
  public void a() {
    ActListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to its list or refresh views.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
