/*
 * Provides TimeOutInterceptor to Dagger with no inputs. create returns the one factory kept in
 * InstanceHolder, and each get() goes through newInstance to construct another interceptor.
 */
package org.matrix.android.sdk.internal.network;

import dagger.internal.Factory;

public final class TimeOutInterceptor_Factory implements Factory<TimeOutInterceptor> {
  @Override
  public TimeOutInterceptor get() {
    return newInstance();
  }

  public static TimeOutInterceptor_Factory create() {
    return InstanceHolder.instance();
  }

  public static TimeOutInterceptor newInstance() {
    return new TimeOutInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Built eagerly during InstanceHolder's class initialization, so create needs no locking.
     */
    private static final TimeOutInterceptor_Factory INSTANCE = new TimeOutInterceptor_Factory();

    private InstanceHolder() {
    }

    public static TimeOutInterceptor_Factory instance() {
      return INSTANCE;
    }
  }
}
