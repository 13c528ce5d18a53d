/*
 * Supplies a PhotoStatusSource via PluginModule.provideDefaultSettings, which builds a new
 * FirebasePushTokenDelegate each time. get() forwards to the static provide, where a null would
 * throw NullPointerException.
 */
package app.di6;

import app.prescription.PhotoStatusSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<PhotoStatusSource> {
  public final PluginModule module;

  public SettingsFactory(PluginModule module) {
    this.module = module;
  }

  @Override
  public PhotoStatusSource get() {
    return provide(module);
  }

  public static SettingsFactory create(PluginModule module) {
    return new SettingsFactory(module);
  }

  public static PhotoStatusSource provide(PluginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSettings());
  }
}
