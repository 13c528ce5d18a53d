/*
 * Supplies the NetworkConfig from XFlagsModule. get() calls the module's no-argument method and
 * fails with NullPointerException if it returns null.
 */
package com.yandex.payment.sdk.di.modules;

import shared.crossplatform.common.platform.NetworkConfig;

import dagger.internal.Factory;

import java.util.Objects;

public final class XFlagsModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  private final XFlagsModule module;

  public XFlagsModule_ProvideNetworkConfigFactory(XFlagsModule module) {
    this.module = module;
  }

  @Override
  public NetworkConfig get() {
    return provideNetworkConfig(module);
  }

  public static XFlagsModule_ProvideNetworkConfigFactory create(XFlagsModule module) {
    return new XFlagsModule_ProvideNetworkConfigFactory(module);
  }

  /**
   * Also callable directly with a module when no factory instance is wanted.
   */
  public static NetworkConfig provideNetworkConfig(XFlagsModule instance) {
    return Objects.requireNonNull(instance.provideNetworkConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
