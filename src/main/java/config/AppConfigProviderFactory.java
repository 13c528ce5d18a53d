/*
 * Builds AppConfigProvider for Dagger, either through create and get with a provider of the config
 * API, or directly through newInstance when the caller already holds the API.
 */
package config;

import dagger.internal.Factory;
import garvavo.api.SubscriptionsConfigApi;
import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new AppConfigProvider from what its providers return.
 */
public final class AppConfigProviderFactory implements Factory<AppConfigProvider> {

  public final Provider<SubscriptionsConfigApi> configApiProvider;

  public AppConfigProviderFactory(Provider<SubscriptionsConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  public static AppConfigProviderFactory create(Provider<SubscriptionsConfigApi> configApiProvider) {
    return new AppConfigProviderFactory(configApiProvider);
  }

  public static AppConfigProvider newInstance(SubscriptionsConfigApi configApi) {
    return new AppConfigProvider(configApi);
  }

  @Override
  public AppConfigProvider get() {
    // The provider is asked again on every call.
    return newInstance(configApiProvider.get());
  }
}
