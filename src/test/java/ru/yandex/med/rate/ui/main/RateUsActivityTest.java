/*
 * Drives the rate-us flow through AppComponent. Each launchApp call counts one app launch, and
 * showRateUs on a plain host activity starts RateUsActivity only once the launch condition holds.
 * The prompt's buttons report through a LifecycleListener into the answers list. The like branch
 * ends in a store intent, and the dislike branch walks the write-response dialog to a mail intent.
 */
package ru.yandex.med.rate.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.resource.AppComponent;
import app.resource.ViewIds;
import app.ui.lifecycle.LifecycleListener;

/** Rate-us: the prompt comes once the app was launched often enough, and its answers are handed on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RateUsActivityTest {

    /**
     * Filled in call order by the listener, so each test compares the exact sequence of answers.
     */
    private final List<String> answers = new ArrayList<>();
    private Application app;
    private Activity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppComponent.instance.tracker = null;
        // Registered before any launch, so every answer the prompt reports lands in answers.
        AppComponent.addLifecycleListener(new LifecycleListener() {
            @Override public void onShow() { answers.add("like"); }
            @Override public void onHide() { answers.add("dislike"); }
            @Override public void onDismiss() { answers.add("sent"); }
        });
        // A bare host whose queue of started activities shows whether showRateUs opened the
        // prompt.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void launchApp() {
        // Each init counts one launch toward the default_conditions rule.
        AppComponent.init(app, "prod", Collections::emptyMap, Collections.emptyList());
    }

    private RateUsActivity openPromptIfDue() {
        AppComponent.showRateUs(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        // Null when showRateUs started nothing, which is how a prompt that is not yet due is told
        // apart.
        return next == null ? null : Robolectric.buildActivity(RateUsActivity.class, next).setup().get();
    }

    @Test
    public void promptIsDueOnTheThirdLaunchAndALikeOpensTheStore() {
        launchApp();
        launchApp();
        // Two launches are not enough, so no prompt is started.
        assertNull(openPromptIfDue());

        launchApp();
        // The third launch meets the condition, so the prompt starts.
        RateUsActivity prompt = openPromptIfDue();
        // Shown: the launch counter starts again.
        assertFalse(AppComponent.getTracker().conditions().isSatisfied("default_conditions"));

        // primary is the like button: it reports like, opens the store listing and finishes the
        // prompt.
        prompt.findViewById(ViewIds.primary).performClick();
        assertEquals(Collections.singletonList("like"), answers);
        Intent store = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the scheme and prefix are checked; the package id after them depends on the test
        // application.
        assertTrue(store.getData().toString().startsWith("market://details?id="));
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aDislikeLeadsToAWrittenResponseToSupport() {
        launchApp();
        launchApp();
        launchApp();
        RateUsActivity prompt = openPromptIfDue();

        // btnContinue gives the dislike answer; the dialog it opens appears only after the main
        // looper runs.
        prompt.findViewById(ViewIds.btnContinue).performClick();
        shadowOf(prompt.getMainLooper()).idle();
        // The write-response dialog says so, and its button, to support, opens the response screen.
        assertEquals("Sorry to hear that", ((Toolbar) prompt.findViewById(ViewIds.toolbar)).getTitle().toString());
        Button toSupport = prompt.findViewById(ViewIds.button);
        assertEquals("Write to support", toSupport.getText().toString());
        // Opens the response screen, where btnSend then sends the response as a mail intent.
        toSupport.performClick();
        shadowOf(prompt.getMainLooper()).idle();
        prompt.findViewById(ViewIds.btnSend).performClick();

        Intent mail = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@clinic.example", mail.getDataString());
        // dislike comes from btnContinue and sent from btnSend; the like hook never fires on this
        // branch.
        assertEquals(java.util.Arrays.asList("dislike", "sent"), answers);
    }
}
