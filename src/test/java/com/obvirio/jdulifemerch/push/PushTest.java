/*
 * Exercises the push path with Robolectric. Broadcasts with the push library's notification-opened
 * action go to the app's own receivers, and the activity they start shows whether the tap led to
 * an order detail or to the main screen. The second test logs in and out through the real screens.
 * It checks the tags bound through JPushInterface and the receiver's results, which tagResults
 * reads from the log under the PushManager tag. Each test starts its own StandIn session, and
 * tearDown stops the server.
 */
package com.obvirio.jdulifemerch.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.ui.Screens;
import com.obvirio.jdulifemerch.ui.main.MainActivity;
import com.obvirio.jdulifemerch.ui.order.OrderDetailActivity;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;
import com.obvirio.jdulifemerch.ui.user.SettingActivity;
import com.obvirio.jdulifemerch.util.DataCodec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * Push: the receivers the manifest declares, and the store's tag.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The application whose shadow records the broadcasts sent and the activities started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        StandIn.server.stop();
    }

    @Test
    public void openedNotificationOpensThatOrder() {
        StandIn.startLoggedIn();
        // The package is set so the broadcast reaches only this app's receivers; the JSON extra
        // names the order whose detail the tap should open.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"order\",\"orderId\":102}"));
        // Receivers run on the main looper, so it is idled before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        // The detail loads its order after starting; SO102 showing means it is order 102's detail.
        StandIn.await(() -> ((TextView) detail.findViewById(R.id.tv_order_code)).getText().toString().equals("SO102"));

        // without its JSON extra, and with the app in no task, the tap starts the app
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "您有新订单"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Login binds the store's tag and logout deletes it; both results come back through JPushAliasReceiver. */
    @Test
    public void loginBindsTheStoreTagAndLogoutDeletesIt() {
        StandIn.start();
        // Tags are cleared first so that boundTags afterwards holds only what this login bound.
        JPushInterface.cleanTags(app, 0);
        LoginActivity login = Screens.launchToLogin();
        Screens.login(login, "shop01", "123456");
        StandIn.await(login::isFinishing);
        // The tag is the store code passed through DataCodec.encryptString, so the bound set must
        // hold exactly that one encoded value.
        String tag = DataCodec.encryptString("SC1001");
        assertEquals(Collections.singleton(tag), JPushInterface.boundTags());
        // The login's tag operation is sequence 1; the logout's deletion is sequence 2, with an
        // empty tag list.
        assertTrue(tagResults().contains("tag result, sequence 1, code 0, tags [" + tag + "]"));

        MainActivity main = Screens.follow(login, MainActivity.class);
        SettingActivity setting = Screens.open(main, R.id.tv_main_setting, SettingActivity.class);
        setting.findViewById(R.id.tv_setting_logout).performClick();
        StandIn.await(setting::isFinishing);
        assertTrue(JPushInterface.boundTags().isEmpty());
        assertTrue(tagResults().contains("tag result, sequence 2, code 0, tags []"));
    }

    private static List<String> tagResults() {
        // Idled first so that results posted to the main looper are logged before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PushManager")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
