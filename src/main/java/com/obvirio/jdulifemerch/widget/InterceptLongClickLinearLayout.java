package com.obvirio.jdulifemerch.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * <p>
 *     在该layout中可以拦截长按事件
 * </p>
 */
public class InterceptLongClickLinearLayout extends LinearLayout {
    /**
     * Milliseconds from ACTION_DOWN until the prior long-click listener is offered the press.
     */
    private static int LONG_PRESS_DELAY = 500;
    int touchSlop;



    public InterceptLongClickLinearLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public InterceptLongClickLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public InterceptLongClickLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InterceptLongClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Returning true claims the long press, and the gesture's up or cancel then reaches the
     * children as a cancel.
     */
    public interface OnPriorLongClickListener {
        boolean onPriorLongClick(View v);
    }

    int downX = 0;
    int downY = 0;
    private boolean longClickIntercepted = false;

    private boolean longPressTriggered = false;

    private OnPriorLongClickListener priorLongClickListener;

    public void setPriorLongClickListener(OnPriorLongClickListener onPriorLongClickListener) {
        priorLongClickListener = onPriorLongClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean r;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Each gesture starts disarmed. The runnable posted by an earlier gesture is
                // removed, so it cannot act during this one.
                longPressTriggered = false;
                longClickIntercepted = false;
                removeCallbacks(longPressRunnable);
                postDelayed(longPressRunnable, LONG_PRESS_DELAY);
                break;
            case MotionEvent.ACTION_MOVE:
                // moving beyond the touch slop cancels the pending long press
                if ((Math.abs(event.getX() - downX) < touchSlop
                        && Math.abs(event.getY() - downY) < touchSlop)
                        || longPressTriggered) {
                    break;
                }
            // A move beyond the touch slop falls through to here. Setting longPressTriggered
            // disarms the pending long press, and if the listener claimed the press the event is
            // swallowed; the children are sent a cancel in its place, so none stays pressed.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                longPressTriggered = true;
                if (longClickIntercepted) {
                    int action = event.getAction();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(event);
                    event.setAction(action);
                    return true;
                }
                break;
        }
        r = super.dispatchTouchEvent(event);
        // Even with no consuming child the layout claims ACTION_DOWN, so the later events of the
        // gesture still reach this method and can end the long press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!r) {
                return true;
            }
        }
        return r;
    }


    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // The gesture has already ended or moved beyond the slop.
            if (longPressTriggered) {
                return;
            }
            // Runs at most once per gesture. Moves after this still go to the children even when
            // the press is claimed.
            longPressTriggered = true;
            if (priorLongClickListener != null) {
                longClickIntercepted = priorLongClickListener.onPriorLongClick(InterceptLongClickLinearLayout.this);
            }
        }
    };
}
