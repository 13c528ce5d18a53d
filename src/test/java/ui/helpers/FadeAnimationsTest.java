/*
 * Drives the fade helpers and the stripe placeholder under Robolectric. Views are faded out and in
 * while the paused main looper is advanced past each animation. The drawable draws onto a canvas
 * that records each rectangle instead of painting it.
 */
package ui.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.placeholder.StripeDrawable;

/** Fades hide and show views and call back once done; the stripe placeholder fills its bounds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FadeAnimationsTest {

    @Test
    public void fadeOutHidesAndFadeInShowsTheViews() {
        View shown = new View(RuntimeEnvironment.getApplication());
        View hidden = new View(RuntimeEnvironment.getApplication());
        hidden.setVisibility(View.GONE);
        int[] done = new int[1];

        // Only one view is expected back because the other starts GONE, so the returned list holds
        // just the views the helper actually fades.
        assertEquals(1, FadeAnimations.fadeOutAll(Arrays.asList(shown, hidden), 100, () -> done[0]++).size());
        // Advancing the paused main looper by 500 ms runs the 100 ms fade to its end; afterwards
        // the view is GONE and its alpha is back at 1.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(1f, shown.getAlpha(), 0f);

        FadeAnimations.fadeIn(hidden, 100, () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.VISIBLE, hidden.getVisibility());
        assertEquals(1f, hidden.getAlpha(), 0f);
        // Both calls together must have fired their callbacks exactly twice.
        assertEquals(2, done[0]);
    }

    @Test
    public void stripePlaceholderDrawsEvenlySpacedStripes() {
        StripeDrawable drawable = new StripeDrawable(0xff888888, 10);
        drawable.setBounds(0, 0, 100, 20);
        List<RectF> stripes = new ArrayList<>();
        drawable.draw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                stripes.add(rect);
            }
        });
        // With bounds 100 wide, four stripes whose second starts at 25 give an even pitch of 25,
        // and the last stripe must still end inside the bounds.
        assertEquals(4, stripes.size());
        assertEquals(25f, stripes.get(1).left, 0f);
        assertTrue(stripes.get(3).right <= 100f);
    }
}
