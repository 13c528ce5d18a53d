/*
 * Dagger factory that builds a new cycle event subject on every get call. It takes the two
 * schedulers and the manager from their providers.
 */
package lordavio;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import ru.yandex.telemed.core.managers.LordaVioManager;

public final class LordaVioSubjectFactory implements Factory<LordaVioSubject> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<LordaVioManager> managerProvider;

    public LordaVioSubjectFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<LordaVioManager> managerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public LordaVioSubject get() {
        // The providers are read on each call, so every subject gets the values the providers
        // return at that moment, in subscribe, observe, manager order.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), managerProvider.get());
    }


    /**
     * Static, so a subject can be built directly from already resolved schedulers and a manager,
     * without the providers.
     */
    public static LordaVioSubject newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, LordaVioManager manager) {
        return new LordaVioSubject(subscribeScheduler, observeScheduler, manager);
    }
}
