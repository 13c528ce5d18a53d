/*
 * Supplies EventEditValidator objects to Dagger, each built around an IMXCommonCryptoStore taken
 * from the stored provider through newInstance.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.store.IMXCommonCryptoStore;

public final class EventEditValidator_Factory implements Factory<EventEditValidator> {
  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  public EventEditValidator_Factory(Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  public static EventEditValidator_Factory create(
      Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
    return new EventEditValidator_Factory(cryptoStoreProvider);
  }

  public static EventEditValidator newInstance(IMXCommonCryptoStore cryptoStore) {
    return new EventEditValidator(cryptoStore);
  }

  @Override
  public EventEditValidator get() {
    // The crypto store provider is queried on each call, and every call returns a new
    // EventEditValidator. Whether those validators share one store depends on how that provider is
    // scoped.
    return newInstance(cryptoStoreProvider.get());
  }
}
