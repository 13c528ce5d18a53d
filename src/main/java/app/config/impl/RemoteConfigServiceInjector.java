package app.config.impl;

import app.config.RemoteConfigManager;
import ru.yandex.med.implementation.remote.config.FetchRemoteConfigService;
import dagger.MembersInjector;

public final class RemoteConfigServiceInjector implements MembersInjector<FetchRemoteConfigService> {
    /**
     * Assigns the manager to the service's cacheStore field; must run before the service uses it.
     */
    public static void injectManager(FetchRemoteConfigService fetchRemoteConfigService, RemoteConfigManager remoteConfigManager) {
        fetchRemoteConfigService.cacheStore = remoteConfigManager;
    }
}
