/*
 * Dagger-style factory that builds a CallTimerUseCase by pulling both schedulers and the session
 * cache from providers on each request.
 */
package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.chat.ChatSessionCache;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates CallTimerUseCase from two Scheduler schedulers, subscribe then observe, plus the session
 * cache.
 */
public final class CallTimerUseCaseFactory implements Factory<CallTimerUseCase> {
    /**
     * Whichever Scheduler this provider yields becomes the subscribe scheduler, because get passes
     * it first.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Supplies the cache whose current session the use case polls every second.
     */
    private final Provider<ChatSessionCache> sessionStoreProvider;

    public CallTimerUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<ChatSessionCache> sessionStoreProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public CallTimerUseCase get() {
        // Each call queries every provider again and builds a new use case. Whether the
        // dependencies are shared depends on how the providers are bound.
        return create(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), sessionStoreProvider.get());
    }

    /**
     * Builds the use case directly from ready values, bypassing the providers.
     */
    public static CallTimerUseCase create(Scheduler subscribeScheduler,
                                          Scheduler observeScheduler,
                                          ChatSessionCache sessionStore) {
        return new CallTimerUseCase(subscribeScheduler, observeScheduler,
            sessionStore);
    }

}
