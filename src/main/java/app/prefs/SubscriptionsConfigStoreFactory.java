/*
 * Dagger factory for SubscriptionsConfigStore. create stores a PrefsStorage provider, and
 * newInstance builds a store directly from a storage instance with no provider involved.
 */
package app.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class SubscriptionsConfigStoreFactory implements Factory<SubscriptionsConfigStore> {

    public final Provider<PrefsStorage> pProvider;

    public SubscriptionsConfigStoreFactory(final Provider<PrefsStorage> pProvider) {
        this.pProvider = pProvider;
    }

    public static SubscriptionsConfigStoreFactory create(final Provider<PrefsStorage> pProvider) {
        return new SubscriptionsConfigStoreFactory(pProvider);
    }

    public static SubscriptionsConfigStore newInstance(final PrefsStorage prefs) {
        return new SubscriptionsConfigStore(prefs);
    }

    @Override
    public SubscriptionsConfigStore get() {
        return newInstance(pProvider.get());
    }
}
