/*
 * Dagger factory that builds a TimestampInitializer from a provided FirstOpenTimeSource. get
 * resolves the store and creates a new initializer on every call, and create and newInstance are
 * the static paths used by generated wiring.
 */
package app.sync;

import dagger.internal.Factory;

import storage.FirstOpenTimeSource;

import javax.inject.Provider;

public final class TimestampInitializerFactory implements Factory<TimestampInitializer> {
    public final Provider<FirstOpenTimeSource> storeProvider;

    public TimestampInitializerFactory(Provider<FirstOpenTimeSource> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static TimestampInitializerFactory create(Provider<FirstOpenTimeSource> storeProvider) {
        return new TimestampInitializerFactory(storeProvider);
    }

    public static TimestampInitializer newInstance(FirstOpenTimeSource store) {
        return new TimestampInitializer(store);
    }

    @Override
    public TimestampInitializer get() {
        return newInstance(storeProvider.get());
    }
}
