/*
 * Dagger factory for the main-thread Scheduler. get delegates to the static provide, which asks
 * the module each time.
 */
package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvideMainSchedulerFactory implements Factory<Scheduler> {
    private final GarvavoModule module;

    public ProvideMainSchedulerFactory(GarvavoModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provide(module);
    }

    public static ProvideMainSchedulerFactory create(GarvavoModule module) {
        return new ProvideMainSchedulerFactory(module);
    }


    public static Scheduler provide(GarvavoModule instance) {
        // Throws NullPointerException if the module returns null, rather than passing the null on.
        return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
    }

}
