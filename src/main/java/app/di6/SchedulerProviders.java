package app.di6;

import io.reactivex.Scheduler;
import rx.io.IoSchedulers;
import rx.main.MainSchedulers;

/**
 * Each method delegates on every call; nothing here creates or caches a scheduler.
 */
public class SchedulerProviders {

    public Scheduler uiScheduler() {
        return MainSchedulers.c();
    }

    public Scheduler backgroundScheduler() {
        return MainSchedulers.d();
    }

    public Scheduler computationScheduler() {
        return IoSchedulers.c();
    }
}
