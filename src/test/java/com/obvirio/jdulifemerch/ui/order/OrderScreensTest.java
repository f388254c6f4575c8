/*
 * Runs the order screens inside MainActivity and OrderDetailActivity against StandIn's ShopServer,
 * reading outcomes both from views and from the server's order records. setUp starts a logged-in
 * session and keeps its server so that tests can look up or change an order by id; tearDown stops
 * it. The helpers find an order list by its tab fragment's _type argument, list the customer names
 * its rows show, and open a detail screen directly by order id. They also find a row, or the edit
 * field of a dialog. The tests cover accepting, row rebinding, page recreation, refusing a refund,
 * printing and a refused accept.
 */
package com.obvirio.jdulifemerch.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ShopServer;
import woyou.aidlservice.jiuiv5.PrinterStandInService;

/**
 * The order screens as the main screen opens them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * The server of this test's session, kept so that order records can be read and changed.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = StandIn.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ShopServer.Order order(ShopServer server, int id) {
        for (ShopServer.Order o : server.data.orders) {
            if (o.id == id) return o;
        }
        // An id the server does not hold fails the test at once.
        throw new AssertionError("no order " + id);
    }

    /** The order list of the given type (1, 2, 9) inside the main screen's order page. */
    private static RecyclerView list(Activity main, int type) {
        for (Fragment page : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (page instanceof OrderFragment) {
                for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                    // Tabs whose view has been destroyed are skipped, so only a list that is on
                    // screen is returned.
                    if (tab.getArguments().getInt("_type") == type && tab.getView() != null) {
                        return (RecyclerView) tab.getView().findViewById(R.id.rv_order_list);
                    }
                }
            }
        }
        throw new AssertionError("no list of type " + type);
    }

    /** The user names shown by the list's rows. */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Names are joined by spaces and trimmed: two rows give "李四 王五", and no rows give an
            // empty string.
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.txt_store_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    private static OrderDetailActivity openDetail(int orderId) {
        // The _order_id extra is the only input the detail screen is given here.
        Intent intent = new Intent().putExtra("_order_id", orderId);
        intent.setClassName("com.obvirio.jdulifemerch", OrderDetailActivity.class.getName());
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Waits until the order code is shown, which marks the order as loaded.
        StandIn.await(() -> ((TextView) detail.findViewById(R.id.tv_order_code)).getText().length() > 0);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_store_name)).getText().toString().equals(name)) return row;
        }
        // Unlike GoodsListTest's row, a missing row fails the test instead of returning null.
        throw new AssertionError("no row of " + name);
    }

    @Test
    public void acceptedOrderLeavesTheUnacceptedTab() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The type 1 list must show the two seeded orders, in this order.
        StandIn.await(() -> names(list(main, 1)).equals("李四 王五"));

        // a tap on 李四's order opens its detail, with its fields
        row(list(main, 1), "李四").performClick();
        // The row starts the detail for a result, so the intent is taken from the for-result
        // stack; it is used later to hand the detail's result back.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        StandIn.await(() -> text(detail, R.id.tv_order_code).equals("SO102"));
        assertEquals("13900000002", text(detail, R.id.txt_telephone));
        assertEquals("文三路9号", text(detail, R.id.txt_address));
        assertEquals("少放冰", text(detail, R.id.txt_remark));
        assertEquals("商家配送", text(detail, R.id.tv_order_detail_delivery));
        assertEquals("¥27.50", text(detail, R.id.tv_order_detail_goods_amount));
        assertEquals(2, ((android.widget.LinearLayout) detail.findViewById(R.id.container_goods)).getChildCount());

        // 接单 asks for the delivery; 商家配送 is chosen and confirmed
        detail.findViewById(R.id.txt_order_status).performClick();
        // Item 1 of the dialog's list is clicked before the positive button, so the confirmation
        // sends that delivery choice.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Done only when the server record has changed and the detail also shows the new status.
        StandIn.await(() -> order(server, 102).payStatus == 2 && text(detail, R.id.txt_order_status1).equals("等待用户确认收货"));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());

        // back: the list learns the new status and reloads its neighbours
        detail.onBackPressed();
        // onBackPressed leaves the detail's result on its shadow, and that result is delivered to
        // the main screen for the intent it started.
        shadowOf(main).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        StandIn.await(() -> names(list(main, 1)).equals("王五"));
        // The accepted order leaves the type 1 list and appears first in the type 2 list.
        StandIn.await(() -> names(list(main, 2)).startsWith("李四"));
    }

    @Test
    public void orderPageKeepsItsThreeTabsAndRowsShowTheirOwnStatus() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> names(list(main, 2)).startsWith("赵六"));
        // a row first bound to 赵六's 优递 order, whose status control is hidden, is bound to 钱七's
        RecyclerView accepted = list(main, 2);
        // A holder created and bound by hand, outside the list's own recycling, so that the same
        // view can be bound to two orders in turn.
        RecyclerView.ViewHolder holder = accepted.getAdapter().onCreateViewHolder(accepted, 0);
        accepted.getAdapter().bindViewHolder(holder, 0);
        // Position 0's order has its status control hidden. Binding position 1 into the same view
        // must show the control again, or a recycled row would keep the hidden state.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_ctrl_status).getVisibility());
        accepted.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_ctrl_status).getVisibility());

        // the order page's view is destroyed and made again
        Fragment page = main.getSupportFragmentManager().getFragments().get(0);
        // Detaching and attaching with commitNow destroys the page's view and builds it again at
        // once, while the fragment itself is kept.
        main.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        ViewPager pager = page.getView().findViewById(R.id.view_pager);
        // The rebuilt pager still has three tabs, and the type 1 list loads again.
        assertEquals(3, pager.getAdapter().getCount());
        StandIn.await(() -> names(list(main, 1)).equals("李四 王五"));
    }

    @Test
    public void refusedRefundCarriesItsReason() {
        final OrderDetailActivity detail = openDetail(108);
        // Order 108 carries a refund request, and its reason is shown on the detail.
        assertEquals("买错了", text(detail, R.id.refundTextTv));
        detail.findViewById(R.id.txt_order_status1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is found as the first EditText in its view tree rather than by an id.
        editText(dialog.getWindow().getDecorView()).setText("已经发货");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> order(server, 108).payStatus == 2);
        // The typed text is stored on the server as the refusal reason.
        assertEquals("已经发货", order(server, 108).refuseReason);
        StandIn.await(() -> "操作成功\n已拒绝退款".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void printSendsTheReceiptAndMarksTheOrderPrinted() {
        // Sets the build brand, and makes binding the printer service intent return
        // PrinterStandInService's binder.
        ShadowBuild.setBrand("SUNMI");
        Intent bind = new Intent("woyou.aidlservice.jiuiv5.IWoyouService").setPackage("woyou.aidlservice.jiuiv5");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("woyou.aidlservice.jiuiv5", "PrinterService"), PrinterStandInService.binder());
        // Cleared first so that the size check counts only this test's print.
        PrinterStandInService.receivedData().clear();

        OrderDetailActivity detail = openDetail(107);
        // For order 107 the status button offers printing.
        assertEquals("打印订单", text(detail, R.id.txt_order_status));
        detail.findViewById(R.id.txt_order_status).performClick();
        StandIn.await(() -> order(server, 107).printed);
        assertEquals(1, PrinterStandInService.receivedData().size());
        // One non-empty block of receipt data must reach the printer binder.
        assertTrue(PrinterStandInService.receivedData().get(0).length > 0);
    }

    @Test
    public void failedAcceptShowsTheServerMessage() {
        OrderDetailActivity detail = openDetail(103);
        order(server, 103).payStatus = 2; // taken meanwhile on another device
        detail.findViewById(R.id.txt_order_status).performClick(); // 自提: no delivery dialog
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins the failure text and the server's reason, the reason on a second line.
        assertEquals("接单失败\n原因：订单当前状态不能接单", ShadowToast.getTextOfLatestToast());
    }

    private static EditText editText(View view) {
        // Depth-first search that returns the first EditText found, or null when the tree has
        // none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
