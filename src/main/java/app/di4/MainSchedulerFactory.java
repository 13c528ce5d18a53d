/*
 * Supplies the RxJava scheduler from ExecutorModule.createIoScheduler, which is Schedulers.io.
 */
package app.di4;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSchedulerFactory implements Factory<Scheduler> {
    public final ExecutorModule module;

    public MainSchedulerFactory(ExecutorModule module) {
        this.module = module;
    }

    public static MainSchedulerFactory create(ExecutorModule module) {
        return new MainSchedulerFactory(module);
    }

    /**
     * Schedulers.io returns a shared pool, so every call yields the same scheduler.
     */
    public static Scheduler provideInstance(ExecutorModule module) {
        /**
         * io scheduler
         */
        return Preconditions.checkNotNullFromProvides(module.createIoScheduler());
    }

    /**
     * Delegates to the static method with the stored module.
     */
    @Override
    public Scheduler get() {
        return provideInstance(module);
    }
}
