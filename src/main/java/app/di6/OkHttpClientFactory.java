/*
 * Factory that gathers ten collaborators, interceptors plus an Interceptors and a SettingsStore
 * value, and hands them to NetworkModule.createHttpClient to get an OkHttpClient. The providers
 * are stored at construction and called only inside get(), once each per call. ScheduleApiFactory
 * and ServiceFactory take this client type through their Provider<OkHttpClient>, so how often a
 * client is rebuilt depends on how this factory is wrapped.
 */
package app.di6;

import auth.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.interceptors.EtagInterceptor;
import app.network.interceptors.RetryInterceptor;
import auth.interceptors.YandexAuthInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import network.Interceptors;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.preferences.SettingsStore;
import app.network2.NetworkErrorInterceptor;
import app.network2.AnalyticsInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * One module instance shared by every get(); its createHttpClient method builds the client.
   */
  public final NetworkModule module;

  public final Provider<YandexAuthInterceptor> authInterceptorProvider;

  public final Provider<RetryInterceptor> retryInterceptorProvider;

  /**
   * HttpLoggingInterceptor is the logging interceptor type from the OkHttp library; its level is
   * not set here.
   */
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed AnalyticsInterceptor, the same type that CookieJarFactory supplies from
   * NetworkModule.createSyncInterceptor.
   */
  public final Provider<AnalyticsInterceptor> cookieJarProvider;

  /**
   * Carries a NetworkErrorInterceptor, passed as the fifth argument to createHttpClient.
   */
  public final Provider<NetworkErrorInterceptor> cookieJarBuilderProvider;

  public final Provider<TimezoneInterceptor> headerInterceptorProvider;

  /**
   * An AuthInterceptor from the auth package, a different type from the YandexAuthInterceptor in
   * authInterceptorProvider; both are passed on.
   */
  public final Provider<AuthInterceptor> tokenProvider;

  public final Provider<EtagInterceptor> cacheInterceptorProvider;

  /**
   * Interceptors and SettingsStore are passed as the last two arguments, after the eight values
   * before them.
   */
  public final Provider<Interceptors> settingsProvider;

  public final Provider<SettingsStore> appProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<YandexAuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AnalyticsInterceptor> cookieJarProvider,
      Provider<NetworkErrorInterceptor> cookieJarBuilderProvider,
      Provider<TimezoneInterceptor> headerInterceptorProvider,
      Provider<AuthInterceptor> tokenProvider,
      Provider<EtagInterceptor> cacheInterceptorProvider,
      Provider<Interceptors> settingsProvider, Provider<SettingsStore> appProvider) {
    // Assignments only. A null provider is stored as is and fails later, when get() calls it.
    this.module = module;

    this.authInterceptorProvider = authInterceptorProvider;

    this.retryInterceptorProvider = retryInterceptorProvider;

    this.loggingInterceptorProvider = loggingInterceptorProvider;

    this.cookieJarProvider = cookieJarProvider;

    this.cookieJarBuilderProvider = cookieJarBuilderProvider;

    this.headerInterceptorProvider = headerInterceptorProvider;

    this.tokenProvider = tokenProvider;

    this.cacheInterceptorProvider = cacheInterceptorProvider;

    this.settingsProvider = settingsProvider;

    this.appProvider = appProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<YandexAuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AnalyticsInterceptor> cookieJarProvider,
      Provider<NetworkErrorInterceptor> cookieJarBuilderProvider,
      Provider<TimezoneInterceptor> headerInterceptorProvider,
      Provider<AuthInterceptor> tokenProvider,
      Provider<EtagInterceptor> cacheInterceptorProvider,
      Provider<Interceptors> settingsProvider, Provider<SettingsStore> appProvider) {
    return new OkHttpClientFactory(module, authInterceptorProvider, retryInterceptorProvider, loggingInterceptorProvider, cookieJarProvider, cookieJarBuilderProvider, headerInterceptorProvider, tokenProvider, cacheInterceptorProvider, settingsProvider, appProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module,
      YandexAuthInterceptor authInterceptor, RetryInterceptor retryInterceptor,
      HttpLoggingInterceptor loggingInterceptor, AnalyticsInterceptor cookieJar,
      NetworkErrorInterceptor cookieJarBuilder, TimezoneInterceptor headerInterceptor,
      AuthInterceptor token, EtagInterceptor cacheInterceptor, Interceptors settings,
      SettingsStore app) {
    // The ten values are forwarded in parameter order and nothing is added here. A null client
    // from createHttpClient throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createHttpClient(authInterceptor, retryInterceptor, loggingInterceptor, cookieJar, cookieJarBuilder, headerInterceptor, token, cacheInterceptor, settings, app));
  }

  @Override
  public OkHttpClient get() {
    // All ten providers are called, left to right, on each get(), and createHttpClient runs again
    // each time. Without an outer scope, every call yields whatever client the module returns.
    return provideOkHttpClient(module, authInterceptorProvider.get(), retryInterceptorProvider.get(), loggingInterceptorProvider.get(), cookieJarProvider.get(), cookieJarBuilderProvider.get(), headerInterceptorProvider.get(), tokenProvider.get(), cacheInterceptorProvider.get(), settingsProvider.get(), appProvider.get());
  }
}
