/*
 * Supplies a StethoInterceptor from NetworkModule.providesStethoInterceptor and throws if that
 * method returns null. The factory carries no state, so create() returns one lazily built shared
 * instance.
 */
package org.matrix.android.sdk.internal.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesStethoInterceptorFactory implements Factory<StethoInterceptor> {
  @Override
  public StethoInterceptor get() {
    return providesStethoInterceptor();
  }

  public static NetworkModule_ProvidesStethoInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly, without the factory, when only the checked value is needed.
   */
  public static StethoInterceptor providesStethoInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesStethoInterceptor());
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesStethoInterceptorFactory INSTANCE = new NetworkModule_ProvidesStethoInterceptorFactory();

    private InstanceHolder() {}
  }
}
