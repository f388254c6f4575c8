/*
 * Lets a flag switch off swiping between pages. When noScroll is true, both the intercept and the
 * touch handler return false, so the pager consumes no gesture. setCurrentItem still changes pages
 * from code. The overrides of scrollTo and setCurrentItem only call the superclass.
 */
package com.obvirio.jdulifemerch.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts false, so the pager behaves normally until setNoScroll(true) is called. A change
     * takes effect on the next touch event.
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves touches to the child pages instead of claiming them for
        // paging.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);

    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
