/*
 * Starts ActionDoneActivity with the intent that its own createIntent builds around a StatusBadge.
 * It then checks the title text. It also checks that the screen finishes only once two seconds of
 * main-looper time have passed.
 */
package ru.yandex.med.ui.action.done;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import badge.StatusBadge;

/**
 * The action-done screen with the badge that ActionDoneRouter hands it shows the badge's title
 * and closes itself after two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionDoneActivityTest {

    @Test
    public void badgeIsShownAndTheScreenClosesItself() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The badge carries a string and a drawable resource; its string is the title the screen
        // shows.
        StatusBadge badge = new StatusBadge(1, StringIds.ACTION_DONE_TITLE, DrawableIds.ACTION_DONE_ICON);

        ActionDoneActivity activity = Robolectric.buildActivity(ActionDoneActivity.class,
                ActionDoneActivity.createIntent(host, badge)).setup().get();

        TextView title = activity.findViewById(ViewIds.titleText);
        assertEquals(activity.getString(StringIds.ACTION_DONE_TITLE), title.getText().toString());
        // The screen is not finishing right after setup, so the close is delayed rather than
        // immediate.
        assertFalse(activity.isFinishing());
        // Advances the paused main looper's clock by two seconds, which runs the delayed close.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }
}
