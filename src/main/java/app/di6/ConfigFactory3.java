/*
 * Supplies a CaptionsProvider by calling RepositoryModule.createCaptionsProvider on each get().
 * The static provideConfig is the path both use, and it throws NullPointerException if the module
 * returns null.
 */
package app.di6;

import app.captions.CaptionsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory3 implements Factory<CaptionsProvider> {
  public final RepositoryModule module;

  public ConfigFactory3(RepositoryModule module) {
    this.module = module;
  }

  public static ConfigFactory3 create(RepositoryModule module) {
    return new ConfigFactory3(module);
  }

  public static CaptionsProvider provideConfig(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCaptionsProvider());
  }

  @Override
  public CaptionsProvider get() {
    return provideConfig(module);
  }
}
