/*
 * Supplies FederationAPI to Dagger by delegating to
 * FederationModule.Companion.providesFederationAPI. The OkHttpClient goes in wrapped as a Lazy,
 * while SessionParams and a RetrofitFactory are resolved eagerly. get() builds a fresh lazy
 * wrapper and resolves the other two providers on each call. The static providesFederationAPI
 * rejects a null result from the module.
 */
package org.matrix.android.sdk.internal.federation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.network.RetrofitFactory;

public final class FederationModule_Companion_ProvidesFederationAPIFactory implements Factory<FederationAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public FederationModule_Companion_ProvidesFederationAPIFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public FederationAPI get() {
    // DoubleCheck.lazy defers okHttpClientProvider.get() until the module first calls Lazy.get(),
    // then caches that client inside this one wrapper. SessionParams and RetrofitFactory are
    // fetched right away.
    return providesFederationAPI(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static FederationModule_Companion_ProvidesFederationAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new FederationModule_Companion_ProvidesFederationAPIFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  public static FederationAPI providesFederationAPI(Lazy<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null FederationAPI.
    return Preconditions.checkNotNullFromProvides(FederationModule.Companion.providesFederationAPI(okHttpClient, sessionParams, retrofitFactory));
  }
}
