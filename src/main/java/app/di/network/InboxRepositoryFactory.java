/*
 * Dagger factory for InboxNotificationsProvider, built by
 * NetworkModule2.inboxNotificationRepository from an InboxNotificationApi and an
 * InboxNotificationsLoader. get() resolves both providers and goes through the static newInstance,
 * which rejects a null result. The loader type is the one that
 * NetworkModule.provideInboxDataSource returns.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.responses.InboxNotificationsLoader;

import app.garvavo.api.InboxNotificationsProvider;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.InboxNotificationApi;

public final class InboxRepositoryFactory implements Factory<InboxNotificationsProvider> {
    public final NetworkModule2 networkModule;
    public final Provider<InboxNotificationApi> inboxNotificationApi;
    public final Provider<InboxNotificationsLoader> inboxNotificationsLoader;

    public InboxRepositoryFactory(NetworkModule2 networkModule, Provider<InboxNotificationApi> inboxNotificationApi, Provider<InboxNotificationsLoader> inboxNotificationsLoader) {
        this.networkModule = networkModule;
        this.inboxNotificationApi = inboxNotificationApi;
        this.inboxNotificationsLoader = inboxNotificationsLoader;
    }

    @Override
    public InboxNotificationsProvider get() {
        // newInstance is static; calling it through this is legal Java and binds at compile time,
        // so it behaves the same as InboxRepositoryFactory.newInstance.
        return this.newInstance(this.networkModule, this.inboxNotificationApi.get(), this.inboxNotificationsLoader.get());
    }

    public static InboxRepositoryFactory create(NetworkModule2 networkModule, Provider<InboxNotificationApi> inboxNotificationApi, Provider<InboxNotificationsLoader> inboxNotificationsLoader) {
        return new InboxRepositoryFactory(networkModule, inboxNotificationApi, inboxNotificationsLoader);
    }

    /**
     * The loader arrives as inboxDataSource and is passed second, after the API.
     */
    public static InboxNotificationsProvider newInstance(NetworkModule2 networkModule, InboxNotificationApi inboxNotificationApi, InboxNotificationsLoader inboxDataSource) {
        return Preconditions.checkNotNullFromProvides(networkModule.inboxNotificationRepository(inboxNotificationApi, inboxDataSource));
    }
}
