/*
 * Supplies Moshi through one shared factory. get() goes through the static providesMoshi, where a
 * null from NetworkModule.providesMoshi makes checkNotNullFromProvides throw.
 */
package org.matrix.android.sdk.internal.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared factory instance. Each get() calls NetworkModule.providesMoshi again rather than
 * returning a stored Moshi.
 */
public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static NetworkModule_ProvidesMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without a factory instance, and the not-null check still applies.
   */
  public static Moshi providesMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesMoshi());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which only create() triggers here.
     */
    private static final NetworkModule_ProvidesMoshiFactory INSTANCE = new NetworkModule_ProvidesMoshiFactory();

    private InstanceHolder() {}
  }
}
