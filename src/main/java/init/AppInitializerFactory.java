/*
 * Dagger factory whose get() reads the tracker from its provider on every call, with nothing
 * cached in the factory.
 */
package init;

import app.lifecycle.AppForegroundTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AppInitializer per get() over the tracker that its provider gives.
 */
public final class AppInitializerFactory implements Factory<AppInitializer> {
    public final Provider<AppForegroundTracker> trackerProvider;

    public AppInitializerFactory(Provider<AppForegroundTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static AppInitializerFactory create(Provider<AppForegroundTracker> trackerProvider) {
        return new AppInitializerFactory(trackerProvider);
    }

    /**
     * The direct path without a provider. get() routes through it, so both paths build the
     * initializer the same way.
     */
    public static AppInitializer newInstance(AppForegroundTracker tracker) {
        return new AppInitializer(tracker);
    }

    @Override
    public AppInitializer get() {
        return newInstance(trackerProvider.get());
    }
}
