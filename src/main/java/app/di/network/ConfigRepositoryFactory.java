/*
 * Dagger factory that builds a SubscriptionsProvider from a ConfigApi plus a
 * CaptionsResponseMapper, a SuggestedTaxonomyMapper and a SubscriptionsConfigMapper. get()
 * resolves all four providers and forwards them to the static provide method, which calls
 * NetworkModule2.configRepository. That method inserts a fixed 2 as the second argument of
 * ConfigRepositoryImpl, so this factory cannot set that value.
 */
package app.di.network;

import app.config.mapping.CaptionsResponseMapper;
import app.config.mapping.SubscriptionsConfigMapper;
import app.config.mapping.SuggestedTaxonomyMapper;

import app.garvavo.api.SubscriptionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.ConfigApi;

public final class ConfigRepositoryFactory implements Factory<SubscriptionsProvider> {
  public final NetworkModule2 module;

  public final Provider<ConfigApi> apiProvider;

  /**
   * The first, second and third names only mark position; the types fix which mapper goes where in
   * configRepository's parameter list.
   */
  public final Provider<CaptionsResponseMapper> firstProvider;

  public final Provider<SuggestedTaxonomyMapper> secondProvider;

  public final Provider<SubscriptionsConfigMapper> thirdProvider;

  public ConfigRepositoryFactory(NetworkModule2 module,
      Provider<ConfigApi> apiProvider,
      Provider<CaptionsResponseMapper> firstProvider,
      Provider<SuggestedTaxonomyMapper> secondProvider,
      Provider<SubscriptionsConfigMapper> thirdProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ConfigRepositoryFactory create(
      NetworkModule2 module,
      Provider<ConfigApi> apiProvider,
      Provider<CaptionsResponseMapper> firstProvider,
      Provider<SuggestedTaxonomyMapper> secondProvider,
      Provider<SubscriptionsConfigMapper> thirdProvider) {
    return new ConfigRepositoryFactory(module, apiProvider, firstProvider, secondProvider, thirdProvider);
  }

  public static SubscriptionsProvider provide(NetworkModule2 module,
      ConfigApi apiProvider,
      CaptionsResponseMapper firstProvider,
      SuggestedTaxonomyMapper secondProvider, SubscriptionsConfigMapper thirdProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.configRepository(apiProvider, firstProvider, secondProvider, thirdProvider));
  }

  @Override
  public SubscriptionsProvider get() {
    // Providers are resolved in declaration order: api first, then first, second, third. Each slot
    // has a distinct type, so swapping two arguments here would not compile.
    return provide(
        module,
        apiProvider.get(),
        firstProvider.get(),
        secondProvider.get(),
        thirdProvider.get());
  }
}
