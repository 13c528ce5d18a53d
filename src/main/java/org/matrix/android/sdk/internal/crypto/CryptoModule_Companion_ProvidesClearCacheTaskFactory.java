/*
 * Dagger Factory exposing the ClearCacheTask binding declared in CryptoModule's companion object.
 * get resolves the RealmConfiguration and forwards it to the module method. The module's result is
 * then checked for null before it is returned.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.cache.ClearCacheTask;

public final class CryptoModule_Companion_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public CryptoModule_Companion_ProvidesClearCacheTaskFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static CryptoModule_Companion_ProvidesClearCacheTaskFactory create(Provider<RealmConfiguration> realmConfigurationProvider) {
        return new CryptoModule_Companion_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
     * null task is therefore never passed on to whatever depends on ClearCacheTask.
     */
    public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
        return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.providesClearCacheTask(realmConfiguration));
    }

    @Override
    public ClearCacheTask get() {
        // The configuration is fetched fresh on every call, and this factory does not cache the
        // task itself.
        return providesClearCacheTask(this.realmConfigurationProvider.get());
    }
}
