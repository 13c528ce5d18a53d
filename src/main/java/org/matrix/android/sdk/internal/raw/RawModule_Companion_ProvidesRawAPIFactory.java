/*
 * Supplies the RawAPI binding through RawModule.Companion.providesRawAPI. Each get() wraps the
 * OkHttpClient provider in a new DoubleCheck Lazy, fetches the RetrofitFactory at once, and passes
 * both to the module. The result is null-checked before it is returned.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.network.RetrofitFactory;

public final class RawModule_Companion_ProvidesRawAPIFactory implements Factory<RawAPI> {
  /**
   * Kept as a Provider rather than a client so each get() can wrap it in a new Lazy, which caches
   * the client after its first read.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_Companion_ProvidesRawAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // The OkHttpClient provider is passed on as a Lazy rather than resolved here. The
    // RetrofitFactory is obtained eagerly.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  /**
   * Stores both providers without calling them, so creating the factory builds nothing.
   */
  public static RawModule_Companion_ProvidesRawAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_Companion_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  /**
   * Forwards both arguments unchanged to RawModule.Companion.providesRawAPI.
   */
  public static RawAPI providesRawAPI(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // RawAPI.
    return Preconditions.checkNotNullFromProvides(RawModule.Companion.providesRawAPI(okHttpClient, retrofitFactory));
  }
}
