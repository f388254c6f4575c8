/*
 * Gives tests a running ShopServer on the port that the app's base URL names, an optional
 * logged-in session for the server's seeded store, and ways to wait for asynchronous replies.
 * start() first stops any server an earlier test left running, since only one server can hold the
 * port. startLoggedIn() then saves the store id, token and login flag. await() and settle() drive
 * the main looper so that callbacks posted from network threads run.
 */
package com.obvirio.jdulifemerch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.util.StoreSettings;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;

import okio.Okio;

import standin.ShopServer;

/** Test helper: the stand-in shop server on the port server_base_url names, the seeded store's session, and waiting. */
public final class StandIn {
    /** Stops the server a former test (in any Robolectric sandbox of this JVM) left running. */
    private static final String STOP_KEY = "standin.stop";

    /**
     * Last server started. Tests read its data through this field and stop it.
     */
    public static ShopServer server;

    private StandIn() {
    }

    /** A fresh server with the seed's state. */
    public static ShopServer start() {
        // System properties are JVM-wide, so the stored stop action survives across sandboxes,
        // where static fields do not.
        Object previous = System.getProperties().get(STOP_KEY);
        if (previous instanceof Runnable) {
            ((Runnable) previous).run();
        }
        Context context = RuntimeEnvironment.getApplication();
        // The port comes from server_base_url, so requests from the app under test reach this
        // server.
        server = ShopServer.start(Uri.parse(context.getString(R.string.server_base_url)).getPort());
        // Captured in a final local so the stored action stops this instance even after server is
        // reassigned.
        final ShopServer started = server;
        System.getProperties().put(STOP_KEY, (Runnable) started::stop);
        return server;
    }

    /** A fresh server and the session that the login screen saves for the seeded store. */
    public static ShopServer startLoggedIn() {
        start();
        Context context = RuntimeEnvironment.getApplication();
        StoreSettings.setStoreId(context, server.storeId());
        StoreSettings.setToken(context, server.token());
        StoreSettings.setLogin(context);
        return server;
    }

    /** The bytes the server holds under an uploaded picture's path ("upload/…"). */
    public static byte[] uploaded(String path) {
        // Any read failure becomes an AssertionError that fails the test.
        try (InputStream in = new URL(ApiClient.getBaseUrl() + path).openStream()) {
            return Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds: replies arrive on other threads and post back to it. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before each check so that tasks already posted run. A condition that is
            // already true returns after one pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is 10000 ms after the call.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets replies in flight arrive, for checks that something did not happen. */
    public static void settle() {
        // The condition depends only on time, so this always waits about 500 ms while it keeps
        // running posted tasks.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }
}
