/*
 * Dagger factory that supplies a ScreenCloser by calling createScreenCloser() on this package's
 * AppComponent at every get(). A null result throws NullPointerException.
 */
package app.di6;

import chat.ScreenCloser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreFactory implements Factory<ScreenCloser> {
  public final AppComponent module;

  public SettingsStoreFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public ScreenCloser get() {
    return provideSettingsStore(module);
  }

  public static SettingsStoreFactory create(AppComponent module) {
    return new SettingsStoreFactory(module);
  }

  public static ScreenCloser provideSettingsStore(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScreenCloser());
  }
}
