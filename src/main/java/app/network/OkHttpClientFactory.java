/*
 * Adapts NetworkModule.provideOkHttpClient to Dagger's Factory. The constructor only stores the
 * module and four providers. Each get() reads a current value from every provider and asks the
 * module for a new client. Nothing is cached here, so two get() calls give two separate clients.
 */
package app.network;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.AuthInterceptor;
import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<String> environment;

  /**
   * The Boolean is unboxed when passed on in get(), so a null from this provider throws
   * NullPointerException there.
   */
  public final Provider<Boolean> loggingEnabled;

  public final Provider<List<Interceptor>> interceptors;

  public final Provider<AuthInterceptor> tokenStorage;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<String> environment,
      Provider<Boolean> loggingEnabled,
      Provider<List<Interceptor>> interceptors,
      Provider<AuthInterceptor> tokenStorage) {
    this.module = module;
    this.environment = environment;
    this.loggingEnabled = loggingEnabled;
    this.interceptors = interceptors;
    this.tokenStorage = tokenStorage;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, environment.get(), loggingEnabled.get(), interceptors.get(), tokenStorage.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<String> environment,
      Provider<Boolean> loggingEnabled, Provider<List<Interceptor>> interceptors,
      Provider<AuthInterceptor> tokenStorage) {
    return new OkHttpClientFactory(module, environment, loggingEnabled, interceptors, tokenStorage);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, String environment,
      boolean loggingEnabled, List<Interceptor> interceptors, AuthInterceptor tokenStorage) {
    // Dagger's check turns a null client from the module into a NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(environment, loggingEnabled, interceptors, tokenStorage));
  }
}
