package app.activity.recognition;

import android.content.Context;

import dagger.internal.Factory;

import settings2.SettingsStateEditor;

public final class ActivityRecognitionSchedulerFactory implements Factory<ActivityRecognitionScheduler> {

    /**
     * Builds a new scheduler on every call. No instance is kept or shared.
     */
    public static ActivityRecognitionScheduler newInstance(Context context, SettingsStateEditor preferences) {
        return new ActivityRecognitionScheduler(context, preferences);
    }
}
