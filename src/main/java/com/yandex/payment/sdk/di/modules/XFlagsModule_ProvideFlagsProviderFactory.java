/*
 * Supplies a FlagsProvider by passing a PrefsProvider and a string-keyed map of condition
 * parameters to XFlagsModule.provideFlagsProvider. Both inputs are read from their providers on
 * every get(), so each call uses whatever map that provider currently returns. A null result
 * raises NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import shared.crossplatform.common.platform.PrefsProvider;
import shared.crossplatform.common.flags.FlagsProvider;
import shared.crossplatform.common.flags.ConditionParameter;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class XFlagsModule_ProvideFlagsProviderFactory implements Factory<FlagsProvider> {
  private final XFlagsModule module;

  private final Provider<PrefsProvider> prefsProvider;

  /**
   * The map is passed to the module as obtained; this factory neither copies nor inspects it.
   */
  private final Provider<Map<String, ConditionParameter>> paramsProvider;

  public XFlagsModule_ProvideFlagsProviderFactory(XFlagsModule module,
      Provider<PrefsProvider> prefsProvider, Provider<Map<String, ConditionParameter>> paramsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public FlagsProvider get() {
    // Prefs are read before params, matching the module method's parameter order.
    return provideFlagsProvider(module, prefsProvider.get(), paramsProvider.get());
  }

  public static XFlagsModule_ProvideFlagsProviderFactory create(XFlagsModule module,
      Provider<PrefsProvider> prefsProvider, Provider<Map<String, ConditionParameter>> paramsProvider) {
    return new XFlagsModule_ProvideFlagsProviderFactory(module, prefsProvider, paramsProvider);
  }

  /**
   * Static form for callers holding both values already; the null check on the result is the same
   * as through get().
   */
  public static FlagsProvider provideFlagsProvider(XFlagsModule instance, PrefsProvider prefs,
      Map<String, ConditionParameter> params) {
    return Objects.requireNonNull(instance.provideFlagsProvider(prefs, params), "Cannot return null from a non-@Nullable @Provides method");
  }
}
