/*
 * Dagger Factory for RealmSessionParamsStore, which pairs a SessionParamsMapper with a
 * RealmConfiguration. The constructor only keeps the two Providers. Each get call resolves both
 * and hands them to newInstance, so no store instance is cached or reused by this class.
 */
package org.matrix.android.sdk.internal.auth.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmSessionParamsStore_Factory implements Factory<RealmSessionParamsStore> {
    private final Provider<SessionParamsMapper> mapperProvider;
    /**
     * The Realm configuration the store persists into; which database it points at is decided by
     * whoever binds this Provider.
     */
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmSessionParamsStore_Factory(Provider<SessionParamsMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        this.mapperProvider = mapperProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static RealmSessionParamsStore_Factory create(Provider<SessionParamsMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RealmSessionParamsStore_Factory(mapperProvider, realmConfigurationProvider);
    }

    /**
     * Static path for building the store from values that are already resolved, bypassing the
     * Providers.
     */
    public static RealmSessionParamsStore newInstance(SessionParamsMapper sessionParamsMapper, RealmConfiguration realmConfiguration) {
        return new RealmSessionParamsStore(sessionParamsMapper, realmConfiguration);
    }

    @Override
    public RealmSessionParamsStore get() {
        return newInstance(this.mapperProvider.get(), this.realmConfigurationProvider.get());
    }
}
