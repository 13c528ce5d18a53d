package lordavio;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import ru.yandex.telemed.core.managers.LordaVioManager;

public final class LordaVioSubjectFactory implements Factory<LordaVioSubject> {

    /**
     * Builds a new subject on every call; the schedulers and manager are passed through unchanged.
     */
    public static LordaVioSubject newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, LordaVioManager manager) {
        return new LordaVioSubject(subscribeScheduler, observeScheduler, manager);
    }
}
