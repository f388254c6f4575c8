/*
 * Drives the promotion screens against a fresh ShopServer, logged in as its seeded store, and
 * checks both the screens and the server's data. Each test builds activities directly with
 * Robolectric and feeds them the intents that other screens started, so the chain from index to
 * editor to list to detail is checked one link at a time. Helpers read views by id, wait for rows
 * to load and lay out lists so their rows exist. Several tests rely on the seed's four acts: act 2
 * is a gift, act 3 a pending discount and act 4 a half-price draft.
 */
package com.obvirio.jdulifemerch.act;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.act.adapter.GoodsGiftAdapter;
import com.obvirio.jdulifemerch.act.adapter.HalfPriceGoodsAdapter;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.ShopServer;

/** Promotions against the stand-in server: create, list, detail and submit, and the editors' checks. */
@RunWith(RobolectricTestRunner.class)
public class ActTest {
    /**
     * Stopped after each test, so every test starts from the seeded state.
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

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity to resumed, which fires any load it starts in onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The intent a screen's start(...) sends from a plain host activity. */
    private static Intent started(java.util.function.Consumer<Activity> start) {
        // A plain host gives start(...) an activity to call startActivity on. The host's next
        // started intent is the one under test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** The editor AddActIndexActivity opens for its entry. */
    private static Intent fromIndex(int entry) {
        // The index opens editors for a result, hence getNextStartedActivityForResult below.
        AddActIndexActivity index = open(AddActIndexActivity.class, null);
        index.findViewById(entry).performClick();
        return shadowOf(index).getNextStartedActivityForResult().intent;
    }

    /** A list's row, laid out. */
    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds an item at this position before laying out.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // An exact 1000 by 2000 pixel measure and layout make the layout manager create child
        // views. Before that, findViewByPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void createdReductionShowsInDraftListWithItsAmounts() {
        AddActIndexActivity index = open(AddActIndexActivity.class, null);
        index.findViewById(R.id.tv_add_act_index_reduction).performClick();
        Intent toEditor = shadowOf(index).getNextStartedActivityForResult().intent;
        EditReductionActActivity editor = open(EditReductionActActivity.class, toEditor);
        type(editor, R.id.et_reduction_act_title, "满100减20");
        type(editor, R.id.et_reduction_act_required_amount, "100");
        type(editor, R.id.et_reduction_act_reduction_amount, "20");
        type(editor, R.id.et_reduction_act_desc, "全场满100减20");
        editor.findViewById(R.id.btn_reduction_act_submit).performClick();
        // The editor finishes once its submission goes through, and the test then expects
        // RESULT_OK.
        StandIn.await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Back on the index, the promotions screen opens anew; its first tabs are fullOff / draft.
        shadowOf(index).receiveResult(toEditor, Activity.RESULT_OK, null);
        // The index reacts to RESULT_OK by starting the promotions screen, taken here as its next
        // started activity.
        ActActivity acts = open(ActActivity.class, shadowOf(index).getNextStartedActivity());
        RecyclerView list = acts.findViewById(R.id.rv_act_list);
        // Expects exactly one row in this tab: the new act.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("满100减20", text(row, R.id.tv_act_item_title));

        // Two type tabs and two state tabs away and back, the list still shows it, and a pull reloads it.
        ((ViewPager) acts.findViewById(R.id.vp_act)).setCurrentItem(2, false);
        ((ViewPager) acts.findViewById(R.id.vp_act)).setCurrentItem(0, false);
        ((ViewPager) acts.findViewById(R.id.vp_act_fragment)).setCurrentItem(2, false);
        ((ViewPager) acts.findViewById(R.id.vp_act_fragment)).setCurrentItem(0, false);
        StandIn.settle();
        // The list is looked up again by id, in case paging replaced its view.
        assertEquals("满100减20", text(row(acts.findViewById(R.id.rv_act_list), 0), R.id.tv_act_item_title));
        // Renames the newest act on the server only, so the new title can appear only through a
        // reload.
        server.data.acts.get(server.data.acts.size() - 1).title = "满100减25";
        Screens.pull(acts.findViewById(R.id.refresh_act_list));
        // Reuses the list found earlier, so the pull must refresh that same view.
        StandIn.await(() -> text(row(list, 0), R.id.tv_act_item_title).equals("满100减25"));

        // A tap opens the reduction detail with the amounts.
        row(list, 0).performClick();
        // The detail screen is the one the row tap started from the list screen.
        ReductionActDetailActivity detail = open(ReductionActDetailActivity.class, shadowOf(acts).getNextStartedActivity());
        StandIn.await(() -> text(detail, R.id.tv_reduction_act_detail_title).equals("满100减25"));
        // Amounts show with two decimals: 100 becomes ¥100.00.
        assertEquals("¥100.00", text(detail, R.id.tv_reduction_act_detail_required_amount));
        assertEquals("¥20.00", text(detail, R.id.tv_reduction_act_detail_reduction_amount));
    }

    @Test
    public void giftPromotionUploadsItsGiftPicture() {
        // Starts from the index's gift entry so the editor gets the index's intent.
        EditGiftActActivity editor = open(EditGiftActActivity.class, fromIndex(R.id.tv_add_act_index_gift));
        type(editor, R.id.et_gift_act_title, "满60送杯子");
        type(editor, R.id.et_gift_act_required_amount, "60");
        type(editor, R.id.et_gift_act_gift_name, "杯子");
        editor.findViewById(R.id.tv_gift_act_add_gift).performClick();
        // Adding a gift asks for a picture, and pick() answers with three bytes.
        Screens.pick(editor, new byte[]{1, 2, 3});
        // The gift row exists right after the pick.
        assertEquals("杯子", text(row(editor.findViewById(R.id.rv_gift_act_gifts), 0), R.id.tv_goods_gift_item_name));
        type(editor, R.id.et_gift_act_desc, "满60元送杯子一个");
        editor.findViewById(R.id.btn_gift_act_submit).performClick();
        StandIn.await(editor::isFinishing);

        // The newest act on the server is the one just submitted.
        ShopServer.Act act = server.data.acts.get(server.data.acts.size() - 1);
        assertEquals("杯子", act.giveGoods.get(0).name);
        // The server must hold the picked bytes unchanged under the gift's pic path.
        assertArrayEquals(new byte[]{1, 2, 3}, StandIn.uploaded(act.giveGoods.get(0).pic));
    }

