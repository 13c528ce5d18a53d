/*
 * Dagger Factory for RealmPendingSessionStore, which combines a PendingSessionMapper with a
 * RealmConfiguration. Both Providers are only stored at construction time and are queried when get
 * runs. get resolves them and passes the results to newInstance, so each get call creates a
 * separate store object.
 */
package org.matrix.android.sdk.internal.auth.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmPendingSessionStore_Factory implements Factory<RealmPendingSessionStore> {
    private final Provider<PendingSessionMapper> mapperProvider;
    /**
     * Supplies the Realm configuration the store works against; it is resolved again on every get
     * rather than cached here.
     */
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmPendingSessionStore_Factory(Provider<PendingSessionMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        this.mapperProvider = mapperProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static RealmPendingSessionStore_Factory create(Provider<PendingSessionMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RealmPendingSessionStore_Factory(mapperProvider, realmConfigurationProvider);
    }

    public static RealmPendingSessionStore newInstance(PendingSessionMapper pendingSessionMapper, RealmConfiguration realmConfiguration) {
        return new RealmPendingSessionStore(pendingSessionMapper, realmConfiguration);
    }

    @Override
    public RealmPendingSessionStore get() {
        // The mapper is resolved before the configuration, matching the parameter order of
        // newInstance and the store constructor.
        return newInstance(this.mapperProvider.get(), this.realmConfigurationProvider.get());
    }
}
