/*
 * Dagger factory that wraps a Monarchy from a Provider in a new DefaultCleanRawCacheTask. Each
 * get() asks the provider for a Monarchy and builds a fresh task, and newInstance() does the same
 * from a Monarchy already in hand.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class DefaultCleanRawCacheTask_Factory implements Factory<DefaultCleanRawCacheTask> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultCleanRawCacheTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultCleanRawCacheTask get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultCleanRawCacheTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultCleanRawCacheTask_Factory(monarchyProvider);
  }

  public static DefaultCleanRawCacheTask newInstance(Monarchy monarchy) {
    return new DefaultCleanRawCacheTask(monarchy);
  }
}
