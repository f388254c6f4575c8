/*
 * Runs the app under Robolectric as a user would see it. It starts the server, opens the launcher
 * activity and follows every activity that activity starts. It optionally logs in with credentials
 * from system properties, then renders the final window to a PNG and prints the texts visible in
 * it. open() builds and resumes one activity from an intent, follow() chains open() over each
 * started intent, and printTexts() walks the view tree depth first.
 */
package com.obvirio.jdulifemerch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvirio.jdulifemerch.ui.Screens;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not a test; the normal test run skips it by its name):
 * mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin.name=… -Dlogin.password=…]
 * starts the stand-in server, lets Robolectric create the manifest's application and launcher activity,
 * follows the screens the app opens, logs in through the login screen when a name is given, then saves
 * the screen shown to target/screen.png and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // No session is saved, so the app picks its first screen from a fresh state.
        StandIn.start();
        Context app = RuntimeEnvironment.getApplication();
        // Uses the launch intent of the app's own package, as the home screen would send it.
        Activity screen = follow(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));

        String name = System.getProperty("login.name");
        if (!TextUtils.isEmpty(name)) {
            // The followed screen must be the login activity, or the cast fails. The password
            // defaults to empty.
            Screens.login((LoginActivity) screen, name, System.getProperty("login.password", ""));
            // Lets the login reply arrive before looking for the screen it starts.
            StandIn.settle();
            screen = follow(screen);
        }
        // Lets the loads started by the last screen finish before drawing.
        StandIn.settle();

        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which must contain target.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (target/screen.png)");
        printTexts(decor);
        // Reports the latest toast shown during the run, if any.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component. The class must extend Activity, or asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the screen may already have started its next
        // one.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens each screen the shown one starts, as Android would, until one stays. */
    private static Activity follow(Activity screen) throws ClassNotFoundException {
        Intent next;
        // Stops at the first screen that starts nothing, or starts an intent with no component,
        // which open() could not resolve.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null && next.getComponent() != null) {
            screen = open(next);
        }
        return screen;
    }

    private static void printTexts(View view) {
        // Hidden or off-screen views are skipped together with their whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // as drawn: a password shows as dots
            CharSequence shown = text.getText().length() == 0 ? text.getHint() : text.getTransformationMethod() == null
                    ? text.getText() : text.getTransformationMethod().getTransformation(text.getText(), text);
            // Empty text falls back to the hint; otherwise the transformation is applied.
            if (!TextUtils.isEmpty(shown)) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
