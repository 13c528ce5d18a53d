package lordavio;

import ac.y_2;

import ru.yandex.garvavo.core.managers.LordaVioManager;

import dagger.internal.Factory;

public final class LordaVioEventHandlerFactory implements Factory<LordaVioEventHandler> {

    /**
     * Builds a new handler on every call; the schedulers and manager are passed through unchanged.
     */
    public static LordaVioEventHandler newInstance(y_2 subscribeScheduler, y_2 observeScheduler, LordaVioManager manager) {
        return new LordaVioEventHandler(subscribeScheduler, observeScheduler, manager);
    }
}
