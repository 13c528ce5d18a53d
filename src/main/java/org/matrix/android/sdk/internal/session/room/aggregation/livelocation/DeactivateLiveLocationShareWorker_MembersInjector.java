/*
 * Fills the realmConfiguration field of a DeactivateLiveLocationShareWorker that already exists.
 * injectMembers reads one RealmConfiguration from the held provider and hands it to
 * injectRealmConfiguration, which assigns the field directly.
 */
package org.matrix.android.sdk.internal.session.room.aggregation.livelocation;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.di.SessionDatabase;

import dagger.MembersInjector;

public final class DeactivateLiveLocationShareWorker_MembersInjector implements MembersInjector<DeactivateLiveLocationShareWorker> {
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public DeactivateLiveLocationShareWorker_MembersInjector(Provider<RealmConfiguration> realmConfigurationProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static MembersInjector<DeactivateLiveLocationShareWorker> create(Provider<RealmConfiguration> realmConfigurationProvider) {
        return new DeactivateLiveLocationShareWorker_MembersInjector(realmConfigurationProvider);
    }

    @SessionDatabase
    public static void injectRealmConfiguration(DeactivateLiveLocationShareWorker deactivateLiveLocationShareWorker, RealmConfiguration realmConfiguration) {
        deactivateLiveLocationShareWorker.realmConfiguration = realmConfiguration;
    }

    /**
     * This must run before the worker reads realmConfiguration. Each call fetches a configuration
     * from the provider again.
     */
    public void injectMembers(DeactivateLiveLocationShareWorker deactivateLiveLocationShareWorker) {
        injectRealmConfiguration(deactivateLiveLocationShareWorker, this.realmConfigurationProvider.get());
    }
}
