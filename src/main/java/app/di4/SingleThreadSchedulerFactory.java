/*
 * Supplies a Scheduler from ExecutorModule.createSingleThreadScheduler.
 */
package app.di4;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleThreadSchedulerFactory implements Factory<Scheduler> {
    public final ExecutorModule module;

    public SingleThreadSchedulerFactory(ExecutorModule module) {
        this.module = module;
    }

    public static SingleThreadSchedulerFactory create(ExecutorModule module) {
        return new SingleThreadSchedulerFactory(module);
    }

    /**
     * That module method builds a new single-thread executor on each call, so every get from this
     * factory yields a scheduler backed by its own thread.
     */
    public static Scheduler provideInstance(ExecutorModule module) {
        /**
         * single thread scheduler
         */
        return Preconditions.checkNotNullFromProvides(module.createSingleThreadScheduler());
    }

    @Override
    public Scheduler get() {
        return provideInstance(module);
    }
}
