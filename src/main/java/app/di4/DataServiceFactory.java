/*
 * Holds a CallSessionModule and calls its createCallQueue on every get, so a ReconnectRouter is
 * requested again each time.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reconnect.ReconnectRouter;

/**
 * Supplies a ReconnectRouter from CallSessionModule.createCallQueue.
 */
public final class DataServiceFactory implements Factory<ReconnectRouter> {
    public final CallSessionModule module;

    public DataServiceFactory(CallSessionModule module) {
        this.module = module;
    }

    public static DataServiceFactory create(CallSessionModule module) {
        return new DataServiceFactory(module);
    }

    /**
     * Rejects a null router with NullPointerException.
     */
    public static ReconnectRouter provideInstance(CallSessionModule module) {
        return Preconditions.checkNotNullFromProvides(module.createCallQueue());
    }

    @Override
    public ReconnectRouter get() {
        return provideInstance(module);
    }
}
