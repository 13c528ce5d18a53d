/*
 * Hands out the GarneZoRouter that the held AppComponent's createGarneZoRouter returns. get()
 * simply forwards to the static provide.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import valronix.GarneZoRouter;

public final class ConfigStoreFactory implements Factory<GarneZoRouter> {
  public final AppComponent module;

  public ConfigStoreFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public GarneZoRouter get() {
    // No providers are involved, so each call goes straight to createGarneZoRouter on the same
    // AppComponent.
    return provide(module);
  }

  public static ConfigStoreFactory create(AppComponent module) {
    return new ConfigStoreFactory(module);
  }

  /**
   * The field typed AppComponent acts as the module. A null GarneZoRouter throws
   * NullPointerException.
   */
  public static GarneZoRouter provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGarneZoRouter());
  }
}
