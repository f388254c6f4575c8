/*
 * Replacement of listener.OnItemClickListener from BaseRecyclerViewAdapterHelper 2.x
 * (com.chad.library.adapter.base.listener), written from the app's callers: added to a RecyclerView with
 * addOnItemTouchListener; onSimpleItemClick(adapter, row view, position) on a row tap and
 * onItemChildClick(adapter, child view, position) on a child registered with
 * BaseViewHolder.addOnClickListener. It consumes no touch events: the row's own click (set by
 * BaseQuickAdapter) finds this listener on its RecyclerView and calls it, so taps and performClick() agree.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The library's listener reads taps from these touch events with a gesture detector. This
        // one never acts on them.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
