package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import lc.a_2;

import app.doctor.mapping.SpecialtyMapper;

/**
 * Each get() builds a new PatientMapper from whatever the gson and mapper providers return at that
 * time.
 */
public final class PatientMapperFactory implements Factory<PatientMapper> {

  public final a_2<Gson> gsonProvider;
  public final a_2<SpecialtyMapper> mapperProvider;

  public PatientMapperFactory(a_2<Gson> gsonProvider,
      a_2<SpecialtyMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PatientMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static PatientMapperFactory create(a_2<Gson> gsonProvider,
      a_2<SpecialtyMapper> mapperProvider) {
    return new PatientMapperFactory(gsonProvider, mapperProvider);
  }

  public static PatientMapper newInstance(Gson gson, SpecialtyMapper mapper) {
    return new PatientMapper(gson, mapper);
  }
}
