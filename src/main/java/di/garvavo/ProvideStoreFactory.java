/*
 * Dagger factory that exposes the module's PaymentGateway. The component uses it as the store
 * input to ProvideCallRepositoryFactory.
 */
package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment.PaymentGateway;

public final class ProvideStoreFactory implements Factory<PaymentGateway> {
    private final GarvavoModule module;

    public ProvideStoreFactory(GarvavoModule module) {
        this.module = module;
    }

    @Override
    public PaymentGateway get() {
        // The instance form reaches the same static path, so both forms return the same store.
        return provide(module);
    }

    public static ProvideStoreFactory create(GarvavoModule module) {
        return new ProvideStoreFactory(module);
    }


    /**
     * Static, so DaggerGarvavoComponentImpl calls it without creating a factory; returns the
     * module's store.
     */
    public static PaymentGateway provide(GarvavoModule instance) {
        // A module built with a null store makes this throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.getStore());
    }

}
