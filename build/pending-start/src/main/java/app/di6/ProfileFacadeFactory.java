package app.di6;

import app.configuration.ConfigProvider;
import app.data.dao.AuthStateStore;
import app.garvavo.api.SubscriptionsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.SubscriptionsConfigApi;
import javax.inject.Provider;

/**
 * Supplies SubscriptionsConfigApi from FacadeModule.bindProfileFacade, which is static, so no module instance is held.
 */
public final class ProfileFacadeFactory implements Factory<SubscriptionsConfigApi> {
  public final Provider<SubscriptionsProvider> providerProvider;

  public final Provider<ConfigProvider> configProviderProvider;

  public final Provider<AuthStateStore> storageProvider;

  public ProfileFacadeFactory(Provider<SubscriptionsProvider> providerProvider, Provider<ConfigProvider> configProviderProvider, Provider<AuthStateStore> storageProvider) {
    this.providerProvider = providerProvider;
    this.configProviderProvider = configProviderProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SubscriptionsConfigApi get() {
    return bindProfileFacade(providerProvider.get(), configProviderProvider.get(), storageProvider.get());
  }

  public static ProfileFacadeFactory create(Provider<SubscriptionsProvider> providerProvider, Provider<ConfigProvider> configProviderProvider, Provider<AuthStateStore> storageProvider) {
    return new ProfileFacadeFactory(providerProvider, configProviderProvider, storageProvider);
  }

  public static SubscriptionsConfigApi bindProfileFacade(SubscriptionsProvider provider, ConfigProvider configProvider, AuthStateStore storage) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindProfileFacade(provider, configProvider, storage));
  }
}
