/*
 * Dagger factory for the IO Scheduler. get delegates to the static provide, which calls the
 * module's provideIoScheduler each time.
 */
package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvideIoSchedulerFactory implements Factory<Scheduler> {
    private final GarvavoModule module;

    public ProvideIoSchedulerFactory(GarvavoModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provide(module);
    }

    public static ProvideIoSchedulerFactory create(GarvavoModule module) {
        return new ProvideIoSchedulerFactory(module);
    }


    public static Scheduler provide(GarvavoModule instance) {
        // A null from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
    }

}
