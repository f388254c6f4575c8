/*
 * Opens the second tab of MainActivity's bottom navigation and tests the turnover page's total and
 * its date check. setUp waits until the total line starts with its prefix, so each test begins
 * after the first query has been answered. One test sends the same GetTurnover query itself, using
 * the dates read off the page and state 1, and compares the formatted totalFee with the page. The
 * other test picks an end date ten days back and expects the query to be refused.
 */
package com.obvirio.jdulifemerch.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;

/** The turnover page of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TurnoverTest {
    private View page;

    @Before
    public void openTurnoverPage() {
        StandIn.startLoggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_nav)).getChildAt(1).performClick();
        // Fragment index 1 is taken as the turnover page, matching tab 1 tapped above.
        page = main.getSupportFragmentManager().getFragments().get(1).getView();
        StandIn.await(() -> total().startsWith("合计"));
    }

    private String total() {
        return ((TextView) page.findViewById(R.id.tv_turnover_total)).getText().toString();
    }

    private String shown(int id) throws Exception {
        // URL-encodes the displayed date so it can go straight into a query string.
        return URLEncoder.encode(((TextView) page.findViewById(id)).getText().toString(), "UTF-8");
    }

    @Test
    public void totalIsWhatTheServerComputesForRangeAndStatus() throws Exception {
        URL url = new URL(ApiClient.getBaseUrl() + "GetTurnover?id=" + StandIn.server.storeId() + "&token=" + StandIn.server.token()
                + "&start=" + shown(R.id.tv_turnover_start_date) + "&end=" + shown(R.id.tv_turnover_end_date) + "&state=1");
        JsonObject reply = new JsonParser().parse(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject();
        float expected = reply.getAsJsonObject("data").get("totalFee").getAsFloat();
        // Formats to two decimals, so a totalFee of 12.5 must show as "合计：￥12.50".
        assertEquals(String.format("合计：￥%.2f", expected), total());
        // A positive total means the equality above is not met simply by both sides being zero.
        assertTrue(expected > 0);
    }

    @Test
    public void endDateBeforeStartDateIsRefused() {
        page.findViewById(R.id.tv_turnover_end_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DAY_OF_MONTH, -10);
        // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument, so it is
        // passed through unchanged.
        picker.updateDate(tenDaysAgo.get(Calendar.YEAR), tenDaysAgo.get(Calendar.MONTH), tenDaysAgo.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date-set callback before the query is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.query).performClick();
        // The refusal is a toast, and it appears right after the tap without waiting for the
        // server.
        assertEquals("开始时间不能超过结束时间", ShadowToast.getTextOfLatestToast());
    }
}
