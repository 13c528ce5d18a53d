/*
 * Supplies a Network that XFlagsModule builds from a NetworkConfig. get() reads the config
 * provider first and passes its value on, so the network reflects whatever config that provider
 * yields at the time of the call. A null network raises NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import shared.crossplatform.common.platform.Network;
import shared.crossplatform.common.platform.NetworkConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class XFlagsModule_ProvideNetworkFactory implements Factory<Network> {
  private final XFlagsModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  public XFlagsModule_ProvideNetworkFactory(XFlagsModule module,
      Provider<NetworkConfig> networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public Network get() {
    return provideNetwork(module, networkConfigProvider.get());
  }

  public static XFlagsModule_ProvideNetworkFactory create(XFlagsModule module,
      Provider<NetworkConfig> networkConfigProvider) {
    return new XFlagsModule_ProvideNetworkFactory(module, networkConfigProvider);
  }

  /**
   * Static form for a config already in hand; the null check on the result matches the one reached
   * through get().
   */
  public static Network provideNetwork(XFlagsModule instance, NetworkConfig networkConfig) {
    return Objects.requireNonNull(instance.provideNetwork(networkConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
