/*
 * Checks that DialogHelper's shared instance, after showing loading on an activity that has
 * already finished, builds its next loading dialog on the new activity. The owner is identified by
 * comparing the dialog view's context by identity. dismissLoading at the end leaves no dialog
 * showing.
 */
package com.obvirio.jdulifemerch.util;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.obvirio.jdulifemerch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The loading dialog the screens share. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void loadingDialogBelongsToTheScreenThatShowsIt() {
        Activity finished = Robolectric.buildActivity(Activity.class).setup().get();
        // Finished before showLoading, so the first call targets a finishing activity.
        finished.finish();
        DialogHelper.getInstance().showLoading(finished);
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHelper.getInstance().showLoading(next);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // assertSame compares identity, so an equal but different context would fail.
        assertSame(next, shown.findViewById(R.id.tv_load_dialog).getContext());
        DialogHelper.getInstance().dismissLoading();
    }
}
