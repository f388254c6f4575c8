/*
 * Drives the add-goods flow end to end in Robolectric: a click on the manage screen's add action
 * opens EditGoodsActivity, fillForm types the fields and goes through the category and spec
 * pickers, and the tests then submit and read the outcome from StandIn.server, the draft list or
 * the latest toast. Picker screens are opened with next, which only peeks at the started intent,
 * and answered with giveResult, which consumes it. The two must be paired for each picker so that
 * the next intent seen from the edit screen is the right one. Each test starts a logged-in session
 * in setUp and stops the server in tearDown.
 */
package com.obvirio.jdulifemerch.goods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.entity.SpecAttrEntity;
import com.obvirio.jdulifemerch.entity.SpecEntity;
import com.obvirio.jdulifemerch.goods.adapter.SpecExpandableAdapter;
import com.obvirio.jdulifemerch.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Adding goods from GoodsManageActivity's add action, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class EditGoodsTest {
    /**
     * Manage screen built anew for every test in setUp; its add action is the way into the edit
     * screen, and the addition test later reads its draft list.
     */
    private ActivityController<GoodsManageActivity> manage;

    @Before
    public void setUp() {
        StandIn.startLoggedIn();
        manage = Robolectric.buildActivity(GoodsManageActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp after each test, whether the test passed or failed.
        StandIn.server.stop();
    }

    /** Opens the screen the activity started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // peekNextStartedActivity leaves the intent on the shadow's stack, and giveResult later
        // takes it with getNextStartedActivity. A screen opened here must therefore be answered
        // through giveResult before the next one is opened from the same activity.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        // Fails early when the click started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a picker's result back to the activity that started it. */
    static void giveResult(Activity from, Activity picker) {
        // The picker must have finished itself after its choice; if it has not, it has given no
        // answer to hand back.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the caller for the intent it started,
        // and consumes that intent.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivity(),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private EditGoodsActivity openEditGoods() {
        // The add item is an action view, so the click goes to that view rather than to the menu
        // item.
        manage.get().mToolbar.getMenu().findItem(R.id.add).getActionView().performClick();
        return next(manage.get(), EditGoodsActivity.class);
    }

    /** Fills the form up to a spec row whose attribute is 500ml and whose price is price. */
    private EditGoodsActivity fillForm(String price) {
        EditGoodsActivity edit = openEditGoods();
        // Name, feature and description are filled in because, on an empty form, the name is what
        // submit refuses first.
        edit.mEtName.setText("椰汁");
        edit.mEtFeature.setText("清甜");
        edit.mEtDesc.setText("海南椰汁");

        edit.mTvCategory.performClick();
        CategorySelectActivity categories = next(edit, CategorySelectActivity.class);
        RecyclerView rows = categories.findViewById(R.id.rv_category_select);
        // The category list fills after a request, so the test waits for a second row before
        // clicking it; row 1 is the category the addition test reads back as 果汁.
        StandIn.await(() -> rows.getChildCount() > 1);
        rows.getChildAt(1).performClick();
        giveResult(edit, categories);

        // Adding a spec puts a row at index 0 of the spec container, and that row's attribute
        // field opens the spec picker.
        edit.mTvAddSpec.performClick();
        View specRow = edit.mLlSpecContainer.getChildAt(0);
        specRow.findViewById(R.id.tv_item_new_spec_attr).performClick();
        SpecSelectActivity specs = next(edit, SpecSelectActivity.class);
        ExpandableListView groups = specs.findViewById(R.id.elv_spec_select);
        StandIn.await(() -> groups.getChildCount() > 1);
        // Clicks flat position 1 of the expandable list, which is the item the addition test reads
        // back as 500ml, and then confirms the choice.
        groups.performItemClick(groups.getChildAt(1), 1, 0);
        specs.findViewById(R.id.btn_spec_select_confirm).performClick();
        giveResult(edit, specs);

        ((EditText) specRow.findViewById(R.id.et_item_new_spec_price)).setText(price);
        ((EditText) specRow.findViewById(R.id.et_item_new_original_price)).setText("8");
        ((EditText) specRow.findViewById(R.id.et_item_new_original_stock_count)).setText("20");
        // Price, original price and stock are typed into the same row after the spec picker
        // returns; the price comes from the caller so that a non-numeric value can be tried.
        return edit;
    }

    @Test
    public void addedGoodsWithASpecAppearInTheDraftList() throws Exception {
        // 6.5 is later expected on the draft row as ¥6.5.
        EditGoodsActivity edit = fillForm("6.5");
        assertEquals("果汁", edit.mTvCategory.getText().toString());
        assertEquals("500ml", ((TextView) edit.mLlSpecContainer.getChildAt(0).findViewById(R.id.tv_item_new_spec_attr)).getText().toString());
        // two pictures from the system picker, through the grid's add cell
        edit.mRvPic.getChildAt(edit.mRvPic.getChildCount() - 1).performClick();
        // Two pictures go through the ClipData branch of Screens.pick, and their bytes are matched
        // afterwards in the order they were picked.
        Screens.pick(edit, new byte[]{1, 2}, new byte[]{3, 4, 5});
        edit.mBtnSubmit.performClick();
        StandIn.await(edit::isFinishing);
        // The newest goods record on the server holds the picture names joined by commas, in the
        // order picked.
        String[] pics = StandIn.server.data.goods.get(StandIn.server.data.goods.size() - 1).pic.split(",");
        assertEquals(2, pics.length);
        // Each name is looked up in StandIn's uploads to check that the bytes reached the server
        // unchanged and in order.
        assertArrayEquals(new byte[]{1, 2}, StandIn.uploaded(pics[0]));
        assertArrayEquals(new byte[]{3, 4, 5}, StandIn.uploaded(pics[1]));

        // pull to refresh the 未发布 list
        GoodsManageActivity activity = manage.get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_goods_info_manage)).setCurrentItem(1);
        // A pull runs the list's refresh listener, so the 未发布 list fetches again and can show the
        // new draft.
        GoodsListFragment drafts = GoodsListTest.list(activity, "未发布");
        Screens.pull(drafts.mRefreshLayout);
        StandIn.await(() -> GoodsListTest.row(drafts.mRecyclerView, "椰汁") != null);
        assertEquals("¥6.5", ((TextView) GoodsListTest.row(drafts.mRecyclerView, "椰汁").findViewById(R.id.tv_goods_item_price)).getText().toString());
    }

    @Test
    public void specPickerKeepsOneAttributePerGroup() {
        // the group comes with 原味 chosen, its row not yet drawn
        SpecEntity taste = new SpecEntity("口味", 1);
        // The adapter gets the data directly, with the first attribute already selected and no
        // rows drawn, so selectChild must clear that first attribute in the data rather than in
        // views.
        taste.attrList = new ArrayList<>(Arrays.asList(new SpecAttrEntity("原味", true, 1), new SpecAttrEntity("辣味", false, 2)));
        // selectChild(0, 1) picks the second attribute of the only group; afterwards only the
        // second one is selected.
        new SpecExpandableAdapter(Collections.singletonList(taste), manage.get()).selectChild(0, 1);
        assertFalse(taste.attrList.get(0).isSelected);
        assertTrue(taste.attrList.get(1).isSelected);
    }

    @Test
    public void emptyNameIsRefused() {
        EditGoodsActivity edit = openEditGoods();
        // Submit on an untouched form; the name check is the one that refuses it.
        edit.mBtnSubmit.performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nonNumericPriceIsRefused() {
        // "6元" holds a non-digit, so the number check refuses a form that is otherwise complete.
        EditGoodsActivity edit = fillForm("6元");
        edit.mBtnSubmit.performClick();
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
    }
}
