/*
 * Dagger factory for a List<Interceptor>. get() resolves an EtagInterceptor, a TimezoneInterceptor
 * and an Interceptors instance, then asks NetworkModule.createLimitedInterceptors to package them.
 * The module returns an unmodifiable three-element list ordered timezone, etag, cookie, which is
 * not the order in which the providers are read.
 */
package app.di6;

import java.util.List;

import okhttp3.Interceptor;
import app.network.interceptors.EtagInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.Interceptors;
import javax.inject.Provider;

public final class InterceptorsFactory implements Factory<List<Interceptor>> {
  public final NetworkModule module;

  public final Provider<EtagInterceptor> firstProvider;

  public final Provider<TimezoneInterceptor> secondProvider;

  public final Provider<Interceptors> thirdProvider;

  public InterceptorsFactory(NetworkModule module, Provider<EtagInterceptor> firstProvider,
      Provider<TimezoneInterceptor> secondProvider, Provider<Interceptors> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static InterceptorsFactory create(NetworkModule module,
      Provider<EtagInterceptor> firstProvider, Provider<TimezoneInterceptor> secondProvider,
      Provider<Interceptors> thirdProvider) {
    return new InterceptorsFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The Interceptors argument, named cookieInterceptor here, ends up last in the list. The list is
   * unmodifiable, so a caller that tries to add to it gets an UnsupportedOperationException.
   */
  public static List<Interceptor> provide(NetworkModule instance, EtagInterceptor etagInterceptor,
      TimezoneInterceptor timezoneInterceptor, Interceptors cookieInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.createLimitedInterceptors(etagInterceptor, timezoneInterceptor,
        cookieInterceptor));
  }

  @Override
  public List<Interceptor> get() {
    return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
