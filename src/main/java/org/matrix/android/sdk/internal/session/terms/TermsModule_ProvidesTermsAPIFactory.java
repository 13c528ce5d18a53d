/*
 * Dagger factory for the TermsAPI binding that calls TermsModule.providesTermsAPI directly instead
 * of through its companion object. get wraps the unauthenticated OkHttpClient provider in a Lazy,
 * fetches a RetrofitFactory, and builds the API through the static providesTermsAPI below.
 */
package org.matrix.android.sdk.internal.session.terms;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.network.RetrofitFactory;

import dagger.Lazy;

public final class TermsModule_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public TermsModule_ProvidesTermsAPIFactory(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    // Builds a new Lazy on every call, so each API gets its own client cache, filled only when the
    // Lazy is first read.
    return providesTermsAPI(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_ProvidesTermsAPIFactory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    // Takes the client provider first and the RetrofitFactory provider second, the same as the
    // constructor.
    return new TermsModule_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    // The result of the module method is checked for null, and a null result throws instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(TermsModule.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory));
  }
}