    @Test
    public void submittedDraftMovesToPending() {
        // Seed act 4: a half-sale draft of goods 2 at 0.5.
        SecondDiscountActDetailActivity detail = open(SecondDiscountActDetailActivity.class,
                started(host -> SecondDiscountActDetailActivity.start(host, 4)));
        // The draft shows the status '新建'.
        StandIn.await(() -> text(detail, R.id.tv_sec_discount_act_detail_status).equals("新建"));
        // The stored 0.5 shows as 0.50 in the row's discount field.
        assertEquals("0.50", text(row(detail.findViewById(R.id.rv_sec_discount_act_detail_goods), 0), R.id.et_half_price_goods_discount));

        detail.findViewById(R.id.btn_sec_discount_act_detail_submit).performClick();
        // Submitting switches the status text without reopening the screen.
        StandIn.await(() -> text(detail, R.id.tv_sec_discount_act_detail_status).equals("审核中"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sec_discount_act_detail_submit).getVisibility());
        // Index 3 holds act 4, and its state must now be 1, which the screen shows as '审核中'.
        assertEquals(1, server.data.acts.get(3).state);
    }

    @Test
    public void giftAndDiscountDetailsShowTheirFields() {
        // Act 2 of the seed.
        GiftActDetailActivity gift = open(GiftActDetailActivity.class, started(host -> GiftActDetailActivity.start(host, 2)));
        StandIn.await(() -> text(gift, R.id.tv_gift_act_detail_title).equals("满80送纸巾"));
        assertEquals("¥80.00", text(gift, R.id.tv_gift_act_detail_required_amount));
        assertEquals("纸巾", text(row(gift.findViewById(R.id.rv_gift_act_detail_goods_gift), 0), R.id.tv_goods_gift_item_name));

        DiscountActDetailActivity discount = open(DiscountActDetailActivity.class, started(host -> DiscountActDetailActivity.start(host, 3)));
        StandIn.await(() -> text(discount, R.id.tv_discount_act_detail_title).equals("全场九折"));
        // The discount shows after its label as 0.9, not padded to two decimals.
        assertEquals("折扣：0.9", text(discount, R.id.tv_discount_act_detail_discount));
        assertEquals("审核中", text(discount, R.id.tv_discount_act_detail_status));
        // A pending discount hides its submit button.
        assertEquals(View.GONE, discount.findViewById(R.id.btn_discount_act_detail_submit).getVisibility());
    }

    @Test
    public void secondDiscountEditorShowsTheActsDescription() {
        // Built locally. The assertion runs right after setup without waiting, so the description
        // must come from the act handed to start, not from the server.
        ActEntity act = new ActEntity();
        act.title = "第二件半价";
        act.desc = "限饮料";
        act.goods = new ArrayList<>();
        EditSecondDiscountActActivity editor = open(EditSecondDiscountActActivity.class, started(host -> EditSecondDiscountActActivity.start(host, 1, act)));
        assertEquals("限饮料", text(editor, R.id.et_second_discount_act_desc));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void recycledGoodsRowsKeepEachItemsNumbers() {
        // Two goods with different numbers. After both bindings, cola must still hold 2 and 0.5.
        GoodsEntity cola = new GoodsEntity();
        cola.gcount = 2;
        cola.discount = 0.5f;
        GoodsEntity chips = new GoodsEntity();
        chips.gcount = 5;
        chips.discount = 0.8f;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs the same check on both goods adapters.
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[]{new GoodsGiftAdapter(Arrays.asList(cola, chips)), new HalfPriceGoodsAdapter(Arrays.asList(cola, chips))}) {
            RecyclerView list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            list.setAdapter(adapter);
            // One holder is bound to item 0 and then to item 1, as when a row scrolls out and is
            // reused. Binding chips must not write its values into cola.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
            adapter.bindViewHolder(row, 0);
            adapter.bindViewHolder(row, 1);
        }
        assertEquals(2, cola.gcount);
        assertEquals(0.5f, cola.discount, 0f);
    }

    @Test
    public void discountEditorRefusesEmptyTitleAndDiscountOfOneOrMore() {
        EditDiscountActActivity editor = open(EditDiscountActActivity.class, fromIndex(R.id.tv_add_act_index_discount));
        // With the form empty, the title check fires first.
        editor.findViewById(R.id.btn_discount_act_submit).performClick();
        assertEquals(editor.getString(R.string.pls_input_act_title), ShadowToast.getTextOfLatestToast());

        type(editor, R.id.et_discount_act_title, "全场一折");
        // A discount of 1 is refused, because the discount must be below 1.
        type(editor, R.id.et_discount_act_discount, "1");
        type(editor, R.id.et_discount_act_desc, "全场一折");
        editor.findViewById(R.id.btn_discount_act_submit).performClick();
        assertEquals(editor.getString(R.string.discount_should_between_0_and_1), ShadowToast.getTextOfLatestToast());
        StandIn.settle();
        // Nothing was sent: the editor stays open and the server still has exactly its four seeded
        // acts.
        assertFalse(editor.isFinishing());
        assertEquals(4, server.data.acts.size());
    }
}
