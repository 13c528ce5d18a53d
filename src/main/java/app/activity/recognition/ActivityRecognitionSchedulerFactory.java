package app.activity.recognition;

import android.content.Context;

import dagger.internal.d_2;

import settings2.SettingsStateEditor;

public final class ActivityRecognitionSchedulerFactory implements d_2<ActivityRecognitionScheduler> {

    /**
     * Builds a new scheduler on every call. No instance is kept or shared.
     */
    public static ActivityRecognitionScheduler newInstance(Context context, SettingsStateEditor preferences) {
        return new ActivityRecognitionScheduler(context, preferences);
    }
}
