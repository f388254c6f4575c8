/*
 * Covers getting into and out of a session. The launcher hands over to login, a seeded account
 * reaches the main screen with the order page first, and a wrong password leaves no session. A
 * token the server rejects sends every open screen back to login. The first two tests begin
 * without a session and the third with one; StoreSettings is read to check what the app kept.
 */
package com.obvirio.jdulifemerch.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.ui.Screens;
import com.obvirio.jdulifemerch.ui.order.OrderFragment;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;
import com.obvirio.jdulifemerch.ui.user.SettingActivity;
import com.obvirio.jdulifemerch.util.StoreSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: the launcher, the login screen, and a session the server no longer takes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void seededLoginReachesMainScreenWithOrders() {
        StandIn.start();
        LoginActivity login = Screens.launchToLogin();
        Screens.login(login, "shop01", "123456");
        StandIn.await(login::isFinishing);
        // The login counts as successful only if the stored token equals the one the server
        // issued.
        assertEquals(StandIn.server.token(), StoreSettings.getToken(login));

        MainActivity main = Screens.follow(login, MainActivity.class);
        StandIn.settle();
        assertFalse(main.isFinishing());
        // The order page is the main screen's first fragment.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof OrderFragment);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        StandIn.start();
        LoginActivity login = Screens.launchToLogin();
        Screens.login(login, "shop01", "654321");
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The server's message is shown as a toast, and no session is kept.
        assertFalse(StoreSettings.isLogin(login));
    }

    @Test
    public void replyNamingTheTokenSendsBackToLogin() {
        StandIn.startLoggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final SettingActivity setting = Screens.open(main, R.id.tv_main_setting, SettingActivity.class);
        StandIn.settle();
        // The stored token is replaced with one the server does not know, so the next request made
        // with it is refused.
        StoreSettings.setToken(setting, "ended-on-the-server");
        // Tapped rather than clicked because the business switch reacts to touch; the change is
        // sent to the server with the unknown token.
        Screens.tap(setting.findViewById(R.id.rbtn_business_closed));
        StandIn.await(() -> shadowOf(setting).peekNextStartedActivity() != null);

        LoginActivity login = Screens.follow(setting, LoginActivity.class);
        assertFalse(StoreSettings.isLogin(login));
        // Both screens finish, and login opens with the session cleared.
        assertTrue(main.isFinishing() && setting.isFinishing());
    }
}
