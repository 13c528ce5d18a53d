package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import lc.a_2;

import app.doctor.mapping.ContactMapper;

/**
 * Each get() builds a new ClinicGroupMapper from whatever the gson and mapper providers return at
 * that time.
 */
public final class ClinicGroupMapperFactory implements Factory<ClinicGroupMapper> {

  public final a_2<Gson> gsonProvider;
  public final a_2<ContactMapper> mapperProvider;

  public ClinicGroupMapperFactory(a_2<Gson> gsonProvider,
      a_2<ContactMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClinicGroupMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static ClinicGroupMapperFactory create(a_2<Gson> gsonProvider,
      a_2<ContactMapper> mapperProvider) {
    return new ClinicGroupMapperFactory(gsonProvider, mapperProvider);
  }

  public static ClinicGroupMapper newInstance(Gson gson, ContactMapper mapper) {
    return new ClinicGroupMapper(gson, mapper);
  }
}
