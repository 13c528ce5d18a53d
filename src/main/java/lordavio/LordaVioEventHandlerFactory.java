/*
 * Dagger factory that builds a new event handler on every get call. It takes the subscribe
 * scheduler, the observe scheduler and the manager from their providers, in that order.
 */
package lordavio;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import ru.yandex.telemed.core.managers.LordaVioManager;

import dagger.internal.Factory;

public final class LordaVioEventHandlerFactory implements Factory<LordaVioEventHandler> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<LordaVioManager> managerProvider;

    public LordaVioEventHandlerFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<LordaVioManager> managerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public LordaVioEventHandler get() {
        // The providers are queried on each get, not at construction, so each handler receives
        // whatever the providers return at that moment.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), managerProvider.get());
    }


    /**
     * Static, so a handler can be built straight from values already resolved, without going
     * through the providers.
     */
    public static LordaVioEventHandler newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, LordaVioManager manager) {
        return new LordaVioEventHandler(subscribeScheduler, observeScheduler, manager);
    }
}
