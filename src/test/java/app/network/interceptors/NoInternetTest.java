/*
 * Runs real screens under Robolectric against a local Backend started once for the class. The
 * static flag `down` tracks whether that backend is stopped, so each test's setup can bring it
 * back and the class teardown stops it only while it runs. Each test signs in, opens MainActivity
 * and waits for the home tab's "Дерматолог" entry. It then stops the backend and checks the
 * no-internet dialog on the screen it opens.
 */
package app.network.interceptors;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * No internet: with the backend replacement stopped, a request that gets no answer reaches the screens
 * from the home tab as InternetUnavailableException (RetryInterceptor, in the platform's and the
 * consultation SDK's clients), so they show the no-internet message; the doctors list's retry loads
 * once the backend is back on its port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class NoInternetTest {

    private static Backend backend;
    private static boolean down;
    private MainActivity main;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        // A test can end with the backend already stopped, so the class teardown stops it only
        // while it is still running.
        if (!down) {
            stop();
        }
    }

    private static void stop() throws IOException {
        backend.stop();
        down = true;
    }

    private static void bringBack() throws IOException {
        backend.restart();
        down = false;
    }

    @Before
    public void openTheHomeTab() throws Exception {
        // The wizard test leaves the backend stopped, so the next test restarts it before signing
        // in.
        if (down) {
            bringBack();
        }
        Screens.signIn();
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window, so taps and text lookups can find views.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.waitFor(main, "Дерматолог");
    }

    /** The screen's shown dialog whose texts include the text (waits at most twenty seconds). */
    private static Dialog dialogOf(Activity screen, String text) throws InterruptedException {
        // 200 rounds with a 0.1-second settle each give the twenty-second limit.
        for (int i = 0; i < 200; i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                Context context = dialog.getContext();
                // A dialog's context can wrap its activity, so base contexts are unwrapped until
                // an Activity appears or a context that is not a wrapper ends the chain.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The identity check keeps only this screen's dialogs, so a dialog with the same
                // text on another activity does not match.
                if (context == screen && dialog.isShowing()
                        && Screens.texts(dialog.getWindow().getDecorView()).contains(text)) {
                    return dialog;
                }
            }
            Screens.settle(0.1);
        }
        throw new AssertionError("no dialog shows " + text + " on " + screen);
    }

    @Test
    public void theDoctorsListSaysSoAndItsRetryLoadsOnceTheBackendIsBack() throws Exception {
        Screens.tap(main, "Дерматолог");
        // The tap happens while the backend is up, and the stop comes before the list screen is
        // built, so that screen's first load is the one that gets no answer.
        stop();
        Activity list = Screens.open(Screens.nextStartedForResult(main, PlatformTaxonomyDoctorsListActivity.class).intent);

        Dialog dialog = dialogOf(list, "No internet connection");
        List<String> texts = Screens.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Check your connection and try again."));

        // The backend must be back before Retry is clicked; waitFor then expects a doctor's name
        // from the loaded list.
        bringBack();
        Screens.find(dialog.getWindow().getDecorView(), "Retry").performClick();
        Screens.waitFor(list, "Белова Елена Олеговна");
    }

    @Test
    public void aSpecialtysWizardSaysSoAndItsButtonClosesIt() throws Exception {
        // Here the backend stops before the tap, so whatever the tap loads already finds no
        // backend.
        stop();
        Screens.tap(main, "Простуда, температура");
        GarvavoWizardActivity wizard = Screens.open(Screens.nextStarted(main, GarvavoWizardActivity.class));

        Dialog dialog = dialogOf(wizard, "No internet connection");
        List<String> texts = Screens.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Check your connection and try again."));

        Screens.find(dialog.getWindow().getDecorView(), "OK").performClick();
        // Settling lets the click's work run on the main thread before the finishing check.
        Screens.settle(1);
        assertTrue(wizard.isFinishing());
    }
}
