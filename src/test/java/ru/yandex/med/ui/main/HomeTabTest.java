/*
 * Checks the signed-in home tab against a local backend that is started once for the class. The
 * class hooks point the app's API host at that backend through a system property and clear it
 * afterwards. Before each test, a favourite doctor is posted to the server and the patient is
 * signed in. The main activity is then built and held until the specialty list has loaded, and
 * each test reads the visible texts or taps through the Screens helpers.
 */
package ru.yandex.med.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import garvavo.suggestion.SuggestedTaxonomyDialog;
import ru.yandex.med.network.ApiHost;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * The home tab of a signed-in patient, from the backend replacement's data: the topic chips, the
 * topics of the chosen one, the favourite doctors and the suggested specialty's button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class HomeTabTest {

    private static Backend backend;
    private MainActivity main;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        // The property is cleared before the server stops, so later test classes in the same JVM
        // are not pointed at a stopped server.
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Before
    public void openTheHomeTab() throws Exception {
        // The patient keeps a favourite doctor on the server (added on an earlier visit).
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "garvavo/lobby/api/v12.0/favorite_doctors/101/")
                .post(RequestBody.create(new byte[0])).build()).execute().close();
        // Signing in comes before the activity is built, so the main screen opens in its signed-in
        // state.
        Screens.signIn();
        // visible() attaches the window, so the views are laid out at the tall h1200dp
        // configuration that the class asks for.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Waiting for the specialty text means the first load has finished, and the chip test
        // later relies on the data that load stored.
        Screens.waitFor(main, "Дерматолог");
    }

    @Test
    public void theDefaultChipIsChosenAndEachChipShowsItsTopics() throws Exception {
        // In the starting state the first chip is selected and the second is not, and the list
        // holds only the first chip's topics.
        assertTrue(Screens.waitFor(main, "Взрослым").isSelected());
        assertFalse(Screens.waitFor(main, "Детям").isSelected());
        List<String> adults = Screens.texts(main);
        assertTrue(adults.toString(), adults.contains("Простуда и ОРВИ"));
        assertFalse(adults.toString(), adults.contains("Температура у ребёнка"));

        // The chip's topics come from the app's local store, where the first load left them.
        Screens.tap(main, "Детям");
        // This lets the work started by the tap run before the texts are read again.
        Screens.settle(1);

        List<String> children = Screens.texts(main);
        assertTrue(children.toString(), children.contains("Температура у ребёнка"));
        assertFalse(children.toString(), children.contains("Простуда и ОРВИ"));
    }

    @Test
    public void theFavouriteDoctorsAreListed() throws Exception {
        // The name is expected to come from the favourite that setup posted for doctor 101.
        Screens.waitFor(main, "Иванова Анна Сергеевна");
    }

    @Test
    public void theSuggestionButtonOpensItsDialog() throws Exception {
        Screens.tap(main, "Спросить педиатра");
        Screens.settle(1);

        // The dialog is looked up by its fragment tag; the cast throws if a fragment with that tag
        // is of another type.
        DialogFragment dialog = (SuggestedTaxonomyDialog) main.getSupportFragmentManager()
                .findFragmentByTag("SUGGESTED_TAXONOMY_DIALOG_FRAGMENT_TAG");
        // A dialog has its own window, so its texts are read from that window's decor view and not
        // from the activity.
        List<String> texts = Screens.texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Педиатр на связи"));
    }
}
