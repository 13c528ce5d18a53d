package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import lc.a_2;

import app.doctor.mapping.DoctorProfileMapper;

/**
 * Each get() builds a new DoctorMapper from whatever the gson and mapper providers return at that
 * time.
 */
public final class DoctorMapperFactory implements Factory<DoctorMapper> {

  public final a_2<Gson> gsonProvider;
  public final a_2<DoctorProfileMapper> mapperProvider;

  public DoctorMapperFactory(a_2<Gson> gsonProvider,
      a_2<DoctorProfileMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DoctorMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static DoctorMapperFactory create(a_2<Gson> gsonProvider,
      a_2<DoctorProfileMapper> mapperProvider) {
    return new DoctorMapperFactory(gsonProvider, mapperProvider);
  }

  public static DoctorMapper newInstance(Gson gson, DoctorProfileMapper mapper) {
    return new DoctorMapper(gson, mapper);
  }
}
