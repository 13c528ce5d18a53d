/*
 * Supplies the HTTP logging interceptor for injection. get() forwards to the static
 * providesHttpLoggingInterceptor, which asks NetworkModule and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws a NullPointerException
 * instead of reaching the caller.
 */
package org.matrix.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A single factory instance is shared through InstanceHolder. Each get() calls
 * NetworkModule.providesHttpLoggingInterceptor again, so no interceptor is stored here.
 */
public final class NetworkModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesHttpLoggingInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create(), when the holder class is initialised, and the JVM makes that
     * one-time build thread-safe.
     */
    private static final NetworkModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvidesHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
