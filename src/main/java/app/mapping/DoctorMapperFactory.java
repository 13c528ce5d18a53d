/*
 * Dagger factory that builds a new app.mapping.DoctorMapper on every get. Its mapper provider
 * supplies app.doctor.mapping.DoctorMapper, the separate class of the same simple name that the
 * wrapper delegates to.
 */
package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorMapperFactory implements Factory<DoctorMapper> {

  public final Provider<Gson> gsonProvider;
  public final Provider<app.doctor.mapping.DoctorMapper> mapperProvider;

  public DoctorMapperFactory(Provider<Gson> gsonProvider,
      Provider<app.doctor.mapping.DoctorMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DoctorMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static DoctorMapperFactory create(Provider<Gson> gsonProvider,
      Provider<app.doctor.mapping.DoctorMapper> mapperProvider) {
    return new DoctorMapperFactory(gsonProvider, mapperProvider);
  }

  public static DoctorMapper newInstance(Gson gson, app.doctor.mapping.DoctorMapper mapper) {
    return new DoctorMapper(gson, mapper);
  }
}
