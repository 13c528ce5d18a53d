/*
 * Turns the Context from its provider into an EventDatabaseHelper through GarvavoModule.
 * RepositoryFactory2 takes this helper as the first input of its EventDao.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.storage.EventDatabaseHelper;

/**
 * Supplies EventDatabaseHelper from GarvavoModule.createLocalStore, which builds a new helper on
 * every call.
 */
public final class LocalStoreFactory2 implements Factory<EventDatabaseHelper> {
    public final GarvavoModule module;

    /**
     * Read on every get call, so the Context is not fixed when the factory is built.
     */
    public final Provider<Context> contextProvider;

    public LocalStoreFactory2(GarvavoModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LocalStoreFactory2 create(GarvavoModule module, Provider<Context> contextProvider) {
        return new LocalStoreFactory2(module, contextProvider);
    }

    /**
     * A null helper would throw NullPointerException here. The shown module uses new, so it
     * returns an object every time.
     */
    public static EventDatabaseHelper provideInstance(GarvavoModule module, Context param1) {
        /**
         * local store
         */
        return Preconditions.checkNotNullFromProvides(module.createLocalStore(param1));
    }

    @Override
    public EventDatabaseHelper get() {
        return provideInstance(module, contextProvider.get());
    }
}
