/*
 * Adapts NetworkModule.providePlatformPatientApi to Dagger's Factory. Each get() pulls the current
 * ApiConfig and OkHttpClient from their providers and has the module build a new
 * PlatformPatientApi whose base path is /patient/api/.
 */
package app.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.ApiConfig;
import javax.inject.Provider;

import ru.yandex.med.platform.implementation.network.api.PlatformPatientApi;

public final class PlatformPatientApiFactory implements Factory<PlatformPatientApi> {
  public final NetworkModule module;

  public final Provider<ApiConfig> apiConfig;

  public final Provider<OkHttpClient> client;

  /**
   * Only stores the module and providers; neither provider is called until get().
   */
  public PlatformPatientApiFactory(
      NetworkModule module,
      Provider<ApiConfig> apiConfig,
      Provider<OkHttpClient> client) {
    this.module = module;
    this.apiConfig = apiConfig;
    this.client = client;
  }

  @Override
  public PlatformPatientApi get() {
    return providePlatformPatientApi(module, apiConfig.get(), client.get());
  }

  public static PlatformPatientApiFactory create(NetworkModule module,
      Provider<ApiConfig> apiConfig, Provider<OkHttpClient> client) {
    return new PlatformPatientApiFactory(module, apiConfig, client);
  }

  public static PlatformPatientApi providePlatformPatientApi(NetworkModule instance,
      ApiConfig apiConfig, OkHttpClient client) {
    // Dagger's check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformPatientApi(apiConfig, client));
  }
}
