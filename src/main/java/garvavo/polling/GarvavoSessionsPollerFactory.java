/*
 * Dagger factory that builds a new GarvavoSessionsPoller on every get() from the garnezo API and
 * Scheduler providers. Unlike the factories in app.di.network, its static create returns the
 * poller itself, not a factory.
 */
package garvavo.polling;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import garvavo.api.GarvavoGarnezoApi;

public final class GarvavoSessionsPollerFactory implements Factory<GarvavoSessionsPoller> {
    private final Provider<GarvavoGarnezoApi> garnezoApiProvider;
    private final Provider<Scheduler> schedulerProvider;

    public GarvavoSessionsPollerFactory(Provider<GarvavoGarnezoApi> garnezoApiProvider, Provider<Scheduler> schedulerProvider) {
        this.garnezoApiProvider = garnezoApiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public GarvavoSessionsPoller get() {
        // The API provider runs before the scheduler provider, in argument order.
        return create(garnezoApiProvider.get(), schedulerProvider.get());
    }

    public static GarvavoSessionsPoller create(GarvavoGarnezoApi garnezoApi, Scheduler scheduler) {
        return new GarvavoSessionsPoller(garnezoApi, scheduler);
    }
}
