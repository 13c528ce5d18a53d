/*
 * Dagger factory that builds a new CookieInterceptor on each get, pulling a HeadersProvider from
 * the given provider at that moment.
 */
package network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CookieInterceptor_Factory implements Factory<CookieInterceptor> {
  public final Provider<HeadersProvider> headersProvider;

  public CookieInterceptor_Factory(Provider<HeadersProvider> headersProvider) {
    this.headersProvider = headersProvider;
  }

  @Override
  public CookieInterceptor get() {
    // The provider is asked on every get, so whether interceptors share a HeadersProvider depends
    // on that provider's scope.
    return newInstance(headersProvider.get());
  }

  public static CookieInterceptor_Factory create(Provider<HeadersProvider> headersProvider) {
    return new CookieInterceptor_Factory(headersProvider);
  }

  public static CookieInterceptor newInstance(HeadersProvider headersProvider) {
    return new CookieInterceptor(headersProvider);
  }
}
