/*
 * Supplies a FlagsSync that XFlagsModule builds from a Network and a FlagsStore, each taken from
 * its own provider on every get(). The network is read before the store, and a null result raises
 * NullPointerException. Whether the store instance is shared elsewhere depends on its provider,
 * not on this factory.
 */
package com.yandex.payment.sdk.di.modules;

import shared.crossplatform.common.platform.Network;
import shared.crossplatform.common.flags.FlagsStore;
import shared.crossplatform.common.flags.FlagsSync;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class XFlagsModule_ProvideFlagsSyncFactory implements Factory<FlagsSync> {
  private final XFlagsModule module;

  private final Provider<Network> networkProvider;

  private final Provider<FlagsStore> flagsStoreProvider;

  public XFlagsModule_ProvideFlagsSyncFactory(XFlagsModule module, Provider<Network> networkProvider,
      Provider<FlagsStore> flagsStoreProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.flagsStoreProvider = flagsStoreProvider;
  }

  @Override
  public FlagsSync get() {
    // If the network provider throws, the store provider is never read.
    return provideFlagsSync(module, networkProvider.get(), flagsStoreProvider.get());
  }

  public static XFlagsModule_ProvideFlagsSyncFactory create(XFlagsModule module,
      Provider<Network> networkProvider, Provider<FlagsStore> flagsStoreProvider) {
    return new XFlagsModule_ProvideFlagsSyncFactory(module, networkProvider, flagsStoreProvider);
  }

  /**
   * Static form for callers that already hold a network and store; the module is asked afresh each
   * time.
   */
  public static FlagsSync provideFlagsSync(XFlagsModule instance, Network network,
      FlagsStore flagsStore) {
    return Objects.requireNonNull(instance.provideFlagsSync(network, flagsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
