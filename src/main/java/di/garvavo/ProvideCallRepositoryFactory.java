package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment.ConsultationStore;

import repository.CallRepository;

public final class ProvideCallRepositoryFactory implements Factory<CallRepository> {

    /**
     * DaggerGarvavoComponentImpl passes ProvideStoreFactory's result, so each call yields a new
     * repository.
     */
    public static CallRepository provide(GarvavoModule module, ConsultationStore store) {
        return Preconditions.checkNotNullFromProvides(module.provideCallRepository(store));
    }
}
