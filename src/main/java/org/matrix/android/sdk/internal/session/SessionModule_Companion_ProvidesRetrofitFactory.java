/*
 * Supplies a Retrofit instance to the dependency graph. The session parameters and a
 * RetrofitFactory are resolved from their providers and passed, together with a deferred
 * OkHttpClient, to SessionModule.Companion.providesRetrofit. The instance get() and the static
 * providesRetrofit end in the same module call and null check, so callers that already hold the
 * three inputs can use the static form.
 */
package org.matrix.android.sdk.internal.session;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.network.RetrofitFactory;

import retrofit2.Retrofit;

public final class SessionModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public SessionModule_Companion_ProvidesRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is wrapped in DoubleCheck.lazy rather than resolved here, so the
    // client is built only if the module method calls get() on that Lazy. The session parameters
    // and the factory are resolved eagerly on every call.
    return providesRetrofit(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static SessionModule_Companion_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new SessionModule_Companion_ProvidesRetrofitFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  public static Retrofit providesRetrofit(Lazy<OkHttpClient> okHttpClient, SessionParams sessionParams,
      RetrofitFactory retrofitFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesRetrofit(okHttpClient, sessionParams, retrofitFactory));
  }
}
