/*
 * Builds the dialog with its builder on a bare FragmentActivity and finds it by the tag the
 * builder uses. It then reads the title and positive label from the inflated view. Finally it
 * clicks positive and checks the counters, the fragment's removal and the host's finishing state.
 */
package ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.res.StringIds;
import app.res.ViewIds;

/**
 * The confirmation dialog the dialog screen builds: it shows its text and buttons, the positive
 * button runs its action and closes the dialog, and closing it finishes the host screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionDialogFragmentTest {

    /**
     * Kept as fields so the button lambdas can increment them; the negative counter must stay at
     * 0.
     */
    private int positiveClicks;
    private int negativeClicks;

    @Test
    public void positiveButtonRunsItsActionClosesTheDialogAndTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ActionDialogFragment.Builder(activity)
                .title(StringIds.taskLabel)
                .positive(v -> positiveClicks++, StringIds.dialogPositive)
                .negative(v -> negativeClicks++, StringIds.dialogNegative)
                .finishOnDismiss(true)
                .show();
        // Lets the show transaction commit so the fragment and its view exist.
        ShadowLooper.idleMainLooper();

        // The builder adds the fragment under its class's canonical name, which is the tag used
        // here.
        ActionDialogFragment dialog = (ActionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ActionDialogFragment.class.getCanonicalName());
        TextView text = dialog.requireView().findViewById(ViewIds.titleText);
        Button positive = dialog.requireView().findViewById(ViewIds.positiveButton);
        assertEquals(activity.getString(StringIds.taskLabel), text.getText().toString());
        assertEquals(activity.getString(StringIds.dialogPositive), positive.getText().toString());

        positive.performClick();
        // Runs the dismiss transaction queued by the click.
        ShadowLooper.idleMainLooper();

        assertEquals(1, positiveClicks);
        assertEquals(0, negativeClicks);
        assertNull(activity.getSupportFragmentManager()
                .findFragmentByTag(ActionDialogFragment.class.getCanonicalName()));
        // finishOnDismiss(true) is why dismissing the dialog leaves the host activity finishing.
        assertTrue(activity.isFinishing());
    }
}
