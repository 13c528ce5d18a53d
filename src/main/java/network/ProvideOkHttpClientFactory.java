/*
 * Dagger factory for the OkHttp client. get pulls the environment key, the debug flag, both
 * interceptors and the extra interceptor list from their providers and hands them to
 * NetworkModule.provideOkHttpClient. Nothing is cached here, so each get calls every provider
 * again and builds a new client. The static provideOkHttpClient lets generated component code call
 * the module directly, and checkNotNullFromProvides rejects a null result.
 */
package network;

import java.util.List;

import app.network4.SignedRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.AuthInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final javax.inject.Provider<String> baseUrlProvider;

  public final javax.inject.Provider<Boolean> debugProvider;

  public final javax.inject.Provider<SignedRequestInterceptor> storageProvider;

  public final javax.inject.Provider<AuthInterceptor> configProvider;

  public final javax.inject.Provider<List<Interceptor>> interceptorsProvider;

  public ProvideOkHttpClientFactory(
      NetworkModule module,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Boolean> debugProvider,
      javax.inject.Provider<SignedRequestInterceptor> storageProvider,
      javax.inject.Provider<AuthInterceptor> configProvider,
      javax.inject.Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.debugProvider = debugProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider values must follow the module method's parameter order: environment key, debug
    // flag, signing interceptor, auth interceptor, extra list.
    return provideOkHttpClient(module, baseUrlProvider.get(), debugProvider.get(), storageProvider.get(), configProvider.get(), interceptorsProvider.get());
  }

  public static ProvideOkHttpClientFactory create(
      NetworkModule module,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Boolean> debugProvider,
      javax.inject.Provider<SignedRequestInterceptor> storageProvider,
      javax.inject.Provider<AuthInterceptor> configProvider,
      javax.inject.Provider<List<Interceptor>> interceptorsProvider) {
    return new ProvideOkHttpClientFactory(module, baseUrlProvider, debugProvider, storageProvider, configProvider, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, String baseUrl, boolean debug,
      SignedRequestInterceptor storage, AuthInterceptor config, List<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(baseUrl, debug, storage, config, interceptors));
  }
}
