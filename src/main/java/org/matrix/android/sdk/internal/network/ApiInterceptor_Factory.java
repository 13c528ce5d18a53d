/*
 * Supplies ApiInterceptor to Dagger with no dependencies. create always returns the one shared
 * factory held by InstanceHolder, while get() and newInstance build a new ApiInterceptor on every
 * call.
 */
package org.matrix.android.sdk.internal.network;

import dagger.internal.Factory;

public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  @Override
  public ApiInterceptor get() {
    return newInstance();
  }

  public static ApiInterceptor_Factory create() {
    return InstanceHolder.instance();
  }

  public static ApiInterceptor newInstance() {
    return new ApiInterceptor();
  }

  public static final class InstanceHolder {
    private static final ApiInterceptor_Factory INSTANCE = new ApiInterceptor_Factory();

    private InstanceHolder() {
    }

    public static ApiInterceptor_Factory instance() {
      return INSTANCE;
    }
  }
}
