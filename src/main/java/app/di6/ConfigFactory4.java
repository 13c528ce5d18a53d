/*
 * Factory that supplies RemoteConfigStrings by calling createUpdatePolicy on the single
 * UpdateModule it holds.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.RemoteConfigStrings;

public final class ConfigFactory4 implements Factory<RemoteConfigStrings> {
  public final UpdateModule component;

  public ConfigFactory4(UpdateModule component) {
    this.component = component;
  }

  public static ConfigFactory4 create(UpdateModule component) {
      return new ConfigFactory4(component);
  }

  public static RemoteConfigStrings provideConfig(UpdateModule component) {
    return Preconditions.checkNotNullFromProvides(component.createUpdatePolicy());
  }

  @Override
  public RemoteConfigStrings get() {
    // Calls the module again on every get(), so whether the same RemoteConfigStrings comes back is
    // up to UpdateModule.
    return provideConfig(component);
  }
}
