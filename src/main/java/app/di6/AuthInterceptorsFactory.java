/*
 * Dagger factory that supplies the full okhttp3 Interceptor list. Each get() resolves four
 * providers and passes the results to NetworkModule.createFullInterceptors. Unlike
 * NetworkInterceptorsFactory, it also passes an OAuthTokenInterceptor. A null list from the module
 * throws NullPointerException.
 */
package app.di6;

import network.Interceptors;
import auth.interceptors.OAuthTokenInterceptor;
import app.network.interceptors.EtagInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class AuthInterceptorsFactory implements Factory<List<Interceptor>> {
  public final NetworkModule module;

  /**
   * Every provider is read again on each get(), so whether instances are shared between calls
   * depends on how each provider is scoped.
   */
  public final Provider<OAuthTokenInterceptor> firstSource;

  public final Provider<TimezoneInterceptor> secondSource;

  public final Provider<EtagInterceptor> thirdSource;

  public final Provider<Interceptors> fourthSource;

  public AuthInterceptorsFactory(NetworkModule module,
      Provider<OAuthTokenInterceptor> firstSource, Provider<TimezoneInterceptor> secondSource,
      Provider<EtagInterceptor> thirdSource, Provider<Interceptors> fourthSource) {
    this.module = module;
    this.firstSource = firstSource;
    this.secondSource = secondSource;
    this.thirdSource = thirdSource;
    this.fourthSource = fourthSource;
  }

  @Override
  public List<Interceptor> get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order:
    // OAuth token, timezone, etag, then the Interceptors bundle.
    return provideAuthInterceptors(module, firstSource.get(), secondSource.get(), thirdSource.get(), fourthSource.get());
  }

  public static AuthInterceptorsFactory create(NetworkModule module,
      Provider<OAuthTokenInterceptor> firstSource, Provider<TimezoneInterceptor> secondSource,
      Provider<EtagInterceptor> thirdSource, Provider<Interceptors> fourthSource) {
    return new AuthInterceptorsFactory(module, firstSource, secondSource, thirdSource, fourthSource);
  }

  public static List<Interceptor> provideAuthInterceptors(NetworkModule instance,
      OAuthTokenInterceptor firstSource, TimezoneInterceptor secondSource,
      EtagInterceptor thirdSource, Interceptors fourthSource) {
    return Preconditions.checkNotNullFromProvides(instance.createFullInterceptors(firstSource, secondSource, thirdSource, fourthSource));
  }
}
