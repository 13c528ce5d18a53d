package app.activity;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityBackHandlerFactory implements Factory<ActivityBackHandler> {
    /**
     * Builds a new handler on every call; nothing is cached.
     */
    public static ActivityBackHandler create(Activity activity) {
        return new ActivityBackHandler(activity);
    }
}
