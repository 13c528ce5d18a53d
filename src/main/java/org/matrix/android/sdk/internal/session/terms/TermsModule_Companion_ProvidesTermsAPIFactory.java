/*
 * Dagger factory for the TermsAPI binding declared on the TermsModule companion object. get wraps
 * the unauthenticated OkHttpClient provider in a Lazy, fetches a RetrofitFactory, and passes both
 * to providesTermsAPI. That method calls the companion's providesTermsAPI and rejects a null
 * result.
 */
package org.matrix.android.sdk.internal.session.terms;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.network.RetrofitFactory;

import dagger.Lazy;

public final class TermsModule_Companion_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public TermsModule_Companion_ProvidesTermsAPIFactory(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    // A new Lazy is made on each call, so the client is created at most once for each API built,
    // and only when that Lazy is first read.
    return providesTermsAPI(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_Companion_ProvidesTermsAPIFactory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    // Same parameter order as the constructor: client provider first, then RetrofitFactory
    // provider.
    return new TermsModule_Companion_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so null never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(TermsModule.Companion.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory));
  }
}
