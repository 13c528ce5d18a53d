/*
 * Opens a garvavo session screen under Robolectric against a local stub started once for the
 * class. Before each test, the app is signed in and the stub is given the session's info answer.
 * The first test goes through the main activity's session intent, then builds the screen from the
 * intent it started; the second builds the screen directly and recreates it. Both wait for the
 * feedback request to reach the stub before checking the fragment, which is read as the first
 * fragment of the screen.
 */
package ru.yandex.med.ui.garvavo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.res.ViewIds;
import garvavo.session.ui.GarvavoSessionFragment;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.main.MainActivity;
import testutil.DeviceApplication;
import testutil.LocalServer;

/**
 * A finished consultation opened from the main screen (a push, the result) before the session
 * list was stored, and without a doctor: the session screen shows its card, loads its info and
 * asks for its feedback form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class SessionScreenTest {
    /**
     * Shared by every test in the class; answers are added to it per test in signIn.
     */
    private static LocalServer server;

    @BeforeClass
    public static void start() {
        // Started with no answers; the session info answer is added before each test.
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Before
    public void signIn() {
        DeviceApplication.signIn(RuntimeEnvironment.getApplication());
        // Gives the session info endpoint a minimal body for s-7: an event time, no blocks, no
        // relationships or included items, and full access.
        server.answer("GET /api/v6.0/garnezo/garvavo_session/s-7/", "{\"data\":{\"id\":\"s-7\",\"type\":\"garvavo_session\","
                + "\"attributes\":{\"event_datetime\":\"2024-05-01T10:00:00.000000+0300\",\"garnezo_blocks\":[]},"
                + "\"relationships\":{}},\"included\":[],\"meta\":{\"has_full_access\":true}}");
    }

    @Test
    public void sessionWithoutDoctorOrLocalCopyIsShownAndAsksForFeedback() {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("therapist");
        taxonomy.setCaption("Therapist");
        GarvavoSession session = new GarvavoSession();
        session.setId("s-7");
        session.setProfileId("profile-1");
        session.setTaxonomy(taxonomy);
        // The main activity is built with its own session intent and, on creation, starts the
        // session screen, which is taken next.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createGarvavoSessionIntent(RuntimeEnvironment.getApplication(), session)).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();

        GarvavoSessionActivity screen = Robolectric.buildActivity(GarvavoSessionActivity.class, opened).setup().get();
        // Blocks until the screen has asked for the feedback form, so the checks below run after
        // the load.
        LocalServer.await(() -> !server.requests("GET /api/v3.0/chat_session/s-7/feedback/").isEmpty());

        GarvavoSessionFragment fragment = (GarvavoSessionFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Therapist", ((TextView) fragment.getView().findViewById(ViewIds.Z3)).getText().toString());
        // Exactly one feedback request, so the form is not asked for twice.
        assertEquals(1, server.requests("GET /api/v3.0/chat_session/s-7/feedback/").size());
        // No dialog may have been shown by the load.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Loaded, then recreated (a rotation): the new screen's loading cover is hidden again. */
    @Test
    public void loadedSessionShowsNoLoadingAfterRecreation() {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("therapist");
        GarvavoSession session = new GarvavoSession();
        session.setId("s-7");
        session.setProfileId("profile-1");
        session.setTaxonomy(taxonomy);
        ActivityController<GarvavoSessionActivity> screen = Robolectric.buildActivity(GarvavoSessionActivity.class,
                GarvavoSessionActivity.newSessionIntent(RuntimeEnvironment.getApplication(), session)).setup();
        LocalServer.await(() -> !server.requests("GET /api/v3.0/chat_session/s-7/feedback/").isEmpty());
        // Waits until the loading cover is gone before recreating, so the check after recreation
        // means the new screen hid it again.
        LocalServer.await(() -> loadingView(screen).getVisibility() == View.GONE);

        screen.recreate();
        // Runs the work the recreated screen posted before its loading cover is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, loadingView(screen).getVisibility());
    }

    /**
     * Idles first so the fragment read from the current instance is the one created after any
     * recreation.
     */
    private static View loadingView(ActivityController<GarvavoSessionActivity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((GarvavoSessionFragment) screen.get().getSupportFragmentManager().getFragments().get(0)).loadingView;
    }
}
