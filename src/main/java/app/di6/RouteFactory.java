/*
 * Supplies Interceptors from NetworkModule.bindCookieInterceptor, given a CookieInterceptor
 * resolved from a provider. get() resolves it and forwards to the static provide. provide can be
 * called directly and throws NullPointerException if the module returns null.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.CookieInterceptor;
import network.Interceptors;
import javax.inject.Provider;

public final class RouteFactory implements Factory<Interceptors> {
  public final NetworkModule module;

  public final Provider<CookieInterceptor> cookieInterceptorProvider;

  public RouteFactory(NetworkModule module, Provider<CookieInterceptor> cookieInterceptorProvider) {
    this.module = module;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
  }

  @Override
  public Interceptors get() {
    // The CookieInterceptor is requested again on every call instead of being stored.
    return provide(module, cookieInterceptorProvider.get());
  }

  public static RouteFactory create(NetworkModule module,
      Provider<CookieInterceptor> cookieInterceptorProvider) {
    return new RouteFactory(module, cookieInterceptorProvider);
  }

  public static Interceptors provide(NetworkModule instance, CookieInterceptor cookieInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.bindCookieInterceptor(cookieInterceptor));
  }
}
