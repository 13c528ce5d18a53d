/*
 * Dagger factory that builds a new PatientMapper on every get from the current Gson and
 * SpecialtyMapper provider values. The static create builds the factory, and newInstance builds
 * the mapper directly.
 */
package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.doctor.mapping.SpecialtyMapper;

public final class PatientMapperFactory implements Factory<PatientMapper> {

  public final Provider<Gson> gsonProvider;
  public final Provider<SpecialtyMapper> mapperProvider;

  public PatientMapperFactory(Provider<Gson> gsonProvider,
      Provider<SpecialtyMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PatientMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static PatientMapperFactory create(Provider<Gson> gsonProvider,
      Provider<SpecialtyMapper> mapperProvider) {
    return new PatientMapperFactory(gsonProvider, mapperProvider);
  }

  public static PatientMapper newInstance(Gson gson, SpecialtyMapper mapper) {
    return new PatientMapper(gson, mapper);
  }
}
