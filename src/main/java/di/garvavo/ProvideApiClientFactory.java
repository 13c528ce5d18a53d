/*
 * Dagger factory that exposes the module's TrackerDispatcher. get and the static provide both read
 * getApiClient on every call.
 */
package di.garvavo;

import app.tracking2.TrackerDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiClientFactory implements Factory<TrackerDispatcher> {
    private final GarvavoModule module;

    public ProvideApiClientFactory(GarvavoModule module) {
        this.module = module;
    }

    @Override
    public TrackerDispatcher get() {
        return provide(module);
    }

    public static ProvideApiClientFactory create(GarvavoModule module) {
        return new ProvideApiClientFactory(module);
    }


    public static TrackerDispatcher provide(GarvavoModule instance) {
        // Throws NullPointerException when the module was built with a null apiClient.
        return Preconditions.checkNotNullFromProvides(instance.getApiClient());
    }

}
