package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.auth.storage2.AuthDatabaseHelper;
import app.res.ViewIds;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.onboarding.OnboardingActivity;

/** Running screens as a user does: what they show, tapping what a label names, waiting for the app. */
public final class Screens {

    private Screens() {
    }

    /** Lets the app's background work and the main looper run for about the given seconds. */
    public static void settle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts that the view and its children show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown view whose text starts with the label. */
    public static TextView find(View view, String label) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().startsWith(label)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits (at most twenty seconds) for a shown view whose text starts with the label. */
    public static TextView waitFor(Activity activity, String label) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            TextView view = find(activity.getWindow().getDecorView(), label);
            if (view != null) {
                return view;
            }
            settle(0.1);
        }
        throw new AssertionError("nothing shows " + label + " in " + texts(activity));
    }

    /** Taps the shown view whose text starts with the label (or the clickable row holding it). */
    public static void tap(Activity activity, String label) throws InterruptedException {
        View view = waitFor(activity, label);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens the screen that an intent names, as the system does. */
    public static <A extends Activity> A open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().visible().get();
        settle(2);
        @SuppressWarnings("unchecked") A a = (A) activity;
        return a;
    }

    /**
     * The screen of the given class that the activity starts for a result (waits at most twenty seconds;
     * others, such as the rate-us prompt, are passed over).
     */
    public static ShadowActivity.IntentForResult nextStartedForResult(Activity activity, Class<?> screen)
            throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent().getClassName().equals(screen.getName())) {
                return started;
            }
            if (started == null) {
                settle(0.1);
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started from " + activity);
    }

    /** The screen of the given class that the activity starts (waits at most twenty seconds). */
    public static Intent nextStarted(Activity activity, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent().getClassName().equals(screen.getName())) {
                return started;
            }
            if (started == null) {
                settle(0.1);
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started from " + activity);
    }

    /**
     * Opens each screen that the app starts next, as the system does (links resolved to the screen
     * that takes them, onboarding gone through by its button), until one of the given class opens
     * (waits at most twenty seconds for each).
     */
    public static <A extends Activity> A follow(Class<A> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int step = 0; step < 10; step++) {
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    settle(0.1);
                }
            }
            if (next == null) {
                break;
            }
            if (next.getComponent() == null) {
                next.setClassName(app, app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
            }
            Activity activity = open(next);
            for (int page = 0; activity instanceof OnboardingActivity && !activity.isFinishing() && page < 10; page++) {
                activity.findViewById(ViewIds.actionButtonId).performClick();
                settle(1);
            }
            if (screen.isInstance(activity)) {
                return screen.cast(activity);
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not opened");
    }

    /** The first time slot (HH:mm) that the view shows, as a slot picker lists them. */
    public static TextView firstSlot(View view) {
        if (view.isShown() && view.isClickable() && view instanceof TextView
                && ((TextView) view).getText().toString().matches("\\d\\d:\\d\\d")) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstSlot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A signed-in patient (DeviceApplication.signIn) who has confirmed the phone and accepted the
     * agreements, as booking asks; the app's cached sign-in state is dropped.
     */
    public static void signIn() {
        Context app = RuntimeEnvironment.getApplication();
        DeviceApplication.signIn(app);
        ContentValues confirmed = new ContentValues();
        confirmed.put("phone", "+79990001122");
        confirmed.put("agreementAccepted", 1);
        confirmed.put("legalConditionsSatisfied", 1);
        try (AuthDatabaseHelper helper = new AuthDatabaseHelper(app, null)) {
            helper.getWritableDatabase().update("AuthData", confirmed, null, null);
        }
        MedicineApplication.getAppComponent().getRepository().cleanup();
    }
}
