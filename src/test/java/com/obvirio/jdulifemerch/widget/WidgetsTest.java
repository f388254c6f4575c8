/*
 * Tests InterceptLongClickLinearLayout's long-press timing and its release of the child, and
 * HorizontalFlowLayout's measured height when empty. Time moves only when the main looper is
 * idled, so long-press delays are measured on Robolectric's paused clock. claims records each view
 * passed to the prior long-click listener.
 */
package com.obvirio.jdulifemerch.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The spec rows' long-press layout and the flow layout. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * claims list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<View> claims = new ArrayList<>();

    private InterceptLongClickLinearLayout shownLayout(View child) {
        InterceptLongClickLinearLayout layout = new InterceptLongClickLinearLayout(activity);
        layout.addView(child, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setPriorLongClickListener(v -> claims.add(v));
        activity.setContentView(layout);
        // Idles the looper so layout is done before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The point (10, 10) lies inside the layout and its MATCH_PARENT child.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private static void wait(int millis) {
        // Advances the paused clock by the given time and runs the messages that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void longPressCountsFromItsOwnPressAndReleasesTheChildItClaims() {
        Button child = new Button(activity);
        InterceptLongClickLinearLayout layout = shownLayout(child);
        // a quick tap, then a new press 300 ms later
        touch(layout, MotionEvent.ACTION_DOWN);
        touch(layout, MotionEvent.ACTION_UP);
        wait(300);
        touch(layout, MotionEvent.ACTION_DOWN);
        assertTrue(child.isPressed());
        // First down at 0 and second at 300: nothing is claimed at 600 and one claim exists at
        // 900, so the long press counts from the second press and fires 300 to 600 ms after it.
        wait(300);
        assertTrue(claims.isEmpty());
        wait(300);
        assertEquals(1, claims.size());
        // the claimed press ends: the child is not left pressed
        touch(layout, MotionEvent.ACTION_UP);
        // When the claimed press is released, the child's pressed state is cleared.
        assertFalse(child.isPressed());
    }

    @Test
    public void emptyFlowLayoutHasNoNegativeHeight() {
        HorizontalFlowLayout flow = new HorizontalFlowLayout(activity);
        // Exactly 500 wide, height unspecified, no children: the measured height must be exactly
        // 0.
        flow.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(0, flow.getMeasuredHeight());
    }
}
