/*
 * Dagger factory that builds a new ClinicGroupMapper on every get from the current Gson and
 * ContactMapper provider values. The static create builds the factory, and newInstance builds the
 * mapper directly.
 */
package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.doctor.mapping.ContactMapper;

public final class ClinicGroupMapperFactory implements Factory<ClinicGroupMapper> {

  public final Provider<Gson> gsonProvider;
  public final Provider<ContactMapper> mapperProvider;

  public ClinicGroupMapperFactory(Provider<Gson> gsonProvider,
      Provider<ContactMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClinicGroupMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static ClinicGroupMapperFactory create(Provider<Gson> gsonProvider,
      Provider<ContactMapper> mapperProvider) {
    return new ClinicGroupMapperFactory(gsonProvider, mapperProvider);
  }

  public static ClinicGroupMapper newInstance(Gson gson, ContactMapper mapper) {
    return new ClinicGroupMapper(gson, mapper);
  }
}
