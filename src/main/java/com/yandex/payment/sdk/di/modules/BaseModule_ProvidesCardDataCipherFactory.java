/*
 * Supplies a CardDataCipher that BaseModule builds from a LibraryBuildConfig. get() reads the
 * config provider, passes the value to the module, and fails fast with a NullPointerException if
 * no cipher comes back. Each call reaches the module anew.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import shared.crossplatform.common.payment.api.CardDataCipher;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvidesCardDataCipherFactory implements Factory<CardDataCipher> {
  private final BaseModule module;

  private final Provider<LibraryBuildConfig> configProvider;

  public BaseModule_ProvidesCardDataCipherFactory(BaseModule module,
      Provider<LibraryBuildConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CardDataCipher get() {
    return providesCardDataCipher(module, configProvider.get());
  }

  public static BaseModule_ProvidesCardDataCipherFactory create(BaseModule module,
      Provider<LibraryBuildConfig> configProvider) {
    return new BaseModule_ProvidesCardDataCipherFactory(module, configProvider);
  }

  /**
   * Static form taking an already resolved config; a null cipher from the module raises the same
   * exception as through get().
   */
  public static CardDataCipher providesCardDataCipher(BaseModule instance,
      LibraryBuildConfig config) {
    return Objects.requireNonNull(instance.providesCardDataCipher(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
