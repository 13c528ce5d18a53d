package lordavio;

import io.reactivex.Scheduler;

import ru.yandex.telemed.core.managers.LordaVioManager;

import dagger.internal.Factory;

public final class LordaVioEventHandlerFactory implements Factory<LordaVioEventHandler> {

    /**
     * Builds a new handler on every call; the schedulers and manager are passed through unchanged.
     */
    public static LordaVioEventHandler newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, LordaVioManager manager) {
        return new LordaVioEventHandler(subscribeScheduler, observeScheduler, manager);
    }
}
