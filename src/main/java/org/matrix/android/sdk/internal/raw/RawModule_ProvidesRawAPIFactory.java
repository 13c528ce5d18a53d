/*
 * Supplies RawAPI through RawModule.providesRawAPI. Each get() wraps the OkHttpClient provider in
 * a new DoubleCheck Lazy, so the client is only requested when that Lazy is first read. The
 * RetrofitFactory is fetched right away, and the module's result is null-checked before it is
 * returned.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.network.RetrofitFactory;

public final class RawModule_ProvidesRawAPIFactory implements Factory<RawAPI> {
  /**
   * Held as a Provider so each get() can turn it into a new caching Lazy.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_ProvidesRawAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // The client is handed over as a Lazy and is not built here. The RetrofitFactory is resolved
    // immediately.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  /**
   * Keeps both providers uncalled, so creating the factory builds neither a client nor a
   * RetrofitFactory.
   */
  public static RawModule_ProvidesRawAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  /**
   * Forwards both arguments unchanged to RawModule.providesRawAPI.
   */
  public static RawAPI providesRawAPI(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    // A null from RawModule.providesRawAPI makes checkNotNullFromProvides throw rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(RawModule.providesRawAPI(okHttpClient, retrofitFactory));
  }
}
