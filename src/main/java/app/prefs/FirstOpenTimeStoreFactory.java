/*
 * Dagger factory for FirstOpenTimeStore. create wraps a PrefsStorage provider, and newInstance
 * builds a store straight from a given storage without going through a provider.
 */
package app.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class FirstOpenTimeStoreFactory implements Factory<FirstOpenTimeStore> {

    public final Provider<PrefsStorage> pProvider;

    public FirstOpenTimeStoreFactory(final Provider<PrefsStorage> pProvider) {
        this.pProvider = pProvider;
    }

    public static FirstOpenTimeStoreFactory create(final Provider<PrefsStorage> pProvider) {
        return new FirstOpenTimeStoreFactory(pProvider);
    }

    public static FirstOpenTimeStore newInstance(final PrefsStorage prefs) {
        return new FirstOpenTimeStore(prefs);
    }

    @Override
    public FirstOpenTimeStore get() {
        return newInstance(pProvider.get());
    }
}
