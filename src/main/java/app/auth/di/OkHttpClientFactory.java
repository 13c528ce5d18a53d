/*
 * Dagger factory for an OkHttpClient. get() resolves the logging interceptor, AuthInterceptor and
 * shared Interceptors providers in that order and passes them to provideClientBase. Because that
 * method starts from ApiModule.createBuilder, the client gets the same 30-second timeouts, retry
 * and DebugFlags-driven logging as the module's other clients. Each get() builds a new client.
 */
package app.auth.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import network.Interceptors;
import auth.AuthInterceptor;

/**
 * Builds the client only through ApiModule.provideClientBase. That client gets logging, AuthInterceptor
 * and Interceptors, and no auth interceptor.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module is used only to build the client. Its baseUrl settings shape the builder's logging
   * and SSL options.
   */
  public final ApiModule apiModule;

  /**
   * The logging interceptor. Its level, NONE or BODY, is set by
   * ApiModule.provideLoggingInterceptor.
   */
  public final Provider<HttpLoggingInterceptor> interceptor;

  public final Provider<AuthInterceptor> interceptorFactory;

  public final Provider<Interceptors> dispatcher;

  public OkHttpClientFactory(ApiModule apiModule,
      Provider<HttpLoggingInterceptor> interceptor, Provider<AuthInterceptor> interceptorFactory,
      Provider<Interceptors> dispatcher) {
    this.apiModule = apiModule;
    this.interceptor = interceptor;
    this.interceptorFactory = interceptorFactory;
    this.dispatcher = dispatcher;
  }

  public static OkHttpClientFactory create(ApiModule apiModule,
      Provider<HttpLoggingInterceptor> interceptor, Provider<AuthInterceptor> interceptorFactory,
      Provider<Interceptors> dispatcher) {
    return new OkHttpClientFactory(apiModule, interceptor, interceptorFactory, dispatcher);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance,
      HttpLoggingInterceptor interceptor, AuthInterceptor interceptorFactory,
      Interceptors dispatcher) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClientBase(interceptor, interceptorFactory, dispatcher));
  }

  @Override
  public OkHttpClient get() {
    // Resolves all three providers on every call before building the client.
    return provideOkHttpClient(apiModule, interceptor.get(), interceptorFactory.get(), dispatcher.get());
  }
}
