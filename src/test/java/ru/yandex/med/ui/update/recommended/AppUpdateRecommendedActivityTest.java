/*
 * Opens the recommended-update screen through its launch helper from a plain host activity, takes
 * the intent the host started, and builds the screen from it. The tests then check the title and
 * message texts, the store button's visibility for a given store id, and that the close button
 * finishes the screen.
 */
package ru.yandex.med.ui.update.recommended;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.ViewIds;

/**
 * The recommended-update screen the app router opens: it shows the given title and message, an
 * empty store id hides the store button, and the close button dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUpdateRecommendedActivityTest {

    /**
     * Going through launch makes each test use the extras that the helper itself writes into the
     * intent.
     */
    private static AppUpdateRecommendedActivity open(String storeAppId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdateRecommendedActivity.launch(host, "New version", "Please update", storeAppId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AppUpdateRecommendedActivity.class, intent).setup().get();
    }

    @Test
    public void showsTextAndCloses() {
        AppUpdateRecommendedActivity screen = open("ru.example.app");
        assertEquals("New version", ((TextView) screen.findViewById(ViewIds.titleText)).getText().toString());
        assertEquals("Please update", ((TextView) screen.findViewById(ViewIds.messageText)).getText().toString());
        // A non-empty store id leaves the store button visible.
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.storeButton).getVisibility());

        screen.findViewById(ViewIds.closeButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyStoreIdHidesStoreButton() {
        // An empty store id removes the button altogether with GONE, rather than leaving an
        // invisible gap.
        assertEquals(View.GONE, open("").findViewById(ViewIds.storeButton).getVisibility());
    }
}
