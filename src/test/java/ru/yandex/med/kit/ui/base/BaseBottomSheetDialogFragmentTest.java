/*
 * Checks BaseBottomSheetDialogFragment through a minimal subclass that supplies only a layout and
 * a tag. The sheet is shown on a plain FragmentActivity and found again by that tag. Its view and
 * its dialog behaviour are then measured against 70% of the display height.
 */
package ru.yandex.med.kit.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import res.Layouts;

/**
 * The bottom sheets of the schedule (slot picker): the sheet holds the screen's own layout, at
 * least 70% of the screen high, and opens at that height without being hideable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseBottomSheetDialogFragmentTest {

    /**
     * Public and static, so the fragment manager can recreate it from its class.
     */
    public static class Sheet extends BaseBottomSheetDialogFragment {
        @Override
        protected int getLayoutId() {
            return Layouts.actionDialog;
        }

        @Override
        protected String getSheetTag() {
            // showSheet adds the fragment under this tag, and the test looks it up by the same
            // tag.
            return "sheet";
        }
    }

    @Test
    public void showsTheContentLayoutAtSeventyPercentOfTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new Sheet().showSheet(activity.getSupportFragmentManager());
        // Runs the pending fragment transaction, so the sheet's view and dialog exist before they
        // are read.
        ShadowLooper.idleMainLooper();

        Sheet sheet = (Sheet) activity.getSupportFragmentManager().findFragmentByTag("sheet");
        // For example, a display 1000 pixels high gives round(700.0) = 700.
        int expected = Math.round(activity.getResources().getDisplayMetrics().heightPixels * 0.7f);
        ViewGroup frame = (ViewGroup) sheet.requireView();
        // The sheet's root view holds exactly one child, the inflated content layout, and that
        // child carries the minimum height.
        assertEquals(1, frame.getChildCount());
        assertEquals(expected, frame.getChildAt(0).getMinimumHeight());

        BottomSheetDialog dialog = (BottomSheetDialog) sheet.requireDialog();
        // Not hideable, so the sheet cannot be dragged away; its peek height equals the content's
        // minimum height.
        assertFalse(dialog.getBehavior().isHideable());
        assertEquals(expected, dialog.getBehavior().getPeekHeight());
    }
}
