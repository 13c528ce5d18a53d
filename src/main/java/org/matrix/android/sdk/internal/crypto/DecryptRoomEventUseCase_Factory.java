/*
 * Builds a DecryptRoomEventUseCase on request: get fetches a RustCryptoService from the provider
 * at each call and constructs a new use case around it.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecryptRoomEventUseCase_Factory implements Factory<DecryptRoomEventUseCase> {
  private final Provider<RustCryptoService> cryptoServiceProvider;

  public DecryptRoomEventUseCase_Factory(Provider<RustCryptoService> cryptoServiceProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public DecryptRoomEventUseCase get() {
    return newInstance(cryptoServiceProvider.get());
  }

  public static DecryptRoomEventUseCase_Factory create(
      Provider<RustCryptoService> cryptoServiceProvider) {
    return new DecryptRoomEventUseCase_Factory(cryptoServiceProvider);
  }

  /**
   * Lets callers build the use case from a service they already hold, without going through the
   * provider.
   */
  public static DecryptRoomEventUseCase newInstance(RustCryptoService cryptoService) {
    return new DecryptRoomEventUseCase(cryptoService);
  }
}
