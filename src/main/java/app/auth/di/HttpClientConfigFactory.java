package app.auth.di;

import app.auth.di.http.HttpClientConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HttpClientConfig, which OkHttpClientFactory2 passes into ApiModule.provideClient.
 */
public final class HttpClientConfigFactory implements Factory<HttpClientConfig> {
  public final ApiModule authModule;

  public HttpClientConfigFactory(ApiModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public HttpClientConfig get() {
    return provideHttpClientConfig(authModule);
  }

  public static HttpClientConfigFactory create(ApiModule authModule) {
    return new HttpClientConfigFactory(authModule);
  }

  public static HttpClientConfig provideHttpClientConfig(ApiModule authModule) {
    // If provideConfig returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(authModule.provideConfig());
  }
}
