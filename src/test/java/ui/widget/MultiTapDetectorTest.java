/*
 * Attaches the tap detector to a plain View, drives it with performClick, and advances the paused
 * main looper to let time pass between bursts of taps.
 */
package ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The hidden debug switch on the account screen: fifteen quick taps open it, a pause starts over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiTapDetectorTest {

    private int activations;

    @Test
    public void fifteenQuickTapsActivateAndAPauseStartsOver() {
        View view = new View(RuntimeEnvironment.getApplication());
        MultiTapDetector.builder()
                .setView(view)
                .setListener(() -> activations++)
                .build()
                .attach();

        for (int i = 0; i < 14; i++) {
            view.performClick();
        }
        // A 600 ms gap with no taps resets the count, so the next tap counts as the first of a new
        // run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        // Fourteen taps before the pause plus one after never make fifteen in a single run.
        assertEquals(0, activations);

        for (int i = 0; i < 14; i++) {
            view.performClick();
        }
        // The tap after the pause plus these fourteen make fifteen, so the listener fires exactly
        // once.
        assertEquals(1, activations);
    }
}
