/*
 * Dagger factory that hands out the ClinicMapper from NetworkModule.provideVitalsStore; that type
 * is also GarneZoServiceFactory's third input.
 */
package app.di.network;

import app.garvavo.mapping.ClinicMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ClinicMapper> {
  public final NetworkModule component;

  public SettingsFactory(NetworkModule component) {
    this.component = component;
  }

  public static SettingsFactory create(NetworkModule component) {
    return new SettingsFactory(component);
  }

  public static ClinicMapper provide(NetworkModule component) {
    // A null from provideVitalsStore fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideVitalsStore());
  }

  @Override
  public ClinicMapper get() {
    return provide(component);
  }
}
