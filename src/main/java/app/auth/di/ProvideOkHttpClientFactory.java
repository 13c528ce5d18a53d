/*
 * Builds an OkHttpClient through ApiModule.provideClientWithStorage from four resolved parts: the
 * logging interceptor, the SDK auth interceptor, the AuthInterceptor and the Interceptors
 * collection. It matches ProvideHttpClientFactory except for the extra SDK interceptor.
 * ProvideSdkFactory builds that interceptor from a Context, a Repository and a StringResolver.
 */
package app.auth.di;

import network.Interceptors;
import javax.inject.Provider;
import auth.interceptors.YandexAuthInterceptor;
import auth.AuthInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This client variant also takes YandexAuthInterceptor. Requesting it resolves ProvideSdkFactory's
 * chain, including Repository.
 */
public final class ProvideOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  public final ApiModule module;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  /**
   * Second in the resolution order, so a failure while producing this interceptor stops the
   * AuthInterceptor and Interceptors from being resolved.
   */
  public final Provider<YandexAuthInterceptor> sdkAuthInterceptorProvider;

  public final Provider<AuthInterceptor> authInterceptorProvider;

  public final Provider<Interceptors> interceptorsProvider;

  public ProvideOkHttpClientFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<YandexAuthInterceptor> sdkAuthInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Interceptors> interceptorsProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.sdkAuthInterceptorProvider = sdkAuthInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments resolve left to right, and the factory keeps no client, so all four providers
    // are asked on every call.
    return provideOkHttpClient(module, loggingProvider.get(), sdkAuthInterceptorProvider.get(), authInterceptorProvider.get(), interceptorsProvider.get());
  }

  public static ProvideOkHttpClientFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<YandexAuthInterceptor> sdkAuthInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Interceptors> interceptorsProvider) {
    return new ProvideOkHttpClientFactory(module, loggingProvider, sdkAuthInterceptorProvider, authInterceptorProvider, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance,
      HttpLoggingInterceptor logging, YandexAuthInterceptor sdkAuthInterceptor, AuthInterceptor authInterceptor,
      Interceptors interceptors) {
    // The parameter order matches provideClientWithStorage: logging, SDK interceptor,
    // AuthInterceptor, Interceptors. A null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientWithStorage(logging, sdkAuthInterceptor, authInterceptor, interceptors));
  }
}
