package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment.ConsultationStore;

public final class ProvideStoreFactory implements Factory<ConsultationStore> {

    /**
     * Static, so DaggerGarvavoComponentImpl calls it without creating a factory; returns the
     * module's store.
     */
    public static ConsultationStore provide(GarvavoModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getStore());
    }

}
