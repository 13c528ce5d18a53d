package garvavo.polling;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import garvavo.api.GarvavoGarnezoApi;

public final class GarvavoSessionsPollerFactory implements Factory<GarvavoSessionsPoller> {

    /**
     * Creates a new poller on each call. Nothing is cached.
     */
    public static GarvavoSessionsPoller create(GarvavoGarnezoApi garnezoApi, Scheduler scheduler) {
        return new GarvavoSessionsPoller(garnezoApi, scheduler);
    }
}
