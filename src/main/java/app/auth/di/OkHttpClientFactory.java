package app.auth.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import network.HttpClientConfig;
import requests.ApiConfig;

/**
 * Builds the client only through ApiModule.provideClientBase. That client gets logging, ApiConfig
 * and HttpClientConfig, and no auth interceptor.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final ApiModule apiModule;

  public final Provider<HttpLoggingInterceptor> interceptor;

  public final Provider<ApiConfig> interceptorFactory;

  public final Provider<HttpClientConfig> dispatcher;

  public OkHttpClientFactory(ApiModule apiModule,
      Provider<HttpLoggingInterceptor> interceptor, Provider<ApiConfig> interceptorFactory,
      Provider<HttpClientConfig> dispatcher) {
    this.apiModule = apiModule;
    this.interceptor = interceptor;
    this.interceptorFactory = interceptorFactory;
    this.dispatcher = dispatcher;
  }

  public static OkHttpClientFactory create(ApiModule apiModule,
      Provider<HttpLoggingInterceptor> interceptor, Provider<ApiConfig> interceptorFactory,
      Provider<HttpClientConfig> dispatcher) {
    return new OkHttpClientFactory(apiModule, interceptor, interceptorFactory, dispatcher);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance,
      HttpLoggingInterceptor interceptor, ApiConfig interceptorFactory,
      HttpClientConfig dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientBase(interceptor, interceptorFactory, dispatcher));
  }

  /**
   * Each call resolves all three providers and asks the module again. Nothing is kept here, so
   * every get() returns a newly built client.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(apiModule, interceptor.get(), interceptorFactory.get(), dispatcher.get());
  }
}
