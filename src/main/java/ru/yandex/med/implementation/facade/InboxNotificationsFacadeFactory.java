/*
 * Dagger factory that builds a new InboxNotificationsFacadeImpl on each get, taking the deep link
 * facade and the inbox repository from their providers at that moment.
 */
package ru.yandex.med.implementation.facade;

import api.InboxRepository;

import dagger.internal.Factory;

import garvavo.api.ServiceSearchApi;

import javax.inject.Provider;

public final class InboxNotificationsFacadeFactory implements Factory<InboxNotificationsFacadeImpl> {
    private final Provider<ServiceSearchApi> deepLinkFacadeProvider;
    private final Provider<InboxRepository> notificationsRepositoryProvider;

    public InboxNotificationsFacadeFactory(Provider<ServiceSearchApi> deepLinkFacadeProvider,
                                           Provider<InboxRepository> notificationsRepositoryProvider) {
        this.deepLinkFacadeProvider = deepLinkFacadeProvider;
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    }

    /**
     * Only wraps the providers; no facade is built until get is called.
     */
    public static InboxNotificationsFacadeFactory create(Provider<ServiceSearchApi> deepLinkFacadeProvider, Provider<InboxRepository> notificationsRepositoryProvider) {
        return new InboxNotificationsFacadeFactory(deepLinkFacadeProvider, notificationsRepositoryProvider);
    }

    /**
     * Builds the facade from ready values; get also goes through here.
     */
    public static InboxNotificationsFacadeImpl newInstance(ServiceSearchApi deepLinkFacade, InboxRepository notificationsRepository) {
        return new InboxNotificationsFacadeImpl(deepLinkFacade, notificationsRepository);
    }

    @Override
    public InboxNotificationsFacadeImpl get() {
        // Both providers are queried on every call, so their scoping decides whether instances are
        // shared.
        return newInstance(deepLinkFacadeProvider.get(), notificationsRepositoryProvider.get());
    }
}
