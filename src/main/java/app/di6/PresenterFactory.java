/*
 * Factory that assembles a SubscriptionsConfigApi from three parts, each pulled from its own
 * provider on every get().
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.dao.AuthStateStore;
import javax.inject.Provider;
import storage.SubscriptionsConfigSource;
import app.garvavo.api.SubscriptionsProvider;
import garvavo.api.SubscriptionsConfigApi;

/**
 * Supplies SubscriptionsConfigApi through the static FacadeModule.bindProfileFacade. It
 * combines a SubscriptionsProvider, a SubscriptionsConfigSource and an AuthStateStore.
 */
public final class PresenterFactory implements Factory<SubscriptionsConfigApi> {
  /**
   * SubscriptionsProvider is the type that ApiClientFactory2 supplies from
   * NetworkModule.provideProfile.
   */
  public final Provider<SubscriptionsProvider> apiProvider;

  public final Provider<SubscriptionsConfigSource> storageProvider;

  /**
   * Carries an AuthStateStore, the type that ClientModule3.provideAuthStateStore returns; it is
   * passed as the third argument.
   */
  public final Provider<AuthStateStore> configProvider;

  public PresenterFactory(Provider<SubscriptionsProvider> apiProvider,
      Provider<SubscriptionsConfigSource> storageProvider, Provider<AuthStateStore> configProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
  }

  public static PresenterFactory create(Provider<SubscriptionsProvider> apiProvider,
      Provider<SubscriptionsConfigSource> storageProvider, Provider<AuthStateStore> configProvider) {
    return new PresenterFactory(apiProvider, storageProvider, configProvider);
  }

  public static SubscriptionsConfigApi providePresenter(SubscriptionsProvider api,
      SubscriptionsConfigSource storage, AuthStateStore config) {
    // The argument order matches the parameters of bindProfileFacade: provider, config source,
    // then auth state store. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindProfileFacade(api, storage, config));
  }

  @Override
  public SubscriptionsConfigApi get() {
    // Nothing is cached, so each call asks all three providers again, in field order.
    return providePresenter(apiProvider.get(), storageProvider.get(), configProvider.get());
  }
}
