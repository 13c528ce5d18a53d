/*
 * Dependency-injection member injector that gives a FetchRemoteConfigService its remote config
 * manager. On each call, injectMembers takes a manager from the provider and hands it to the
 * static injectManager. injectManager writes that manager into the service's cacheStore field. The
 * static method can also be called directly when a manager is already at hand.
 */
package app.config.impl;

import javax.inject.Provider;

import app.config.RemoteConfigManager;
import ru.yandex.med.implementation.remote.config.FetchRemoteConfigService;
import dagger.MembersInjector;

public final class RemoteConfigServiceInjector implements MembersInjector<FetchRemoteConfigService> {

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public RemoteConfigServiceInjector(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static dagger.MembersInjector<FetchRemoteConfigService> create(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new RemoteConfigServiceInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(FetchRemoteConfigService instance) {
    injectManager(instance, remoteConfigManagerProvider.get());
  }

    public static void injectManager(FetchRemoteConfigService fetchRemoteConfigService, RemoteConfigManager remoteConfigManager) {
        fetchRemoteConfigService.cacheStore = remoteConfigManager;
    }
}
