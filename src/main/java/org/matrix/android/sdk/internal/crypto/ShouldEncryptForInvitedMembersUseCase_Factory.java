/*
 * Creates ShouldEncryptForInvitedMembersUseCase instances for Dagger from an MXCryptoConfig and an
 * IMXCommonCryptoStore. The constructor and create() only keep the two providers. Each get() call
 * asks both providers again and builds a new use case. Whether successive use cases share one
 * config or store therefore depends on how those providers are bound, not on this factory.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.crypto.MXCryptoConfig;
import org.matrix.android.sdk.internal.crypto.store.IMXCommonCryptoStore;

public final class ShouldEncryptForInvitedMembersUseCase_Factory implements Factory<ShouldEncryptForInvitedMembersUseCase> {
  private final Provider<MXCryptoConfig> cryptoConfigProvider;

  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  public ShouldEncryptForInvitedMembersUseCase_Factory(Provider<MXCryptoConfig> cryptoConfigProvider,
      Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
    this.cryptoConfigProvider = cryptoConfigProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  @Override
  public ShouldEncryptForInvitedMembersUseCase get() {
    return newInstance(cryptoConfigProvider.get(), cryptoStoreProvider.get());
  }

  public static ShouldEncryptForInvitedMembersUseCase_Factory create(Provider<MXCryptoConfig> cryptoConfigProvider,
      Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
    return new ShouldEncryptForInvitedMembersUseCase_Factory(cryptoConfigProvider, cryptoStoreProvider);
  }

  /**
   * Both values are passed unchanged to the use case constructor. This lets code that already
   * holds a config and a store build the use case without providers.
   */
  public static ShouldEncryptForInvitedMembersUseCase newInstance(MXCryptoConfig cryptoConfig,
      IMXCommonCryptoStore cryptoStore) {
    return new ShouldEncryptForInvitedMembersUseCase(cryptoConfig, cryptoStore);
  }
}
