/*
 * Dagger factory that combines a DoctorMapper, an app.garvavo.mapping GarvavoSessionMapper2 and a
 * ClinicMapper into a GarvavoGarneZoMapper through NetworkModule. Its three input types match what
 * AuthFactory, StorageFactory and SettingsFactory produce, though which factories are actually
 * bound is decided by the component.
 */
package app.di.network;

import app.garvavo.mapping.ClinicMapper;
import app.garvavo.mapping.DoctorMapper;
import app.garvavo.mapping.GarvavoGarneZoMapper;
import app.garvavo.mapping.GarvavoSessionMapper2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GarvavoGarneZoMapper through NetworkModule.provideRecordRepository. Nothing is cached
 * here, so every get() asks the module again.
 */
public final class GarneZoServiceFactory implements Factory<GarvavoGarneZoMapper> {
  public final NetworkModule component;

  public final Provider<DoctorMapper> firstProvider;

  /**
   * Imported from app.garvavo.mapping, so this is the type StorageFactory supplies, not the
   * garvavo.mapping one that ProfileFactory supplies.
   */
  public final Provider<GarvavoSessionMapper2> secondProvider;

  public final Provider<ClinicMapper> thirdProvider;

  public GarneZoServiceFactory(NetworkModule component,
      Provider<DoctorMapper> firstProvider,
      Provider<GarvavoSessionMapper2> secondProvider, Provider<ClinicMapper> thirdProvider) {
    this.component = component;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static GarneZoServiceFactory create(
      NetworkModule component,
      Provider<DoctorMapper> firstProvider,
      Provider<GarvavoSessionMapper2> secondProvider, Provider<ClinicMapper> thirdProvider) {
    return new GarneZoServiceFactory(component, firstProvider, secondProvider, thirdProvider);
  }

  public static GarvavoGarneZoMapper provide(NetworkModule component,
      DoctorMapper firstProvider, GarvavoSessionMapper2 secondProvider, ClinicMapper thirdProvider) {
    // checkNotNullFromProvides turns a null from provideRecordRepository into a
    // NullPointerException here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(
        component.provideRecordRepository(firstProvider, secondProvider, thirdProvider));
  }

  @Override
  public GarvavoGarneZoMapper get() {
    return provide(component, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
