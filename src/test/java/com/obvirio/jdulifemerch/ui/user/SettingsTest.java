/*
 * Drives SettingActivity and AccountInfoActivity from a logged-in MainActivity and checks each
 * change against the ShopServer data in StandIn.server. openSettings is the only way in. It waits
 * until the start-date field has text, so the settings reply is on screen before a test reads or
 * taps the radio buttons. Some tests seed server fields before opening the screen and then assert
 * both the buttons and the stored value.
 */
package com.obvirio.jdulifemerch.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.ui.Screens;
import com.obvirio.jdulifemerch.ui.main.MainActivity;
import com.obvirio.jdulifemerch.util.StoreSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings from the main screen: business status, shop info and logo, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The screen that Settings opens from; the logout test checks that it finishes.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        // The returned server is not kept; the tests reach it through StandIn.server.
        StandIn.startLoggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private SettingActivity openSettings() {
        // Opens the screen by tapping the main screen's settings entry.
        final SettingActivity setting = Screens.open(main, R.id.tv_main_setting, SettingActivity.class);
        StandIn.await(() -> !Screens.text(setting, R.id.tv_setting_start_date).isEmpty());
        return setting;
    }

    @Test
    public void changedBusinessStatusIsThereOnNextOpen() {
        SettingActivity setting = openSettings();
        // The seeded status shows as normal.
        assertTrue(((RadioButton) setting.findViewById(R.id.rbtn_business_normal)).isChecked());
        Screens.tap(setting.findViewById(R.id.rbtn_business_closed));
        // Waiting for the success toast means the change reached the server before the screen is
        // opened again.
        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new SettingActivity loads the status again, so a checked closed button means the
        // change was stored.
        SettingActivity again = openSettings();
        assertTrue(((RadioButton) again.findViewById(R.id.rbtn_business_closed)).isChecked());
    }

    @Test
    public void normalStatusWithoutHoursIsRefused() {
        // With open set to 3 and both hours cleared, choosing normal must be refused.
        StandIn.server.data.setting.open = 3;
        StandIn.server.data.setting.startDate = null;
        StandIn.server.data.setting.endDate = null;
        SettingActivity setting = openSettings();
        Screens.tap(setting.findViewById(R.id.rbtn_business_normal));
        // Runs any pending work, so an open value still at 3 below shows that nothing was sent.
        StandIn.settle();
        assertEquals("请先设置营业时间和休息时间", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) setting.findViewById(R.id.rbtn_business_closed)).isChecked());
        assertEquals(3, StandIn.server.data.setting.open);
    }

    @Test
    public void normalStatusWithHoursIsSent() {
        // The hours stay as seeded and only the status is set to 3, so choosing normal is sent and
        // open becomes 2.
        StandIn.server.data.setting.open = 3;
        SettingActivity setting = openSettings();
        Screens.tap(setting.findViewById(R.id.rbtn_business_normal));
        StandIn.await(() -> StandIn.server.data.setting.open == 2);
    }

    @Test
    public void editedContactInfoAndLogoComeBack() {
        SettingActivity setting = openSettings();
        final AccountInfoActivity info = Screens.open(setting, R.id.tv_setting_modify_info, AccountInfoActivity.class);
        // Waits for the seeded contact name so the typed values are entered after the loaded ones
        // are in place.
        StandIn.await(() -> Screens.text(info, R.id.et_account_link_man).equals("王店长"));
        ((EditText) info.findViewById(R.id.et_account_link_man)).setText("李经理");
        ((EditText) info.findViewById(R.id.et_account_phone)).setText("13911112222");
        info.findViewById(R.id.iv_account_logo).performClick();
        // Supplies the bytes 4, 5, 6 as the picked logo; the assertion below checks that the
        // server holds exactly these bytes under shop.logo.
        Screens.pick(info, new byte[]{4, 5, 6});
        info.findViewById(R.id.btn_account_save).performClick();
        StandIn.await(info::isFinishing);
        assertArrayEquals(new byte[]{4, 5, 6}, StandIn.uploaded(StandIn.server.data.shop.logo));

        // A second AccountInfoActivity loads the info again from the server.
        final AccountInfoActivity again = Screens.open(setting, R.id.tv_setting_modify_info, AccountInfoActivity.class);
        StandIn.await(() -> !Screens.text(again, R.id.et_account_link_man).isEmpty());
        assertEquals("李经理", Screens.text(again, R.id.et_account_link_man));
        assertEquals("13911112222", Screens.text(again, R.id.et_account_phone));
    }

    @Test
    public void logoutShowsLoginScreen() {
        final SettingActivity setting = openSettings();
        // Turns speaking on so that logout's effect on it can be checked.
        setting.findViewById(R.id.cb_is_speak).performClick();
        assertTrue(StoreSettings.isSpeakEnabled());
        setting.findViewById(R.id.tv_setting_logout).performClick();
        StandIn.await(setting::isFinishing);
        assertFalse(StoreSettings.isSpeakEnabled());

        LoginActivity login = Screens.follow(setting, LoginActivity.class);
        // After logout the login flag is off and the main screen is finishing.
        assertFalse(StoreSettings.isLogin(login));
        assertTrue(main.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }
}
