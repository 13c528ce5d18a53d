/*
 * Builds an OkHttpClient through ApiModule.provideClientNoLog from three resolved parts: the
 * HttpLoggingInterceptor, the AuthInterceptor and the Interceptors collection.
 * ProvideOkHttpClientFactory yields the same type through provideClientWithStorage and also needs
 * the SDK auth interceptor. This variant does not, so resolving it never builds that interceptor
 * or the Repository it is made from.
 */
package app.auth.di;

import network.Interceptors;
import javax.inject.Provider;
import auth.AuthInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  public final ApiModule module;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  public final Provider<AuthInterceptor> authInterceptorProvider;

  public final Provider<Interceptors> interceptorsProvider;

  public ProvideHttpClientFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Interceptors> interceptorsProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all three providers left to right and asks the module again; this factory
    // holds no client of its own.
    return provideHttpClient(module, loggingProvider.get(), authInterceptorProvider.get(), interceptorsProvider.get());
  }

  public static ProvideHttpClientFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Interceptors> interceptorsProvider) {
    return new ProvideHttpClientFactory(module, loggingProvider, authInterceptorProvider, interceptorsProvider);
  }

  public static OkHttpClient provideHttpClient(ApiModule instance,
      HttpLoggingInterceptor logging, AuthInterceptor authInterceptor, Interceptors interceptors) {
    // Throws NullPointerException if provideClientNoLog returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientNoLog(logging, authInterceptor, interceptors));
  }
}
