/*
 * Follows a subscriptions deep link from the link-handling activity, through the pending intent it
 * starts, into the main activity and on to the subscriptions list. The test runs against a backend
 * replacement started once for the class, whose URL is published through a system property before
 * any test and cleared after. It passes only when the list ends up showing the given purchase
 * text.
 */
package ru.yandex.med.ui.deeplinking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.subscriptions.list.SubscriptionActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * The subscriptions link opens the subscriptions list: the link screen's consultation presenter
 * hands it, as the consultation's way in does, through the splash to the main screen, which opens
 * the list with no subscription or parent screen picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class SubscriptionsLinkTest {

    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        // Must be set before any activity is built, so that the app's network calls go to the
        // replacement.
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        // Cleared before stopping, so later test classes do not point at a stopped server.
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void subscriptionsLinkOpensTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DeepLinkHandleActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("yahealth://subscriptions"))).setup();
        // The link screen starts a screen carrying the main activity's intent as a PendingIntent
        // under NEXT_INTENT; getSavedIntent unwraps it below.
        PendingIntent next = shadowOf(app).getNextStartedActivity().getParcelableExtra("NEXT_INTENT");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(next).getSavedIntent()).setup().get();
        SubscriptionActivity list = Screens.open(Screens.nextStarted(main, SubscriptionActivity.class));
        // Waits until the given text is shown on the list; the price text comes from the backend
        // replacement.
        Screens.waitFor(list, "Оформить за 990 ₽");
    }
}
