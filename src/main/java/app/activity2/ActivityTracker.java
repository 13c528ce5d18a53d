/*
 * Keeps a list of weak references to activities that have been started but not yet stopped, fed by
 * application-wide lifecycle callbacks, and reports the newest one as current. The constructor
 * registers the callbacks, so only activities started after construction are tracked.
 * onActivityStarted appends to the list, onActivityStopped prunes it, and currentActivity reads
 * its tail, so the most recently started activity that has not stopped wins.
 */
package app.activity2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import common.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityTracker implements CurrentActivityProvider, Application.ActivityLifecycleCallbacks {

    /**
     * Entries are in start order, newest last; weak references let finished activities be
     * collected even if a stop callback is missed.
     */
    public final List<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * The cast assumes the application context is an Application, which is what lets the whole
     * process's activities be observed from any passed context.
     */
    public ActivityTracker(Context context) {
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Activity currentActivity() {
        WeakReference<Activity> last = CollectionUtils.last(activities);
        // Null comes back either when the helper yields no last entry or when the tail's activity
        // has already been collected.
        return last == null ? null : last.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Removes the stopped activity along with references already cleared by GC.
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity currentActivity = it.next().get();
            // Every entry matching the stopped activity is removed, so a duplicate left by two
            // starts without a stop is cleared in the same pass.
            if (currentActivity == null || currentActivity == activity) {
                it.remove();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
