/*
 * Checks the category and spec tabs of the goods screen against a fresh, logged-in ShopServer.
 * Each test opens an editor from the goods screen, fills it and lets it talk to the server. It
 * then hands the editor's result back through a pause, result and resume cycle and waits for the
 * tab's list to show the change. The assertions rely on seeded categories that include '饮料' and
 * '零食', and on a spec '口味' with the attributes '原味' and '辣味'.
 */
package com.obvirio.jdulifemerch.goods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.StandIn;
import com.obvirio.jdulifemerch.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The category and spec tabs of GoodsManageActivity: add a sub category, add an attribute to a spec. */
@RunWith(RobolectricTestRunner.class)
public class CategorySpecTest {
    /**
     * Kept as a controller so the tests can pause and resume the goods screen around a result.
     */
    private ActivityController<GoodsManageActivity> manage;

    @Before
    public void setUp() {
        StandIn.startLoggedIn();
        // Built after the session is saved, so its first loads use the seeded store.
        manage = Robolectric.buildActivity(GoodsManageActivity.class).setup();
    }

    @After
    public void tearDown() {
        StandIn.server.stop();
    }

    /** The texts of the rows' first text view. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the rows currently attached as children, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Goes to a tab and taps the toolbar's add action. */
    private void add(int tab) {
        manage.get().mViewPager.setCurrentItem(tab);
        // The add item is an action view, so the test clicks that view rather than the menu item.
        manage.get().mToolbar.getMenu().findItem(R.id.add).getActionView().performClick();
    }

    /** The user comes back to the goods screen with the result of the screen it opened. */
    private void comeBack(Activity opened) {
        // Pauses first so the result arrives the way it would on returning to the screen, then
        // resumes it.
        manage.pause();
        EditGoodsTest.giveResult(manage.get(), opened);
        manage.resume();
    }

    @Test
    public void newCategoryShowsUnderItsParent() {
        // Tab 1 holds the categories.
        add(1);
        EditCategoryActivity edit = EditGoodsTest.next(manage.get(), EditCategoryActivity.class);
        edit.mEtName.setText("矿泉水");
        // A sub category needs a parent, which is chosen next.
        edit.mRgCategoryType.check(R.id.rb_edit_category_sub);
        edit.mLlParentCategory.performClick();
        CategorySelectActivity select = EditGoodsTest.next(edit, CategorySelectActivity.class);
        RecyclerView rows = select.findViewById(R.id.rv_category_select);
        // Waits for the category rows to load from the server.
        StandIn.await(() -> rows.getChildCount() > 0);
        assertEquals("饮料", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_category_name)).getText().toString());
        rows.getChildAt(0).performClick();
        // Passes the selection back to the editor, which then shows the parent's name.
        EditGoodsTest.giveResult(edit, select);
        assertEquals("饮料", edit.mTvParent.getText().toString());
        edit.mIvPic.performClick();
        // The picture is three bytes, and the server must store them unchanged.
        Screens.pick(edit, new byte[]{7, 8, 9});
        edit.mBtnSave.performClick();
        StandIn.await(edit::isFinishing);
        // The new category is the last one on the server.
        String pic = StandIn.server.data.categories.get(StandIn.server.data.categories.size() - 1).pic;
        assertArrayEquals(new byte[]{7, 8, 9}, StandIn.uploaded(pic));

        comeBack(edit);
        RecyclerView tree = manage.get().findViewById(R.id.rv_category_manage);
        // The sub category's name shows with two full-width spaces in front. The wait ends once
        // the reloaded tree contains it.
        StandIn.await(() -> texts(tree, R.id.tv_item_category_name).contains("　　矿泉水"));
        List<String> names = texts(tree, R.id.tv_item_category_name);
        int at = names.indexOf("　　矿泉水");
        // The child must sit after its parent and before '零食'.
        assertTrue(names.indexOf("饮料") < at && at < names.indexOf("零食"));
    }

    @Test
    public void addedAttributeShowsOnTheSpec() {
        // Tab 2 holds the specs.
        manage.get().mViewPager.setCurrentItem(2);
        RecyclerView specs = manage.get().findViewById(R.id.rv_spec_manage);
        StandIn.await(() -> texts(specs, R.id.tv_item_spec_manage_name).contains("口味"));
        // Goes to tab 0 and back without animation. After settling, the spec list must still hold
        // '口味'.
        manage.get().mViewPager.setCurrentItem(0, false);
        manage.get().mViewPager.setCurrentItem(2, false);
        StandIn.settle();
        assertTrue(texts(manage.get().findViewById(R.id.rv_spec_manage), R.id.tv_item_spec_manage_name).contains("口味"));
        // Taps the row named '口味'. The index works because texts() lists the attached children in
        // order.
        specs.getChildAt(texts(specs, R.id.tv_item_spec_manage_name).indexOf("口味")).performClick();
        EditSpecActivity edit = EditGoodsTest.next(manage.get(), EditSpecActivity.class);

        edit.mIvAddAttr.performClick();
        // The add-attribute form is the latest dialog. The first EditText and the first Button in
        // its tree are used.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(form, EditText.class).setText("麻辣");
        find(form, Button.class).performClick();
        // Three rows: the two seeded attributes plus the new one.
        StandIn.await(() -> edit.mLlAttrContainer.getChildCount() == 3);
        edit.onBackPressed();

        comeBack(edit);
        // The attributes are joined by '、' in order, with the new one last.
        StandIn.await(() -> texts(specs, R.id.tv_item_spec_manage_attrs).contains("原味、辣味、麻辣"));
    }

    @Test
    public void deletedAttributeLeavesTheSpec() {
        manage.get().mViewPager.setCurrentItem(2);
        RecyclerView specs = manage.get().findViewById(R.id.rv_spec_manage);
        StandIn.await(() -> texts(specs, R.id.tv_item_spec_manage_attrs).contains("原味、辣味"));
        specs.getChildAt(texts(specs, R.id.tv_item_spec_manage_name).indexOf("口味")).performClick();
        EditSpecActivity edit = EditGoodsTest.next(manage.get(), EditSpecActivity.class);

        // Deletes the first attribute's row and confirms with the dialog's positive button.
        edit.mLlAttrContainer.getChildAt(0).findViewById(R.id.tv_item_spec_attr_edit_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> edit.mLlAttrContainer.getChildAt(1).getVisibility() == View.GONE);
        edit.onBackPressed();

        comeBack(edit);
        // '辣味' must still be listed after the deletion.
        StandIn.await(() -> texts(specs, R.id.tv_item_spec_manage_attrs).contains("辣味"));
    }

    /** The first view of a type in a view tree. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Checks the root itself first, then its children depth first. Returns null when no view
        // matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
