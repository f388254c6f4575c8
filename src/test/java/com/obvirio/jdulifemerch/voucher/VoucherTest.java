/*
 * Drives VoucherActivity and the screens it starts: EditVoucherActivity, VoucherDetailActivity and
 * UseVoucherActivity, against the seeded ShopServer. Robolectric does not launch started
 * activities, so each test reads the intent the host started and builds the target screen from it.
 * A result is handed back to the host with receiveResult. Server effects are checked only through
 * the UI: list rows, the detail status, the usable count and toasts.
 */
package com.obvirio.jdulifemerch.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The voucher screens against the stand-in server (seed: voucher 2 is new, code 880011223344 has 5 left). */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {
    /**
     * Built fresh for each test, so each test begins on the host's first tab.
     */
    private VoucherActivity host;

    @Before
    public void openVouchers() {
        StandIn.startLoggedIn();
        host = Robolectric.buildActivity(VoucherActivity.class).setup().get();
    }

    /** The rows' texts of the list on the current tab. */
    private String rows() {
        // The pager child at the current item index is taken as that tab's page.
        ViewPager pager = host.findViewById(R.id.vp_voucher);
        RecyclerView list = pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.rv_voucher);
        StringBuilder sb = new StringBuilder();
        // Only attached children are read, so rows scrolled out of view are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_coupon_item_title)).getText()).append('\n');
        }
        return sb.toString();
    }

    private <T extends Activity> T openFromMenu(int itemId, Class<T> screen) {
        ((Toolbar) host.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        // peek leaves the intent queued; createdVoucherAppearsInNewList later consumes it with
        // getNextStartedActivityForResult to get the intent for receiveResult.
        Intent intent = shadowOf(host).peekNextStartedActivity();
        // Fails at once if the menu item started a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the started intent so the screen sees its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void createdVoucherAppearsInNewList() {
        // Waits for the seeded row first, so the list has loaded once and the later row comes from
        // a reload.
        StandIn.await(() -> rows().contains("100.00元抵120.00"));
        EditVoucherActivity editor = openFromMenu(R.id.voucher_add, EditVoucherActivity.class);
        type(editor, R.id.et_voucher_title, "12抵15代金券");
        type(editor, R.id.et_voucher_price, "12");
        type(editor, R.id.et_voucher_denomination, "15");
        type(editor, R.id.et_voucher_limit_day, "10");
        editor.findViewById(R.id.btn_voucher_submit).performClick();
        StandIn.await(editor::isFinishing);

        // This is the same start that openFromMenu only peeked at; consuming it here gives the
        // intent to pass back.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Passes the editor's result code with no data to the host. The new row that appears
        // afterwards shows the list reacted to that result.
        shadowOf(host).receiveResult(started.intent, shadowOf(editor).getResultCode(), null);
        // Price 12 and amount 15 appear with two decimals in the row title.
        StandIn.await(() -> rows().contains("12.00元抵15.00"));
    }

    @Test
    public void detailShowsTheVoucherAndApplies() {
        StandIn.await(() -> rows().contains("100.00元抵120.00"));
        ViewPager pager = host.findViewById(R.id.vp_voucher);
        ((RecyclerView) pager.getChildAt(0).findViewById(R.id.rv_voucher)).getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class, intent).setup().get();

        StandIn.await(() -> text(detail, R.id.tv_voucher_detail_title).equals("100抵120代金券"));
        // The seeded voucher is new, so its status shows as new, and its count shows as no limit.
        assertEquals("新建", text(detail, R.id.tv_voucher_detail_status));
        assertEquals("售价：¥100.00", text(detail, R.id.tv_voucher_detail_price));
        assertEquals("抵扣：¥120.00", text(detail, R.id.tv_voucher_detail_denomination));
        assertEquals("不限", text(detail, R.id.tv_voucher_detail_count));
        detail.findViewById(R.id.btn_voucher_detail_apply).performClick();
        // After applying, the status changes and the apply button is hidden.
        StandIn.await(() -> text(detail, R.id.tv_voucher_detail_status).equals("审核中"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_voucher_detail_apply).getVisibility());
    }

    @Test
    public void redeemingTwoOfFiveLeavesThree() {
        UseVoucherActivity use = openFromMenu(R.id.voucher_use, UseVoucherActivity.class);
        type(use, R.id.et_use_voucher_code, "880011223344");
        use.findViewById(R.id.btn_use_voucher_query).performClick();
        // The seeded code has 5 left; redeeming 2 leaves 5 − 2 = 3.
        StandIn.await(() -> text(use, R.id.tv_use_voucher_usable_count).equals("可用5张"));
        type(use, R.id.et_use_voucher_count, "2");
        use.findViewById(R.id.btn_use_voucher_use).performClick();
        StandIn.await(() -> text(use, R.id.tv_use_voucher_usable_count).equals("可用3张"));
    }

    @Test
    public void unknownCodeShowsTheServersMessage() {
        UseVoucherActivity use = openFromMenu(R.id.voucher_use, UseVoucherActivity.class);
        type(use, R.id.et_use_voucher_code, "123");
        use.findViewById(R.id.btn_use_voucher_query).performClick();
        StandIn.await(() -> "券码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed query leaves the usable count empty.
        assertEquals("", text(use, R.id.tv_use_voucher_usable_count));
    }

    @Test
    public void editorStopsAtTheFirstEmptyRequiredField() {
        EditVoucherActivity editor = openFromMenu(R.id.voucher_add, EditVoucherActivity.class);
        View save = editor.findViewById(R.id.btn_voucher_submit);
        save.performClick();
        assertEquals("请输入优惠券标题", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_voucher_title, "12抵15代金券");
        save.performClick();
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_voucher_price, "12");
        save.performClick();
        assertEquals("请输入抵扣金额", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_voucher_denomination, "15");
        save.performClick();
        assertEquals("请输入有效天数", ShadowToast.getTextOfLatestToast());
        // Runs any pending work, so the editor still open and save still enabled show that no
        // submit started.
        StandIn.settle();
        assertFalse(editor.isFinishing());
        assertTrue(save.isEnabled());
    }
}
