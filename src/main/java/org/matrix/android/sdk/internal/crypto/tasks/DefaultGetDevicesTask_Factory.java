/*
 * Dagger factory for DefaultGetDevicesTask. The constructor stores two providers, one for the
 * CryptoApi and one for the GlobalErrorReceiver. get pulls one value from each, passes them
 * through newInstance to the constructor, and returns a new task per call.
 */
package org.matrix.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.api.CryptoApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetDevicesTask_Factory implements Factory<DefaultGetDevicesTask> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetDevicesTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetDevicesTask get() {
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetDevicesTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetDevicesTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Public and static, so the task can also be built from plain values without a factory or
   * providers.
   */
  public static DefaultGetDevicesTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetDevicesTask(cryptoApi, globalErrorReceiver);
  }
}
