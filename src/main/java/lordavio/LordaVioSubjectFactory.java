package lordavio;

import ac.y_2;

import dagger.internal.Factory;

import ru.yandex.garvavo.core.managers.LordaVioManager;

public final class LordaVioSubjectFactory implements Factory<LordaVioSubject> {

    /**
     * Builds a new subject on every call; the schedulers and manager are passed through unchanged.
     */
    public static LordaVioSubject newInstance(y_2 subscribeScheduler, y_2 observeScheduler, LordaVioManager manager) {
        return new LordaVioSubject(subscribeScheduler, observeScheduler, manager);
    }
}
