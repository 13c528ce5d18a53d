/*
 * Supplies a ClearCacheTask. The constructor and create only store the Realm configuration
 * provider; get reads that provider and passes the configuration to CryptoModule's static method,
 * whose result is null-checked. It matches the companion-based factory for the same type and
 * differs only in which module method it calls.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.cache.ClearCacheTask;

public final class CryptoModule_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
    /**
     * Queried once per get, so each task uses whatever configuration the provider returns at that
     * moment.
     */
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public CryptoModule_ProvidesClearCacheTaskFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static CryptoModule_ProvidesClearCacheTaskFactory create(Provider<RealmConfiguration> realmConfigurationProvider) {
        return new CryptoModule_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
    }

    /**
     * Static entry point that needs no factory instance; a null task from the module throws
     * instead of being returned.
     */
    public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
        // Calls the static CryptoModule method directly rather than going through
        // CryptoModule.Companion.
        return Preconditions.checkNotNullFromProvides(CryptoModule.providesClearCacheTask(realmConfiguration));
    }

    @Override
    public ClearCacheTask get() {
        // Builds a new task from the current Realm configuration on every get.
        return providesClearCacheTask(this.realmConfigurationProvider.get());
    }
}
