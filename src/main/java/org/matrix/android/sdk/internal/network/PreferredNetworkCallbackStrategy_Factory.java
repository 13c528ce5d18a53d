/*
 * Builds PreferredNetworkCallbackStrategy for Dagger from an Android Context alone. get() resolves
 * the Context provider and passes it to newInstance, and create stores that provider.
 */
package org.matrix.android.sdk.internal.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferredNetworkCallbackStrategy_Factory implements Factory<PreferredNetworkCallbackStrategy> {
  private final Provider<Context> contextProvider;

  public PreferredNetworkCallbackStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferredNetworkCallbackStrategy get() {
    // Unlike the fallback strategy's factory, this one needs no NetworkInfoReceiver, and it builds
    // a new strategy on each call.
    return newInstance(contextProvider.get());
  }

  public static PreferredNetworkCallbackStrategy_Factory create(Provider<Context> contextProvider) {
    return new PreferredNetworkCallbackStrategy_Factory(contextProvider);
  }

  public static PreferredNetworkCallbackStrategy newInstance(Context context) {
    return new PreferredNetworkCallbackStrategy(context);
  }
}
