package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.chat.ChatSessionCache;
import dagger.internal.Factory;

/**
 * Creates CallTimerUseCase from two Scheduler schedulers, subscribe then observe, plus the session
 * cache.
 */
public final class CallTimerUseCaseFactory implements Factory<CallTimerUseCase> {
    public static CallTimerUseCase create(Scheduler subscribeScheduler,
                                          Scheduler observeScheduler,
                                          ChatSessionCache sessionStore) {
        return new CallTimerUseCase(subscribeScheduler, observeScheduler,
            sessionStore);
    }

}
