/*
 * Dagger factory that supplies an interceptor list from
 * NetworkModule.createInterceptorsWithoutLogging. Each get() resolves the etag, timezone and
 * Interceptors providers and passes the results on. Unlike AuthInterceptorsFactory, it passes no
 * OAuthTokenInterceptor and calls a different module method. A null list throws
 * NullPointerException.
 */
package app.di6;

import network.Interceptors;
import app.network.interceptors.EtagInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class NetworkInterceptorsFactory implements Factory<List<Interceptor>> {
  public final NetworkModule module;

  /**
   * loggingSource yields the EtagInterceptor, headerSource the TimezoneInterceptor, and
   * retrySource the Interceptors bundle. Go by these types, not the field names, when rewiring.
   */
  public final Provider<EtagInterceptor> loggingSource;

  public final Provider<TimezoneInterceptor> headerSource;

  public final Provider<Interceptors> retrySource;

  public NetworkInterceptorsFactory(NetworkModule module, Provider<EtagInterceptor> loggingSource,
      Provider<TimezoneInterceptor> headerSource, Provider<Interceptors> retrySource) {
    this.module = module;
    this.loggingSource = loggingSource;
    this.headerSource = headerSource;
    this.retrySource = retrySource;
  }

  @Override
  public List<Interceptor> get() {
    // The providers are resolved left to right, which matches the argument order the module method
    // expects.
    return provideNetworkInterceptors(module, loggingSource.get(), headerSource.get(), retrySource.get());
  }

  public static NetworkInterceptorsFactory create(NetworkModule module,
      Provider<EtagInterceptor> loggingSource, Provider<TimezoneInterceptor> headerSource,
      Provider<Interceptors> retrySource) {
    return new NetworkInterceptorsFactory(module, loggingSource, headerSource, retrySource);
  }

  /**
   * Arguments must keep the module's order: EtagInterceptor, TimezoneInterceptor, then
   * Interceptors.
   */
  public static List<Interceptor> provideNetworkInterceptors(NetworkModule instance,
      EtagInterceptor loggingSource, TimezoneInterceptor headerSource,
      Interceptors retrySource) {
    return Preconditions.checkNotNullFromProvides(instance.createInterceptorsWithoutLogging(loggingSource, headerSource, retrySource));
  }
}
