/*
 * Gathers three interceptor objects from their providers and hands them, in a fixed argument
 * order, to NetworkModule.provideOkHttpClient, which is where the client is actually configured.
 * InterceptorChainFactory in this package produces the SignedRequestInterceptor type consumed as
 * the first input. Each get resolves all three providers afresh and builds through the module
 * again; this class keeps no client between calls.
 */
package app.di4;

import okhttp3.OkHttpClient;

import app.network4.SignedRequestInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.AuthInterceptor;
import javax.inject.Provider;

/**
 * Supplies the OkHttpClient from NetworkModule.provideOkHttpClient, combining an
 * SignedRequestInterceptor, an TimezoneInterceptor and an AuthInterceptor.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<SignedRequestInterceptor> interceptorProvider;

  /**
   * Supplies the TimezoneInterceptor that becomes the module's second argument.
   */
  public final Provider<TimezoneInterceptor> preferencesProvider;

  public final Provider<AuthInterceptor> authProvider;

  public HttpClientFactory(NetworkModule module,
      Provider<SignedRequestInterceptor> interceptorProvider,
      Provider<TimezoneInterceptor> preferencesProvider,
      Provider<AuthInterceptor> authProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.preferencesProvider = preferencesProvider;
    this.authProvider = authProvider;
  }

  public static HttpClientFactory create(NetworkModule module,
      Provider<SignedRequestInterceptor> interceptorProvider,
      Provider<TimezoneInterceptor> preferencesProvider,
      Provider<AuthInterceptor> authProvider) {
    return new HttpClientFactory(module, interceptorProvider, preferencesProvider, authProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      SignedRequestInterceptor interceptor, TimezoneInterceptor preferences,
      AuthInterceptor auth) {
    // Argument positions follow provideOkHttpClient's signature: signed-request interceptor, then
    // timezone interceptor, then auth interceptor; a null client from the module raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor, preferences, auth));
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, interceptorProvider.get(), preferencesProvider.get(), authProvider.get());
  }
}
