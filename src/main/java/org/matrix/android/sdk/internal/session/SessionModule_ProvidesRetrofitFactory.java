/*
 * Builds the session's Retrofit instance for dependency injection. It resolves the session params
 * and a RetrofitFactory from their providers and passes them, with the OkHttpClient wrapped as a
 * Lazy, to SessionModule.providesRetrofit. A null result is rejected here rather than reaching a
 * consumer.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.network.RetrofitFactory;

import retrofit2.Retrofit;

public final class SessionModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public SessionModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy defers the OkHttpClient request until the module code calls get on the
    // Lazy, and repeated get calls on it return the same client. The session params and the
    // factory are resolved at once, on every call.
    return providesRetrofit(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static SessionModule_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new SessionModule_ProvidesRetrofitFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  public static Retrofit providesRetrofit(Lazy<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provider of this type may not yield null.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesRetrofit(okHttpClient, sessionParams, retrofitFactory));
  }
}
