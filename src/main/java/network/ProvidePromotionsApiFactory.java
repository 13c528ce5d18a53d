/*
 * Dagger factory for PromotionsApi. Each get reads the environment key and the OkHttp client from
 * their providers and passes them to NetworkModule.providePromotionsApi, which builds a new
 * Retrofit service every time. checkNotNullFromProvides rejects a null service.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.yandex.med.promotions.api.PromotionsApi;

public final class ProvidePromotionsApiFactory implements Factory<PromotionsApi> {
  public final NetworkModule module;

  public final Provider<String> baseURLProvider;

  public final Provider<OkHttpClient> clientProvider;

  public ProvidePromotionsApiFactory(
      NetworkModule module,
      Provider<String> baseURLProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseURLProvider = baseURLProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PromotionsApi get() {
    return providePromotionsApi(module, baseURLProvider.get(), clientProvider.get());
  }

  public static ProvidePromotionsApiFactory create(
      NetworkModule module,
      Provider<String> baseURLProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ProvidePromotionsApiFactory(module, baseURLProvider, clientProvider);
  }

  /**
   * Static so that generated component code can call the module without a factory instance.
   */
  public static PromotionsApi providePromotionsApi(NetworkModule instance, String baseURL,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsApi(baseURL, client));
  }
}
