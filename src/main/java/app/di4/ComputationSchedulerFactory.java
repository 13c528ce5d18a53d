/*
 * Supplies the RxJava computation scheduler that ExecutorModule.createComputationScheduler takes
 * from Schedulers.computation.
 */
package app.di4;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComputationSchedulerFactory implements Factory<Scheduler> {
    public final ExecutorModule module;

    public ComputationSchedulerFactory(ExecutorModule module) {
        this.module = module;
    }

    public static ComputationSchedulerFactory create(ExecutorModule module) {
        return new ComputationSchedulerFactory(module);
    }

    /**
     * Schedulers.computation returns a shared pool, so repeated calls hand back the same
     * scheduler.
     */
    public static Scheduler provideInstance(ExecutorModule module) {
        /**
         * computation scheduler
         */
        return Preconditions.checkNotNullFromProvides(module.createComputationScheduler());
    }

    @Override
    public Scheduler get() {
        return provideInstance(module);
    }
}
