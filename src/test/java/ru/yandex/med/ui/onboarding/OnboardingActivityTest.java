/*
 * Builds the onboarding screen with an immutable PendingIntent for the main activity as its next
 * screen. The first test checks the action button flow: two taps move through the pages without
 * finishing, and a third tap finishes the screen and starts the main activity, so the test expects
 * three pages. The second test lays the screen out visibly and checks that the pager has a height
 * and sits in the topmost child of its screen.
 */
package ru.yandex.med.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.res.ViewIds;
import ru.yandex.med.ui.main.MainActivity;

/**
 * Onboarding as the splash opens it, carrying the next screen: its button leads through the pages,
 * and on the last one it opens the next screen and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void lastPageOpensTheNextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PendingIntent next = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.newIntent(app, next)).setup().get();

        // Neither of the first two clicks may finish the activity; the third click, below, lands
        // on the last page.
        for (int page = 0; page < 2; page++) {
            activity.findViewById(ViewIds.actionButtonId).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(activity.isFinishing());
        }
        activity.findViewById(ViewIds.actionButtonId).performClick();
        // Idling the main looper runs the work posted by the click before isFinishing is read.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        // The next screen is looked up on the application's shadow because it is started through
        // the PendingIntent made from the application context.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void thePageShowsOverItsImage() {
        Application app = RuntimeEnvironment.getApplication();
        PendingIntent next = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.newIntent(app, next)).setup().visible().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(ViewIds.pagerId);
        assertTrue(pager.getHeight() > 0);
        assertTrue(pager.getChildAt(0).getHeight() > 0);
        // The page images take turns on top of each other, under the pages.
        ViewGroup screen = (ViewGroup) pager.getParent().getParent();
        // A ViewGroup draws its last child last, so the pager's container being last puts the
        // pages above the images.
        assertEquals(pager.getParent(), screen.getChildAt(screen.getChildCount() - 1));
    }
}
