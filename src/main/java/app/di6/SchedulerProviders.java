/*
 * Supplies RxJava schedulers: the Android main thread for UI work, the io pool for blocking
 * background work and the computation pool for CPU-bound work.
 */
package app.di6;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProviders {

    public Scheduler uiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler backgroundScheduler() {
        return Schedulers.io();
    }

    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }
}
