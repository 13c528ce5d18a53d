/*
 * Supplies CurlLoggingInterceptor instances to Dagger with no dependencies: create() returns one
 * shared factory, while get() and newInstance() each build a new interceptor.
 */
package org.matrix.android.sdk.internal.network.interceptors;

import dagger.internal.Factory;

public final class CurlLoggingInterceptor_Factory implements Factory<CurlLoggingInterceptor> {
  @Override
  public CurlLoggingInterceptor get() {
    return newInstance();
  }

  public static CurlLoggingInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CurlLoggingInterceptor newInstance() {
    return new CurlLoggingInterceptor();
  }

  /**
   * The JVM initializes this holder only on first use of getInstance, so the shared factory is
   * created lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final CurlLoggingInterceptor_Factory INSTANCE = new CurlLoggingInterceptor_Factory();

    private InstanceHolder() {}

    public static CurlLoggingInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
