package tracker;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.yandex.med.rate.condition.Counter;

/**
 * Counts the app's launches for the rate conditions and keeps the count across launches. A
 * crash sets the count back to zero, so the screen is not offered right after one.
 */
@Singleton
public class TrackingManager implements Thread.UncaughtExceptionHandler {

    private static final String PREFS_NAME = "rate_tracker";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_SHOWN_AT = "shown_at";
    private static final String KEY_ACTIVITY = "activity";

    private final SharedPreferences preferences;
    private final Counter launches = new Counter();
    private final Thread.UncaughtExceptionHandler previousHandler;

    @Inject
    public TrackingManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.launches.value = preferences.getInt(KEY_LAUNCHES, 0);
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public Counter getLaunches() {
        return launches;
    }

    /**
     * One launch of the app.
     */
    public void start() {
        launches.increment();
        saveLaunches();
    }

    /**
     * Keeps the counters as the rate-us screen left them.
     */
    public void onRateScreenShown() {
        preferences.edit()
                .putInt(KEY_LAUNCHES, launches.get())
                .putLong(KEY_SHOWN_AT, System.currentTimeMillis())
                .commit();
    }

    /**
     * Keeps the user's activity type that activity recognition detected last.
     */
    public void trackActivity(int activityType) {
        preferences.edit().putInt(KEY_ACTIVITY, activityType).apply();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        launches.reset();
        saveLaunches();
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }

    private void saveLaunches() {
        preferences.edit().putInt(KEY_LAUNCHES, launches.get()).commit();
    }
}
