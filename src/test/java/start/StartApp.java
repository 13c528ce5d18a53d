/*
 * Starts the Backend replacement and sets the host property, then runs this class under JUnitCore,
 * so Robolectric runs run() in its sandbox with this class's config. run() begins at the
 * manifest's launcher intent and follows each started intent, building each activity, showing it
 * and pressing through onboarding. When MainActivity is reached, it taps every bottom tab and
 * ends. show prints each screen's name and texts and draws the decor view into a PNG numbered by
 * the shot counter. The screens folder travels from main to the test run through the start.screens
 * system property. main prints failure traces and exits with 0 or 1.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import app.res.ViewIds;
import backend.Backend;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.onboarding.OnboardingActivity;

/**
 * The start command's host part (see README, `bash run`): starts the backend replacement on a loopback
 * port, points the app at it (med.api.host) and runs the program in Robolectric as a user starts it:
 * MedicineApplication from the manifest, the launcher activity, each screen that opens next (through
 * onboarding by its button), then each bottom tab of the main screen. Prints each screen's name and
 * visible texts and saves a PNG of it in the folder named by the first argument (default
 * target/screens). Not a test: surefire's name patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class StartApp {

    public static void main(String[] args) throws Exception {
        // A relative path, like the default, is resolved against the working directory.
        File folder = new File(args.length > 0 ? args[0] : "target/screens");
        folder.mkdirs();
        // JUnitCore creates the test instance itself, so main's locals cannot reach it; a system
        // property can.
        System.setProperty("start.screens", folder.getPath());
        Backend backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
        System.out.println("backend: " + backend.url());
        // This blocks until run() has finished inside the Robolectric sandbox.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The result is read before the backend stops, and the exit code is 0 only when run()
        // passed.
        boolean ok = result.wasSuccessful();
        backend.stop();
        // System.exit also ends any threads that the app left running.
        System.exit(ok ? 0 : 1);
    }

    /**
     * A device always has an ANDROID_ID and its external storage mounted; under Robolectric the one
     * is unset and the other "removed": set before the app is created.
     */
    @BeforeClass
    public static void setDeviceId() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4086");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private Application app;
    /**
     * Numbers the PNG files in the order they are taken: 01, 02 and so on.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest. If it is null, the loop is skipped
        // and the AssertionError below is thrown.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class is loaded from the intent's component, so an intent without one throws
            // NullPointerException here. setup() runs the lifecycle through resume.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle(1);
            show(activity, null);
            if (activity instanceof OnboardingActivity) {
                // At most 10 presses. Each page after the first is shown as "page 2", "page 3" and
                // so on, but only while the activity is still not finishing, so the press that
                // closes onboarding takes no shot.
                for (int page = 0; !activity.isFinishing() && page < 10; page++) {
                    activity.findViewById(ViewIds.actionButtonId).performClick();
                    settle(1);
                    if (!activity.isFinishing()) {
                        show(activity, "page " + (page + 2));
                    }
                }
            }
            if (activity instanceof MainActivity) {
                // Returns the first BottomNavigationView in the decor view; if there is none,
                // getMenu() throws NullPointerException.
                BottomNavigationView tabs = findTabs(activity.getWindow().getDecorView());
                Menu menu = tabs.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    // Taps each item's view as a user would, then allows 3 seconds for the tab's
                    // loads before the shot.
                    tabs.findViewById(menu.getItem(i).getItemId()).performClick();
                    settle(3);
                    show(activity, "tab " + (i + 1) + " " + menu.getItem(i).getTitle());
                }
                // Reaching the main screen ends the run successfully.
                return;
            }
            // Up to 10 checks, one second apart, for the next start; null ends the loop and leads
            // to the AssertionError.
            intent = nextStarted(10);
        }
        throw new AssertionError("no screen opened after the last one, and the main screen was not reached");
    }

    /** Lets the app's background work and the main looper run for about the given seconds. */
    private static void settle(int seconds) throws InterruptedException {
        // Each round sleeps 100 ms of real time so background threads can progress, then advances
        // the paused main looper by 100 ms. For example, settle(3) runs 30 rounds, about 3 s of
        // wall time and 3 s of looper time.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Intent nextStarted(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            // The intent is read from the application's shadow, so a start from any activity is
            // seen.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(1);
        }
        return null;
    }

    private void show(Activity activity, String part) throws Exception {
        String name = activity.getClass().getSimpleName();
        // Only a FragmentActivity has a support fragment manager. The names of its visible
        // fragments are appended as a list in brackets.
        if (activity instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    fragments.add(fragment.getClass().getSimpleName());
                }
            }
            if (!fragments.isEmpty()) {
                name += " " + fragments;
            }
        }
        if (part != null) {
            name += " (" + part + ")";
        }
        System.out.println("== screen: " + name);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // The pre-incremented counter gives two digits. In the name, each run of characters other
        // than letters and digits becomes one underscore, and a trailing underscore is dropped.
        // For example, shot 2 of "OnboardingActivity (page 2)" becomes
        // 02-OnboardingActivity_page_2.png.
        File file = new File(System.getProperty("start.screens"), String.format("%02d-%s.png", ++shot,
                name.replaceAll("[^A-Za-z0-9]+", "_").replaceAll("_$", "")));
        // Math.max(1, …) is used because createBitmap rejects a zero width or height, which a root
        // that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        // A white fill keeps areas that the views leave undrawn from coming out transparent in the
        // PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and newlines become spaces so that each text prints on one
            // line.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static BottomNavigationView findTabs(View view) {
        // Searches depth-first in child order and returns the first match, or null when there is
        // none.
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BottomNavigationView found = findTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
