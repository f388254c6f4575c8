/*
 * Runs TakeOrderService under Robolectric against the ShopServer from StandIn.startLoggedIn,
 * places orders through that server's standin/addOrder endpoint, and checks how the service
 * reacts. With speech on, it speaks a notice and broadcasts NEW_ORDER_NOTICE; with auto-take on,
 * it accepts, prints and marks orders. setUp clears the recorded spoken texts. tearDown turns both
 * StoreSettings switches off, destroys the service if a test built one, and stops the server, so
 * the next test starts from the same state.
 */
package com.obvirio.jdulifemerch.ui.order.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.util.StoreSettings;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.ShopServer;
import woyou.aidlservice.jiuiv5.PrinterStandInService;

/**
 * The new-order service as the main screen starts it, while a customer orders on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ShopServer server;
    /**
     * Stays null until a test builds the service, which is why tearDown checks it before
     * destroying.
     */
    private ServiceController<TakeOrderService> service;

    @Before
    public void setUp() {
        server = StandIn.startLoggedIn();
        // The recorded list is reached through a static call, so it is emptied here; index 0 below
        // then holds this test's first spoken text.
        SpeechSynthesizer.spokenTexts().clear();
    }

    @After
    public void tearDown() {
        // Turns off the two switches the tests turn on.
        StoreSettings.setSpeakEnabled(context, false);
        StoreSettings.setAutoTakeOrder(context, false);
        if (service != null) service.destroy();
        server.stop();
    }

    /** The stand-in's own call: a customer orders goods 1. */
    private void customerOrders() throws IOException {
        // An empty suffix sends only goods 1 and the user name.
        customerOrders("");
    }

    /**
     * The suffix is appended to the form body as is, so it must start with & and already be
     * URL-encoded, e.g. "&payStatus=-2".
     */
    private void customerOrders(String more) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(context.getString(R.string.server_base_url) + "standin/addOrder").openConnection();
        // setDoOutput makes the connection send the body as a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("goodsIds=1&userName=%E5%B0%8F%E6%98%8E" + more).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // Opening and draining the reply means the request has completed before the caller
            // reads server.data.orders.
            while (in.read() != -1) { }
        }
    }

    private ShopServer.Order newest() {
        // Takes the last element of the server's order list and throws if no order exists yet.
        return server.data.orders.get(server.data.orders.size() - 1);
    }

    @Test
    public void speechSwitchedOnAnnouncesANewOrder() throws IOException {
        // The service is created before speech is switched on, so the new setting reaches it only
        // through the AUTO_REFRESH_STATE broadcast below.
        service = Robolectric.buildService(TakeOrderService.class).create();
        // the settings screen's switch
        StoreSettings.setSpeakEnabled(context, true);
        // setPackage limits the broadcast to this application.
        context.sendBroadcast(new Intent("com.obvirio.jdulifemerch.AUTO_REFRESH_STATE").setPackage(context.getPackageName()));
        customerOrders();
        StandIn.await(() -> !SpeechSynthesizer.spokenTexts().isEmpty());
        assertEquals("您有1单新订单", SpeechSynthesizer.spokenTexts().get(0));
        // without auto-take the main screen is told to reload its unaccepted orders
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.obvirio.jdulifemerch.NEW_ORDER_NOTICE".equals(i.getAction())));
    }

    @Test
    public void autoTakeAcceptsPrintsAndMarksTheNewOrder() throws IOException, InterruptedException {
        // Sets the reported brand and routes the jiuiv5 bind intent to PrinterStandInService's
        // binder, so a bind with that intent reaches the recording printer.
        ShadowBuild.setBrand("SUNMI");
        Intent bind = new Intent("woyou.aidlservice.jiuiv5.IWoyouService").setPackage("woyou.aidlservice.jiuiv5");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("woyou.aidlservice.jiuiv5", "PrinterService"), PrinterStandInService.binder());
        // Cleared so the size check below counts only this test's print.
        PrinterStandInService.receivedData().clear();
        StoreSettings.setAutoTakeOrder(context, true);
        customerOrders();
        // Created after the first order is placed, so that order is already waiting when the
        // service starts.
        service = Robolectric.buildService(TakeOrderService.class).create();
        StandIn.await(() -> newest().printed);
        assertEquals(2, newest().payStatus);
        assertEquals(1, PrinterStandInService.receivedData().size());

        // a new order it may not take, listed first, holds up no other one
        customerOrders();
        ShopServer.Order second = newest();
        // Keeps the second and third orders from being placed within the same millisecond.
        Thread.sleep(5);
        customerOrders("&payStatus=-2");
        // The second order is still printed and taken, and the order sent with payStatus -2 keeps
        // that value.
        StandIn.await(() -> second.printed);
        assertEquals(2, second.payStatus);
        assertEquals(-2, newest().payStatus);
    }
}
