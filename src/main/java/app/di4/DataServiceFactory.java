package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.queue.CallQueue;

/**
 * Supplies a CallQueue from CallSessionModule.createCallQueue.
 */
public final class DataServiceFactory implements Factory<CallQueue> {
    public final CallSessionModule module;

    public DataServiceFactory(CallSessionModule module) {
        this.module = module;
    }

    public static DataServiceFactory create(CallSessionModule module) {
        return new DataServiceFactory(module);
    }

    /**
     * Every call asks the module again, and a null result throws NullPointerException.
     */
    public static CallQueue provideInstance(CallSessionModule module) {
        return Preconditions.checkNotNullFromProvides(module.createCallQueue());
    }

    @Override
    public CallQueue get() {
        return provideInstance(module);
    }
}
