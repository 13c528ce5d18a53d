/*
 * Gathers the RxJava scheduler choices in one module that the scheduler factories call.
 */
package app.di4;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executors;

public class ExecutorModule {

    public Scheduler createTrampolineScheduler() {
        return Schedulers.trampoline();
    }

    /**
     * Each call wraps a fresh single-thread executor, so separate calls give schedulers that run
     * on separate threads.
     */
    public Scheduler createSingleThreadScheduler() {
        return Schedulers.from(Executors.newSingleThreadExecutor());
    }

    public Scheduler createNewThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Returns the shared RxJava I/O pool.
     */
    public Scheduler createIoScheduler() {
        return Schedulers.io();
    }

    public Scheduler createComputationScheduler() {
        return Schedulers.computation();
    }
}
