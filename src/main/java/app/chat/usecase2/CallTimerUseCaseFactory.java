package app.chat.usecase2;

import ac.y_2;
import app.chat.ChatSessionCache;
import dagger.internal.Factory;

/**
 * Creates CallTimerUseCase from two y_2 schedulers, subscribe then observe, plus the session
 * cache.
 */
public final class CallTimerUseCaseFactory implements Factory<CallTimerUseCase> {
    public static CallTimerUseCase create(y_2 subscribeScheduler,
                                          y_2 observeScheduler,
                                          ChatSessionCache sessionStore) {
        return new CallTimerUseCase(subscribeScheduler, observeScheduler,
            sessionStore);
    }

}
