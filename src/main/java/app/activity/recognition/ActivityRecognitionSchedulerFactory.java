/*
 * Dagger factory that builds ActivityRecognitionScheduler from a context provider and a settings
 * provider; create wraps the providers, and newInstance calls the constructor directly.
 */
package app.activity.recognition;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import settings2.SettingsStateEditor;

public final class ActivityRecognitionSchedulerFactory implements Factory<ActivityRecognitionScheduler> {
    public final Provider<Context> contextProvider;

    public final Provider<SettingsStateEditor> preferencesProvider;

    public ActivityRecognitionSchedulerFactory(Provider<Context> contextProvider, Provider<SettingsStateEditor> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Reads both providers on each call and returns a new scheduler every time, so no instance is
     * cached here.
     */
    @Override
    public ActivityRecognitionScheduler get() {
        return newInstance(contextProvider.get(), preferencesProvider.get());
    }

    public static ActivityRecognitionSchedulerFactory create(Provider<Context> contextProvider, Provider<SettingsStateEditor> preferencesProvider) {
        return new ActivityRecognitionSchedulerFactory(contextProvider, preferencesProvider);
    }


    /**
     * Used by get, and callable without providers when both values are already at hand.
     */
    public static ActivityRecognitionScheduler newInstance(Context context, SettingsStateEditor preferences) {
        return new ActivityRecognitionScheduler(context, preferences);
    }
}
