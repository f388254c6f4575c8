package com.obvirio.jdulifemerch.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.ui.order.OrderDetailActivity;
import com.obvirio.jdulifemerch.util.DataCodec;
import com.obvirio.jdulifemerch.util.StoreSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import standin.ShopServer;

/**
 * Push: the receivers the manifest declares, and the store's tag.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShopServer server;

    @Before
    public void setUp() {
        server = StandIn.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openedNotificationOpensThatOrder() {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"order\",\"orderId\":102}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        StandIn.await(() -> ((TextView) detail.findViewById(R.id.tv_order_code)).getText().toString().equals("SO102"));
    }

    @Test
    public void logoutDeletesTheStoreTag() {
        StoreSettings.setStoreCode(app, "S001");
        String tag = DataCodec.encryptString("S001");
        PushManager.PushParams add = new PushManager.PushParams();
        add.action = PushManager.ACTION_ADD;
        add.tags = Collections.singleton(tag);
        PushManager.getInstance().handleAction(app, 1, add);
        assertTrue(JPushInterface.boundTags().contains(tag));

        StoreSettings.logout(app);
        assertFalse(JPushInterface.boundTags().contains(tag));
    }
}
