package di.garvavo;

import api.DoctorApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiClientFactory implements Factory<DoctorApiClient> {

    /**
     * Returns the api client given to the module's constructor; no new client is made.
     */
    public static DoctorApiClient provide(GarvavoModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getApiClient());
    }

}
