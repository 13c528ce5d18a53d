/*
 * Creates RoomAccountDataDataSource objects from three dependencies: a Monarchy instance, a
 * RealmSessionProvider and an AccountDataMapper. Each get resolves all three providers and hands
 * them to newInstance, which calls the constructor directly. create only bundles the providers
 * into a new factory. Nothing is cached here, so each get returns a new data source.
 */
package org.matrix.android.sdk.internal.session.room.accountdata;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.database.mapper.AccountDataMapper;

import monarchy.Monarchy;

public final class RoomAccountDataDataSource_Factory implements Factory<RoomAccountDataDataSource> {
    private final Provider<AccountDataMapper> accountDataMapperProvider;
    private final Provider<Monarchy> monarchyProvider;
    private final Provider<RealmSessionProvider> realmSessionProvider;

    public RoomAccountDataDataSource_Factory(Provider<Monarchy> monarchyProvider, Provider<RealmSessionProvider> realmSessionProvider, Provider<AccountDataMapper> accountDataMapperProvider) {
        this.monarchyProvider = monarchyProvider;
        this.realmSessionProvider = realmSessionProvider;
        this.accountDataMapperProvider = accountDataMapperProvider;
    }

    public static RoomAccountDataDataSource_Factory create(Provider<Monarchy> monarchyProvider, Provider<RealmSessionProvider> realmSessionProvider, Provider<AccountDataMapper> accountDataMapperProvider) {
        return new RoomAccountDataDataSource_Factory(monarchyProvider, realmSessionProvider, accountDataMapperProvider);
    }

    public static RoomAccountDataDataSource newInstance(Monarchy monarchy, RealmSessionProvider realmSessionProvider, AccountDataMapper accountDataMapper) {
        return new RoomAccountDataDataSource(monarchy, realmSessionProvider, accountDataMapper);
    }

    @Override
    public RoomAccountDataDataSource get() {
        // Providers are read in constructor order, Monarchy first and the mapper last. If any
        // provider throws, no data source is built.
        return newInstance(this.monarchyProvider.get(), this.realmSessionProvider.get(), this.accountDataMapperProvider.get());
    }
}
