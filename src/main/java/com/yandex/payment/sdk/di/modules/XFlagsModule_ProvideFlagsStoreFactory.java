/*
 * Supplies a FlagsStore from XFlagsModule with no inputs. Each get() calls the module's
 * provideFlagsStore and turns a null result into NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import shared.crossplatform.common.flags.FlagsStore;

import dagger.internal.Factory;

import java.util.Objects;

public final class XFlagsModule_ProvideFlagsStoreFactory implements Factory<FlagsStore> {
  private final XFlagsModule module;

  public XFlagsModule_ProvideFlagsStoreFactory(XFlagsModule module) {
    this.module = module;
  }

  @Override
  public FlagsStore get() {
    return provideFlagsStore(module);
  }

  public static XFlagsModule_ProvideFlagsStoreFactory create(XFlagsModule module) {
    return new XFlagsModule_ProvideFlagsStoreFactory(module);
  }

  /**
   * Also callable directly with a module when no factory instance is wanted.
   */
  public static FlagsStore provideFlagsStore(XFlagsModule instance) {
    return Objects.requireNonNull(instance.provideFlagsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
