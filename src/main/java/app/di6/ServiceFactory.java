/*
 * Factory that builds an app.di2 AppComponent from three values fetched on every get(), delegating
 * to the NetworkModule it holds.
 */
package app.di6;

import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import config.ApiConfig;
import okhttp3.OkHttpClient;
import prefs.PrefsStorage;

/**
 * Supplies AppComponent from NetworkModule.createApiClient, using an ApiConfig, an OkHttpClient and a
 * PrefsStorage.
 */
public final class ServiceFactory implements Factory<AppComponent> {
  /**
   * The same NetworkModule type that ApiClientFactory2, CookieJarFactory and OkHttpClientFactory
   * use.
   */
  public final NetworkModule module;

  public final Provider<ApiConfig> settingsProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Carries a PrefsStorage, passed as the third argument to createApiClient.
   */
  public final Provider<PrefsStorage> converterProvider;

  public ServiceFactory(NetworkModule module, Provider<ApiConfig> settingsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<PrefsStorage> converterProvider) {
    this.module = module;

    this.settingsProvider = settingsProvider;

    this.okHttpClientProvider = okHttpClientProvider;

    this.converterProvider = converterProvider;
  }

  public static ServiceFactory create(NetworkModule module,
      Provider<ApiConfig> settingsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PrefsStorage> converterProvider) {
    return new ServiceFactory(module, settingsProvider, okHttpClientProvider, converterProvider);
  }

  public static AppComponent provideService(NetworkModule module,
      ApiConfig settings, OkHttpClient okHttpClient, PrefsStorage converter) {
    // The result type matches the Provider<AppComponent> that ApiClientFactory2 takes, which in
    // turn yields the SubscriptionsProvider that PresenterFactory needs. A null component throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createApiClient(settings, okHttpClient, converter));
  }

  @Override
  public AppComponent get() {
    // Providers are asked in order, config, client, then storage, and nothing is cached between
    // calls.
    return provideService(module, settingsProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }
}
