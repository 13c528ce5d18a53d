/*
 * Dagger factory that builds DefaultRawService from a GetUrlTask and a CleanRawCacheTask, each
 * taken from its own Provider. Each get() resolves both providers and builds a new service, so the
 * service holds whatever instances those bindings yield.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRawService_Factory implements Factory<DefaultRawService> {
  private final Provider<GetUrlTask> getUrlTaskProvider;

  private final Provider<CleanRawCacheTask> cleanRawCacheTaskProvider;

  public DefaultRawService_Factory(Provider<GetUrlTask> getUrlTaskProvider,
      Provider<CleanRawCacheTask> cleanRawCacheTaskProvider) {
    this.getUrlTaskProvider = getUrlTaskProvider;
    this.cleanRawCacheTaskProvider = cleanRawCacheTaskProvider;
  }

  @Override
  public DefaultRawService get() {
    // The GetUrlTask provider is resolved before the CleanRawCacheTask provider, matching the
    // constructor's parameter order.
    return newInstance(getUrlTaskProvider.get(), cleanRawCacheTaskProvider.get());
  }

  public static DefaultRawService_Factory create(Provider<GetUrlTask> getUrlTaskProvider,
      Provider<CleanRawCacheTask> cleanRawCacheTaskProvider) {
    return new DefaultRawService_Factory(getUrlTaskProvider, cleanRawCacheTaskProvider);
  }

  public static DefaultRawService newInstance(GetUrlTask getUrlTask,
      CleanRawCacheTask cleanRawCacheTask) {
    return new DefaultRawService(getUrlTask, cleanRawCacheTask);
  }
}
