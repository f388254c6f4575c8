/*
 * Checks the goods lists inside GoodsManageActivity's goods-info tab and the GoodsSelectActivity
 * picker. The static helpers list, rows and row find a status list by its fragment's status
 * argument and a row by the text of its name view; EditGoodsTest uses them as well. A row's opt
 * button moves the goods to the next status list. The tests see this as the row leaving the screen
 * and the status changing on StandIn.server.
 */
package com.obvirio.jdulifemerch.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The goods lists of GoodsManageActivity's first tab (publish a draft, it moves to 审核中), and the goods picker. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
    /**
     * Built only inside the publishing test, so the picker test runs without a manage screen.
     */
    private ActivityController<GoodsManageActivity> controller;

    @Before
    public void setUp() {
        StandIn.startLoggedIn();
    }

    @After
    public void tearDown() {
        StandIn.server.stop();
    }

    /** The status list fragment inside the goods-info tab. */
    static GoodsListFragment list(GoodsManageActivity activity, String status) {
        // Searches the activity's fragments for the goods-info tab, then that tab's child
        // fragments for the one whose status argument matches, e.g. "未发布".
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsInfoManageFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (status.equals(child.getArguments().getString("status"))) {
                        return (GoodsListFragment) child;
                    }
                }
            }
        }
        // Thrown when no child has that status yet, such as a page the inner pager has not
        // created.
        throw new AssertionError("no list " + status);
    }

    /** The name views of the rows the list shows. */
    static List<TextView> rows(RecyclerView list) {
        List<TextView> names = new ArrayList<>();
        // Only rows laid out as RecyclerView children are seen, so a row that is scrolled off or
        // not yet bound is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add((TextView) list.getChildAt(i).findViewById(R.id.tv_goods_item_name));
        }
        return names;
    }

    static View row(RecyclerView list, String name) {
        for (TextView tv : rows(list)) {
            if (name.contentEquals(tv.getText())) {
                // The name view sits two levels below the row's root, so its grandparent is the
                // row that holds the opt button.
                return (View) tv.getParent().getParent();
            }
        }
        // Returning null lets callers await a row's disappearance as well as its arrival.
        return null;
    }

    @Test
    public void takenOffAndDraftGoodsArePublishedAndListsKeepTheirRows() {
        controller = Robolectric.buildActivity(GoodsManageActivity.class).setup();
        GoodsManageActivity activity = controller.get();
        ViewPager statuses = activity.findViewById(R.id.vp_goods_info_manage);
        // The published list is filled by a request, so the test waits for 薯片 before pressing its
        // opt button; the row then leaves the 已发布 list.
        StandIn.await(() -> row(list(activity, "已发布").mRecyclerView, "薯片") != null);
        row(list(activity, "已发布").mRecyclerView, "薯片").findViewById(R.id.btn_goods_item_opt).performClick();
        StandIn.await(() -> row(list(activity, "已发布").mRecyclerView, "薯片") == null);

        // pages two tabs away come back with their rows, outer and inner tabs alike
        statuses.setCurrentItem(2, false);
        statuses.setCurrentItem(0, false);
        activity.mViewPager.setCurrentItem(2, false);
        activity.mViewPager.setCurrentItem(0, false);
        StandIn.settle();
        assertNotNull(row(list(activity, "已发布").mRecyclerView, "鲜榨橙汁"));

        statuses.setCurrentItem(1, false);
        // Index 1 of the inner pager is 未发布; a pull makes it fetch again and show the goods just
        // taken off.
        GoodsListFragment drafts = list(activity, "未发布");
        Screens.pull(drafts.mRefreshLayout);
        StandIn.await(() -> row(drafts.mRecyclerView, "薯片") != null);
        row(drafts.mRecyclerView, "薯片").findViewById(R.id.btn_goods_item_opt).performClick();
        StandIn.await(() -> row(drafts.mRecyclerView, "薯片") == null);
        // The server's record at index 1 must have moved to 待审核 once the draft is published.
        assertEquals("待审核", StandIn.server.data.goods.get(1).status);

        row(drafts.mRecyclerView, "可乐").findViewById(R.id.btn_goods_item_opt).performClick();
        StandIn.await(() -> row(drafts.mRecyclerView, "可乐") == null);

        controller.pause().resume();
        final RecyclerView review = list(activity, "待审核").mRecyclerView;
        StandIn.await(() -> row(review, "可乐") != null);
        // Goods under review are listed without an opt action, so the button is expected to be
        // hidden.
        assertFalse(row(review, "可乐").findViewById(R.id.btn_goods_item_opt).isShown());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void goodsSelectKeepsEarlierChoices() {
        // A choice made before the picker opened, already marked selected; the picker receives it
        // only through the start intent and must show it checked.
        GoodsEntity earlier = new GoodsEntity();
        earlier.id = 1;
        earlier.name = "鲜榨橙汁";
        earlier.isSelected = true;
        // A bare activity serves as the caller, since only the intent it starts and the result
        // given back matter.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsSelectActivity.start(editor, 7, new HashSet<>(Collections.singleton(earlier)));
        GoodsSelectActivity select = EditGoodsTest.next(editor, GoodsSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.rv_goods_select);
        // The list is awaited at exactly two rows, so the loop below sees every row the server
        // returned.
        StandIn.await(() -> list.getChildCount() == 2);

        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CheckBox box = row.findViewById(R.id.cb_goods_select_item);
            String name = ((TextView) row.findViewById(R.id.tv_goods_select_item_name)).getText().toString();
            // Only 鲜榨橙汁 starts checked; 薯片 is then tapped to add it.
            assertEquals("鲜榨橙汁".equals(name), box.isChecked());
            if ("薯片".equals(name)) {
                row.performClick();
            }
        }
        select.findViewById(R.id.btn_goods_select_confirm).performClick();
        // The result carries the whole selection under _selected_goods, so the earlier choice plus
        // 薯片 makes two.
        Set<GoodsEntity> chosen = (Set<GoodsEntity>) shadowOf(select).getResultIntent().getSerializableExtra("_selected_goods");
        assertEquals(2, chosen.size());
    }
}
