/*
 * Implements FlagsComponent from one XFlagsModule: the Builder takes the module, the constructor
 * runs initialize, and initialize wraps each module factory with c.a into a provider field. Two
 * chains are built: network config leads to network, which with the flags store feeds flags sync;
 * prefs and the conditions map feed the flags provider. Accessors return each provider's get,
 * while the network config, network and prefs providers stay internal.
 */
package com.yandex.payment.sdk.di;

import com.yandex.passport.R$style;
import com.yandex.payment.sdk.di.modules.XFlagsModule;
import com.yandex.payment.sdk.di.modules.XFlagsModule_ProvideFlagsProviderFactory;
import com.yandex.payment.sdk.di.modules.XFlagsModule_ProvideFlagsStoreFactory;
import com.yandex.payment.sdk.di.modules.XFlagsModule_ProvideFlagsSyncFactory;
import com.yandex.payment.sdk.di.modules.XFlagsModule_ProvideNetworkConfigFactory;
import com.yandex.payment.sdk.di.modules.XFlagsModule_ProvideNetworkFactory;
import com.yandex.payment.sdk.di.modules.XFlagsModule_ProvidePrefsProviderFactory;
import com.yandex.payment.sdk.di.modules.XFlagsModule_ProvidesConditionsFactory;

import shared.crossplatform.common.base.Network;
import shared.crossplatform.common.base.NetworkConfig;
import shared.crossplatform.common.base.PrefsProvider;
import shared.crossplatform.common.flags.ConditionParameter;
import shared.crossplatform.common.flags.FlagsProvider;
import shared.crossplatform.common.flags.FlagsStore;
import shared.crossplatform.common.flags.FlagsSync;

import j.c.c;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class DaggerFlagsComponent implements FlagsComponent {
  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<FlagsStore> provideFlagsStoreProvider;

  private Provider<FlagsSync> provideFlagsSyncProvider;

  private Provider<PrefsProvider> providePrefsProvider;

  private Provider<Map<String, ConditionParameter>> providesConditionsProvider;

  private Provider<FlagsProvider> provideFlagsProvider;

  private DaggerFlagsComponent(XFlagsModule xFlagsModuleParam) {

    initialize(xFlagsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: network config before network, network and store before sync, prefs and
   * conditions before the flags provider, since each factory gets the provider fields as they
   * stand.
   */
  private void initialize(final XFlagsModule xFlagsModuleParam) {
    this.provideNetworkConfigProvider =
        c.a(XFlagsModule_ProvideNetworkConfigFactory.create(xFlagsModuleParam));
    this.provideNetworkProvider =
        c.a(
            XFlagsModule_ProvideNetworkFactory.create(
                xFlagsModuleParam, provideNetworkConfigProvider));
    // The flags store is both returned by flagsStore and shared into flags sync.
    this.provideFlagsStoreProvider =
        c.a(XFlagsModule_ProvideFlagsStoreFactory.create(xFlagsModuleParam));
    this.provideFlagsSyncProvider =
        c.a(
            XFlagsModule_ProvideFlagsSyncFactory.create(
                xFlagsModuleParam, provideNetworkProvider, provideFlagsStoreProvider));
    this.providePrefsProvider =
        c.a(XFlagsModule_ProvidePrefsProviderFactory.create(xFlagsModuleParam));
    // The conditions map is likewise returned directly and also feeds the flags provider.
    this.providesConditionsProvider =
        c.a(XFlagsModule_ProvidesConditionsFactory.create(xFlagsModuleParam));
    this.provideFlagsProvider =
        c.a(
            XFlagsModule_ProvideFlagsProviderFactory.create(
                xFlagsModuleParam, providePrefsProvider, providesConditionsProvider));
  }

  @Override
  public FlagsSync flagsSync() {
    return provideFlagsSyncProvider.get();
  }

  @Override
  public FlagsStore flagsStore() {
    return provideFlagsStoreProvider.get();
  }

  /**
   * Returns the flags provider built from the prefs provider and the conditions map.
   */
  @Override
  public FlagsProvider xmailFlagsProvider() {
    return provideFlagsProvider.get();
  }

  @Override
  public Map<String, ConditionParameter> conditionParams() {
    return providesConditionsProvider.get();
  }

  public static final class Builder {
    private XFlagsModule xFlagsModule;

    private Builder() {}

    public Builder xFlagsModule(XFlagsModule xFlagsModule) {
      // Rejects a null module immediately with NullPointerException.
      this.xFlagsModule = Objects.requireNonNull(xFlagsModule);
      return this;
    }

    public FlagsComponent build() {
      // Relies on xFlagsModule having been called; the module and its class go to R$style.q before
      // construction.
      R$style.q(this.xFlagsModule, XFlagsModule.class);
      return new DaggerFlagsComponent(xFlagsModule);
    }
  }
}
