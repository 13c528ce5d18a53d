package ru.yandex.med.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import ru.yandex.med.R;
import testutil.DeviceApplication;
import ui.passport.PassportFragment;

/**
 * The main screen as the start opens it, against the backend replacement with its shipped data
 * (set before the app builds its graph): the home tab lists the specialties, the topics with their
 * categories and the subscription card; signed out, the med card and profile tabs ask to sign in.
 * The window is tall enough for the home list to lay out whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "w360dp-h1200dp")
public class MainScreenTabsTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("med.api.host", backend.url());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        System.clearProperty("med.api.host");
        backend.stop();
    }

    @After
    public void tearDown() {
        app.container.ServiceHub.instance = null; // the sign-in hub of this test's start
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Lets the main looper and the app's background loads run until the screen shows the text. */
    private static List<String> awaitText(Activity activity, String text) throws InterruptedException {
        List<String> shown = texts(activity.getWindow().getDecorView());
        for (int i = 0; i < 400 && !shown.contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = texts(activity.getWindow().getDecorView());
        }
        return shown;
    }

    private static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void tabsComeUpWithTheirContent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> home = awaitText(main, "Дерматолог");
        assertTrue(home.toString(), home.containsAll(Arrays.asList("Терапевт", "Педиатр", "Дерматолог",
                "Простуда и ОРВИ", "Давление", "Взрослым", "Детям", "Подписка на консультации")));

        main.findViewById(R.id.main_tab_med_card).performClick();
        assertTrue(awaitText(main, "Sign in").contains("Sign in"));
        assertTrue(String.valueOf(shownFragment(main)), shownFragment(main) instanceof PassportFragment);

        main.findViewById(R.id.main_tab_profile).performClick();
        assertTrue(awaitText(main, "Sign in").contains("Sign in"));

        main.findViewById(R.id.main_tab_home).performClick();
        assertTrue(awaitText(main, "Терапевт").contains("Терапевт"));
    }
}
