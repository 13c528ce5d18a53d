/*
 * Dagger factory for SubscriptionApi. Each get reads the environment key and the OkHttp client
 * from their providers and passes them to NetworkModule.provideSubscriptionApi, which builds a new
 * Retrofit service every time. checkNotNullFromProvides rejects a null service.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.yandex.med.promotions.api.SubscriptionApi;

public final class ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  public final NetworkModule module;

  public final Provider<String> baseURLProvider;

  public final Provider<OkHttpClient> clientProvider;

  public ProvideSubscriptionApiFactory(
      NetworkModule module,
      Provider<String> baseURLProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseURLProvider = baseURLProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SubscriptionApi get() {
    return provideSubscriptionApi(module, baseURLProvider.get(), clientProvider.get());
  }

  public static ProvideSubscriptionApiFactory create(
      NetworkModule module,
      Provider<String> baseURLProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ProvideSubscriptionApiFactory(module, baseURLProvider, clientProvider);
  }

  /**
   * Static so that generated component code can call the module without a factory instance.
   */
  public static SubscriptionApi provideSubscriptionApi(NetworkModule instance, String baseURL,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi(baseURL, client));
  }
}
