/*
 * Supplies UiConfig by calling provideUiConfig on the held AuthModule every time get() runs.
 * Nothing is cached here, and a null config throws a NullPointerException.
 */
package app.di6;

import app.analytics.favorites.UiConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiConfigFactory implements Factory<UiConfig> {
  public final AuthModule module;

  public UiConfigFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public UiConfig get() {
    return provideUiConfig(module);
  }

  public static UiConfigFactory create(AuthModule module) {
    return new UiConfigFactory(module);
  }

  public static UiConfig provideUiConfig(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiConfig());
  }
}
