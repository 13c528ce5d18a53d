/*
 * Dagger factory for DefaultDownloadKeysForUsers. It holds providers for a CryptoApi and a
 * GlobalErrorReceiver, resolves both on each get, and forwards them to newInstance, which invokes
 * the task constructor. create is a static shorthand for the constructor.
 */
package org.matrix.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.api.CryptoApi;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDownloadKeysForUsers_Factory implements Factory<DefaultDownloadKeysForUsers> {
  private final Provider<CryptoApi> cryptoApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDownloadKeysForUsers_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDownloadKeysForUsers get() {
    // Provider order matches the constructor parameters: CryptoApi first, then
    // GlobalErrorReceiver. Swapping them would not compile, because the two types differ.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDownloadKeysForUsers_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDownloadKeysForUsers_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultDownloadKeysForUsers newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDownloadKeysForUsers(cryptoApi, globalErrorReceiver);
  }
}
