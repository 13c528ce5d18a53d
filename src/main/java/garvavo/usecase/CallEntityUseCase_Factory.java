/*
 * Dagger factory for CallEntityUseCase. create stores three providers, every get asks each
 * provider for a value and builds a new use case, and newInstance builds one directly from given
 * values.
 */
package garvavo.usecase;

import io.reactivex.Scheduler;

import app.call.ui.CallEntityController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallEntityUseCase_Factory implements Factory<CallEntityUseCase> {
    private final Provider<Scheduler> subscribeOnProvider;
    private final Provider<Scheduler> observeOnProvider;
    private final Provider<CallEntityController> repositoryProvider;

    /**
     * Both scheduler providers share one type, so passing them in the wrong order still compiles;
     * subscribeOn comes first, as in the use case constructor.
     */
    public CallEntityUseCase_Factory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider,
        Provider<CallEntityController> repositoryProvider) {
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CallEntityUseCase get() {
        // No caching here: two calls give two instances.
        return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), repositoryProvider.get());
    }

    public static CallEntityUseCase_Factory create(Provider<Scheduler> subscribeOnProvider,
        Provider<Scheduler> observeOnProvider, Provider<CallEntityController> repositoryProvider) {
        return new CallEntityUseCase_Factory(subscribeOnProvider, observeOnProvider, repositoryProvider);
    }

    public static CallEntityUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn,
        CallEntityController repository) {
        return new CallEntityUseCase(subscribeOn, observeOn, repository);
    }
}
