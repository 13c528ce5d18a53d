/*
 * Builds ActivityBackHandler instances for dependency injection. Each get() call takes an Activity
 * from the provider and passes it to the static create, so every call yields a new handler bound
 * to that activity.
 */
package app.activity;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityBackHandlerFactory implements Factory<ActivityBackHandler> {
    public final Provider<Activity> activityProvider;

    public ActivityBackHandlerFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityBackHandler get() {
        return create(activityProvider.get());
    }

    public static ActivityBackHandlerFactory create(Provider<Activity> activityProvider) {
        return new ActivityBackHandlerFactory(activityProvider);
    }

    public static ActivityBackHandler create(Activity activity) {
        return new ActivityBackHandler(activity);
    }
}
