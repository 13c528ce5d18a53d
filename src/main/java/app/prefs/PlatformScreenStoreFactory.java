/*
 * Dagger factory for PlatformScreenStore. create wraps a PrefsStorage provider, and newInstance
 * skips the provider and builds a store from storage handed in directly.
 */
package app.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class PlatformScreenStoreFactory implements Factory<PlatformScreenStore> {

    public final Provider<PrefsStorage> pProvider;

    public PlatformScreenStoreFactory(final Provider<PrefsStorage> pProvider) {
        this.pProvider = pProvider;
    }

    public static PlatformScreenStoreFactory create(final Provider<PrefsStorage> pProvider) {
        return new PlatformScreenStoreFactory(pProvider);
    }

    public static PlatformScreenStore newInstance(final PrefsStorage prefs) {
        return new PlatformScreenStore(prefs);
    }

    @Override
    public PlatformScreenStore get() {
        return newInstance(pProvider.get());
    }
}
