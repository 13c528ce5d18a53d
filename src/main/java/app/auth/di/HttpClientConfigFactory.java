/*
 * Obtains the Interceptors value from the no-argument ApiModule.provideConfig. get() holds no
 * providers and simply forwards the stored module.
 */
package app.auth.di;

import network.Interceptors;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Interceptors, which OkHttpClientFactory2 passes into ApiModule.provideClient.
 */
public final class HttpClientConfigFactory implements Factory<Interceptors> {
  public final ApiModule authModule;

  public HttpClientConfigFactory(ApiModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public Interceptors get() {
    return provideHttpClientConfig(authModule);
  }

  public static HttpClientConfigFactory create(ApiModule authModule) {
    return new HttpClientConfigFactory(authModule);
  }

  public static Interceptors provideHttpClientConfig(ApiModule authModule) {
    // Dagger's check turns a null from provideConfig into a NullPointerException before the value
    // reaches any consumer.
    return Preconditions.checkNotNullFromProvides(authModule.provideConfig());
  }
}
