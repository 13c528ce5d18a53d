/*
 * Supplies the CurlLoggingInterceptor from NetworkModule.providesCurlLoggingInterceptor, and the
 * Dagger precondition check turns a null result into an exception. The factory has no fields or
 * dependencies, so create() hands out a single shared instance.
 */
package org.matrix.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.matrix.android.sdk.internal.network.interceptors.CurlLoggingInterceptor;

public final class NetworkModule_ProvidesCurlLoggingInterceptorFactory implements Factory<CurlLoggingInterceptor> {
  @Override
  public CurlLoggingInterceptor get() {
    return providesCurlLoggingInterceptor();
  }

  public static NetworkModule_ProvidesCurlLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurlLoggingInterceptor providesCurlLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesCurlLoggingInterceptor());
  }

  /**
   * This holder class loads on first use of INSTANCE, which gives lazy, one-time construction
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesCurlLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvidesCurlLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
