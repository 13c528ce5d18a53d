package app.di6;

import app.di2.AppComponent;
import config.ApiConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import prefs.PrefsStorage;

/**
 * Supplies AppComponent from NetworkModule.createApiClient.
 */
public final class ApiClientComponentFactory implements Factory<AppComponent> {
  public final NetworkModule module;

  public final Provider<ApiConfig> apiConfigProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<PrefsStorage> preferencesStorageProvider;

  public ApiClientComponentFactory(NetworkModule module, Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<PrefsStorage> preferencesStorageProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public AppComponent get() {
    return createApiClient(module, apiConfigProvider.get(), okHttpClientProvider.get(), preferencesStorageProvider.get());
  }

  public static ApiClientComponentFactory create(NetworkModule module, Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<PrefsStorage> preferencesStorageProvider) {
    return new ApiClientComponentFactory(module, apiConfigProvider, okHttpClientProvider, preferencesStorageProvider);
  }

  public static AppComponent createApiClient(NetworkModule instance, ApiConfig apiConfig, OkHttpClient okHttpClient, PrefsStorage preferencesStorage) {
    return Preconditions.checkNotNullFromProvides(instance.createApiClient(apiConfig, okHttpClient, preferencesStorage));
  }
}
