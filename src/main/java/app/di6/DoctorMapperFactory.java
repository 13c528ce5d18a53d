/*
 * Each get() fetches a GarvavoMapper and passes it to MapperModule.provideDoctorMapper, so the
 * result is built from whatever mapper the provider returns at that moment. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.DoctorMapper;
import ru.yandex.med.implementation.mappers.GarvavoMapper;

/**
 * Supplies the mappers-package DoctorMapper, a different type from the app.doctor.DoctorMapper
 * used by ChatRepositoryFactory. The GarvavoMapper is resolved on each get().
 */
public final class DoctorMapperFactory implements Factory<DoctorMapper> {
  public final MapperModule module;

  public final Provider<GarvavoMapper> mapperSource;

  public DoctorMapperFactory(MapperModule module, Provider<GarvavoMapper> mapperSource) {
    this.module = module;
    this.mapperSource = mapperSource;
  }

  @Override
  public DoctorMapper get() {
    return provideDoctorMapper(module, mapperSource.get());
  }

  public static DoctorMapperFactory create(MapperModule module,
      Provider<GarvavoMapper> mapperSource) {
    return new DoctorMapperFactory(module, mapperSource);
  }

  /**
   * Static, so code that already has a module and a mapper can build a DoctorMapper without
   * creating a factory instance.
   */
  public static DoctorMapper provideDoctorMapper(MapperModule instance, GarvavoMapper mapperSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDoctorMapper(mapperSource));
  }
}
