/*
 * Dagger factory that builds a CacheUpdateStarter from a provided Context. get resolves the
 * context anew and creates a new starter on every call, and newInstance is the static path for
 * direct construction.
 */
package app.sync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheUpdateStarterFactory implements Factory<CacheUpdateStarter> {
    public final Provider<Context> contextProvider;

    public CacheUpdateStarterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CacheUpdateStarterFactory create(Provider<Context> contextProvider) {
        return new CacheUpdateStarterFactory(contextProvider);
    }

    public static CacheUpdateStarter newInstance(Context context) {
        return new CacheUpdateStarter(context);
    }

    @Override
    public CacheUpdateStarter get() {
        return newInstance(contextProvider.get());
    }
}
