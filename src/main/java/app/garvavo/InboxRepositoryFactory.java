/*
 * Dagger factory for InboxRepositoryImpl. It is built from a FirstOpenTimeSource, a remote
 * InboxNotificationsProvider and a local InboxNotificationDao, each pulled from its provider on
 * every get().
 */
package app.garvavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import storage.FirstOpenTimeSource;

import app.data.dao.InboxNotificationDao;
import app.garvavo.api.InboxNotificationsProvider;

public final class InboxRepositoryFactory implements Factory<InboxRepositoryImpl> {
    /**
     * Supplies the FirstOpenTimeSource, which newInstance passes as the first constructor
     * argument.
     */
    public final Provider<FirstOpenTimeSource> apiProvider;

    public final Provider<InboxNotificationsProvider> remoteSourceProvider;

    public final Provider<InboxNotificationDao> localStorageProvider;

    public InboxRepositoryFactory(Provider<FirstOpenTimeSource> apiProvider,
        Provider<InboxNotificationsProvider> remoteSourceProvider,
        Provider<InboxNotificationDao> localStorageProvider) {
        this.apiProvider = apiProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public InboxRepositoryImpl get() {
        // Order is first-open time, remote source, local storage, matching newInstance and the
        // InboxRepositoryImpl constructor; all three types differ, so a misordered list fails to
        // compile.
        return newInstance(apiProvider.get(), remoteSourceProvider.get(), localStorageProvider.get());
    }

    public static InboxRepositoryFactory create(Provider<FirstOpenTimeSource> apiProvider,
        Provider<InboxNotificationsProvider> remoteSourceProvider,
        Provider<InboxNotificationDao> localStorageProvider) {
        return new InboxRepositoryFactory(apiProvider, remoteSourceProvider, localStorageProvider);
    }

    public static InboxRepositoryImpl newInstance(FirstOpenTimeSource api,
        InboxNotificationsProvider remoteSource, InboxNotificationDao localStorage) {
        return new InboxRepositoryImpl(api, remoteSource, localStorage);
    }
}
