/*
 * Static helpers that the Robolectric tests share to move between screens as the app does.
 * Navigation relies on the shadow of the starting activity: follow and open consume the last
 * started intent with getNextStartedActivity and build that screen, so each call takes one intent
 * off the stack. pick plays both the app's picture picker and the system picker. pull and tap
 * reach listeners that performClick alone would not.
 */
package com.obvirio.jdulifemerch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.ui.main.MainActivity;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;

import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Test helper: moving between screens as the app does (the launcher to the login screen, logging in), a finger's tap and pull, picking pictures, and reading a text. */
public final class Screens {
    private Screens() {
    }

    /** The launcher as Android starts it; without a session it hands over to the login screen. */
    public static LoginActivity launchToLogin() {
        // Without a session MainActivity finishes at once and starts the login screen, which
        // follow then builds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        return follow(main, LoginActivity.class);
    }

    public static void login(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        // The result comes back asynchronously, so callers await the screen finishing or a toast.
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Clicks the view and opens the screen that the click starts. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        return follow(from, expected);
    }

    /** Opens the screen that the app started last, which must be the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A mismatch fails the test instead of building the wrong screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** A touch down and up on the view (touch listeners see it, unlike performClick). */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at (1, 1) inside the view, 50 ms apart, so touch listeners see a whole
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // A view posts the click that ACTION_UP produces, so the main looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks pictures as a user does: the app's picker screen opens the system picker, which answers with
     * content Uris holding the given bytes; the picker screen's answer goes back to the screen that asked.
     */
    public static void pick(Activity from, byte[]... pictures) {
        // Consumes the intent that opened the app's picker screen, which must be
        // MultiImageSelectorActivity.
        Intent toPicker = shadowOf(from).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), toPicker.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, toPicker).setup().get();
        // The picker screen in turn starts the system's ACTION_GET_CONTENT request.
        Intent toSystem = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, toSystem.getAction());
        Intent answer = new Intent();
        for (int i = 0; i < pictures.length; i++) {
            // Each picture gets its own Uri, numbered from 1, and the picker's content resolver
            // shadow serves its bytes.
            Uri uri = Uri.parse("content://media/picker/0/images/" + (i + 1));
            shadowOf(picker.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(pictures[i]));
            // One picture is answered in the intent's data, and several go into ClipData: two give
            // items ending in /1 and /2 and no data Uri. A call with no pictures answers with
            // neither.
            if (pictures.length == 1) {
                answer.setData(uri);
            } else if (answer.getClipData() == null) {
                // The first Uri creates the ClipData with an empty label, and later ones are
                // appended to it.
                answer.setClipData(ClipData.newRawUri("", uri));
            } else {
                answer.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        // The system's answer reaches the picker, which must then finish with its own result; that
        // result is handed to the caller for the intent consumed at the start.
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, answer);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A pull on a list, as a finger's pull ends: its refresh listener runs. */
    public static void pull(SwipeRefreshLayout refresh) {
        try {
            // setRefreshing does not call the listener, so the private mListener field is read by
            // reflection and onRefresh is called directly, with no gesture or spinner.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    public static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
