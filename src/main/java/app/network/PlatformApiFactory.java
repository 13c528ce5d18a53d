/*
 * Adapts NetworkModule.providePlatformApi to Dagger's Factory. get() reads the ApiConfig and
 * OkHttpClient providers, then the module builds a new Retrofit-backed PlatformApi on each call.
 */
package app.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.ApiConfig;
import javax.inject.Provider;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;

public final class PlatformApiFactory implements Factory<PlatformApi> {
  public final NetworkModule module;

  public final Provider<ApiConfig> apiConfig;

  public final Provider<OkHttpClient> client;

  public PlatformApiFactory(
      NetworkModule module,
      Provider<ApiConfig> apiConfig,
      Provider<OkHttpClient> client) {
    this.module = module;
    this.apiConfig = apiConfig;
    this.client = client;
  }

  @Override
  public PlatformApi get() {
    // The config provider is read before the client provider, because Java evaluates arguments
    // left to right.
    return providePlatformApi(module, apiConfig.get(), client.get());
  }

  public static PlatformApiFactory create(NetworkModule module, Provider<ApiConfig> apiConfig,
      Provider<OkHttpClient> client) {
    return new PlatformApiFactory(module, apiConfig, client);
  }

  public static PlatformApi providePlatformApi(NetworkModule instance, ApiConfig apiConfig,
      OkHttpClient client) {
    // A null service from the module is turned into a NullPointerException by Dagger's check.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformApi(apiConfig, client));
  }
}
