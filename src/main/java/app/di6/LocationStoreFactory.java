/*
 * Dagger factory that supplies a ButtonRouter by calling createButtonRouter() on this package's
 * AppComponent at every get(). A null router throws NullPointerException.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.ui.screens.ButtonRouter;

public final class LocationStoreFactory implements Factory<ButtonRouter> {
  public final AppComponent module;

  public LocationStoreFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public ButtonRouter get() {
    return provideLocationStore(module);
  }

  public static LocationStoreFactory create(AppComponent module) {
    return new LocationStoreFactory(module);
  }

  public static ButtonRouter provideLocationStore(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createButtonRouter());
  }
}
