/*
 * Dagger factory for CallRepository. The instance form pulls a PaymentGateway from storeProvider,
 * the static form takes one directly, and in both cases the module builds the repository.
 */
package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment.PaymentGateway;

import repository.CallRepository;

public final class ProvideCallRepositoryFactory implements Factory<CallRepository> {
    private final GarvavoModule module;

    /**
     * get asks this provider on every call, so the gateway is never held by the factory itself.
     */
    private final javax.inject.Provider<PaymentGateway> storeProvider;

    public ProvideCallRepositoryFactory(GarvavoModule module, javax.inject.Provider<PaymentGateway> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public CallRepository get() {
        // Each get call yields a new repository, because the module constructs one per call.
        return provide(module, storeProvider.get());
    }

    public static ProvideCallRepositoryFactory create(GarvavoModule module, javax.inject.Provider<PaymentGateway> storeProvider) {
        return new ProvideCallRepositoryFactory(module, storeProvider);
    }


    /**
     * DaggerGarvavoComponentImpl passes ProvideStoreFactory's result, so each call yields a new
     * repository.
     */
    public static CallRepository provide(GarvavoModule module, PaymentGateway store) {
        return Preconditions.checkNotNullFromProvides(module.provideCallRepository(store));
    }
}
