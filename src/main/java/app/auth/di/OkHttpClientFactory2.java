/*
 * Builds the OkHttpClient by collecting an HttpLoggingInterceptor, an OAuthTokenInterceptor, an
 * AuthInterceptor and an Interceptors value and passing them in that order to
 * ApiModule.provideClient. get() resolves all four providers on each call and delegates to the
 * static provideOkHttpClient, which null-checks the module's result. When AccountOAuthApiFactory's
 * client provider is this factory, building that API resolves all four providers here too.
 */
package app.auth.di;

import auth.AuthInterceptor;
import network.Interceptors;
import auth.interceptors.OAuthTokenInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  public final ApiModule authModule;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Yields the OAuthTokenInterceptor, the type AuthInterceptorFactory supplies. The
   * AuthInterceptor arrives separately through apiConfigProvider.
   */
  public final Provider<OAuthTokenInterceptor> authInterceptorProvider;

  public final Provider<AuthInterceptor> apiConfigProvider;

  public final Provider<Interceptors> httpClientConfigProvider;

  public OkHttpClientFactory2(ApiModule authModule,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OAuthTokenInterceptor> authInterceptorProvider, Provider<AuthInterceptor> apiConfigProvider,
      Provider<Interceptors> httpClientConfigProvider) {
    this.authModule = authModule;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.httpClientConfigProvider = httpClientConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // When bound through ApiConfigFactory and HttpClientConfigFactory, the AuthInterceptor and
    // Interceptors come from no-argument module methods. In that case only the
    // OAuthTokenInterceptor pulls in a Context, the environment and a StringResolver.
    return provideOkHttpClient(authModule, loggingInterceptorProvider.get(), authInterceptorProvider.get(), apiConfigProvider.get(), httpClientConfigProvider.get());
  }

  public static OkHttpClientFactory2 create(ApiModule authModule,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OAuthTokenInterceptor> authInterceptorProvider, Provider<AuthInterceptor> apiConfigProvider,
      Provider<Interceptors> httpClientConfigProvider) {
    return new OkHttpClientFactory2(authModule, loggingInterceptorProvider, authInterceptorProvider, apiConfigProvider, httpClientConfigProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule authModule,
      HttpLoggingInterceptor _loggingInterceptor, OAuthTokenInterceptor authInterceptor,
      AuthInterceptor _config, Interceptors httpClientConfig) {
    return Preconditions.checkNotNullFromProvides(authModule.provideClient(_loggingInterceptor, authInterceptor, _config, httpClientConfig));
  }
}
