package app.di4;

import io.reactivex.Scheduler;
import cc.IoSchedulers;
import jc.MainSchedulers;
import java.util.concurrent.Executors;

public class ExecutorModule {

    public Scheduler createTrampolineScheduler() {
        return MainSchedulers.trampoline();
    }

    /**
     * Each call creates a separate executor, so schedulers returned by two calls never share a
     * thread.
     */
    public Scheduler createSingleThreadScheduler() {
        return MainSchedulers.from(Executors.newSingleThreadExecutor());
    }

    public Scheduler createNewThreadScheduler() {
        return IoSchedulers.newThread();
    }

    public Scheduler createIoScheduler() {
        return MainSchedulers.io();
    }

    public Scheduler createComputationScheduler() {
        return MainSchedulers.computation();
    }
}
