package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvideMainSchedulerFactory implements Factory<Scheduler> {

    /**
     * Delegates to the module on every call; nothing is cached in this factory.
     */
    public static Scheduler provide(GarvavoModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
    }

}
