/*
 * Builds DefaultPushGatewayNotifyTask instances from two providers, a RetrofitFactory and an
 * OkHttpClient named as unauthenticated. get() pulls one value from each provider and hands them
 * to newInstance, which calls the task constructor with them in that order. create() only wraps
 * the providers, so nothing is resolved until get() runs.
 */
package org.matrix.android.sdk.internal.session.pushers.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.network.RetrofitFactory;

public final class DefaultPushGatewayNotifyTask_Factory implements Factory<DefaultPushGatewayNotifyTask> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public DefaultPushGatewayNotifyTask_Factory(Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
  }

  @Override
  public DefaultPushGatewayNotifyTask get() {
    // Both providers are asked again on every call, so whether separate tasks share a client
    // depends on how those providers are bound.
    return newInstance(retrofitFactoryProvider.get(), unauthenticatedOkHttpClientProvider.get());
  }

  public static DefaultPushGatewayNotifyTask_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider) {
    return new DefaultPushGatewayNotifyTask_Factory(retrofitFactoryProvider, unauthenticatedOkHttpClientProvider);
  }

  public static DefaultPushGatewayNotifyTask newInstance(RetrofitFactory retrofitFactory,
      OkHttpClient unauthenticatedOkHttpClient) {
    return new DefaultPushGatewayNotifyTask(retrofitFactory, unauthenticatedOkHttpClient);
  }
}
