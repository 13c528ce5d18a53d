/*
 * Dagger factory that assembles a ConsultationModelMapper from six mapper providers. Building the
 * factory only stores the providers. Nothing is resolved until get() runs, which asks each
 * provider once and passes the six results to newInstance(). Every get() call asks every provider
 * again, so whether mappers are shared between ConsultationModelMapper instances depends on the
 * providers passed in.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

/**
 * Builds a ConsultationModelMapper from six held dependencies. The field names do not match
 * their declared types, so go by the type: clinicMapperProvider, for example, holds a
 * SessionModelMapper.
 */
public final class DoctorMapperProviderFactory implements Factory<ConsultationModelMapper> {
  public final javax.inject.Provider<DoctorMapper> doctorMapperProvider;

  public final javax.inject.Provider<SessionModelMapper> clinicMapperProvider;

  public final javax.inject.Provider<ChatAccessModelMapper> specialtyMapperProvider;

  public final javax.inject.Provider<GarvavoTaxonomyMapper> taxonomyMapperProvider;

  public final javax.inject.Provider<UserMapper> userMapperProvider;

  public final javax.inject.Provider<AnnotatedPriceListMapper> sessionMapperProvider;

  /**
   * Stores the providers without calling them, so creating this factory never creates a mapper.
   */
  public DoctorMapperProviderFactory(javax.inject.Provider<DoctorMapper> doctorMapperProvider,
      javax.inject.Provider<SessionModelMapper> clinicMapperProvider,
      javax.inject.Provider<ChatAccessModelMapper> specialtyMapperProvider,
      javax.inject.Provider<GarvavoTaxonomyMapper> taxonomyMapperProvider, javax.inject.Provider<UserMapper> userMapperProvider,
      javax.inject.Provider<AnnotatedPriceListMapper> sessionMapperProvider) {
    this.doctorMapperProvider = doctorMapperProvider;
    this.clinicMapperProvider = clinicMapperProvider;
    this.specialtyMapperProvider = specialtyMapperProvider;
    this.taxonomyMapperProvider = taxonomyMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.sessionMapperProvider = sessionMapperProvider;
  }

  /**
   * Equivalent to the constructor. No provider is checked or called here.
   */
  public static DoctorMapperProviderFactory create(javax.inject.Provider<DoctorMapper> doctorMapperProvider,
      javax.inject.Provider<SessionModelMapper> clinicMapperProvider,
      javax.inject.Provider<ChatAccessModelMapper> specialtyMapperProvider,
      javax.inject.Provider<GarvavoTaxonomyMapper> taxonomyMapperProvider, javax.inject.Provider<UserMapper> userMapperProvider,
      javax.inject.Provider<AnnotatedPriceListMapper> sessionMapperProvider) {
    return new DoctorMapperProviderFactory(doctorMapperProvider, clinicMapperProvider, specialtyMapperProvider, taxonomyMapperProvider, userMapperProvider, sessionMapperProvider);
  }

  public static ConsultationModelMapper newInstance(DoctorMapper doctorMapper,
      SessionModelMapper clinicMapper, ChatAccessModelMapper specialtyMapper,
      GarvavoTaxonomyMapper taxonomyMapper, UserMapper userMapper,
      AnnotatedPriceListMapper sessionMapper) {
    // All six parameter types differ, so a misplaced argument fails to compile instead of wiring
    // the wrong mapper.
    return new ConsultationModelMapper(doctorMapper, clinicMapper, specialtyMapper, taxonomyMapper, userMapper, sessionMapper);
  }

  @Override
  public ConsultationModelMapper get() {
    // Providers are queried left to right. If one throws, construction stops before any later
    // provider is called.
    return newInstance(doctorMapperProvider.get(), clinicMapperProvider.get(), specialtyMapperProvider.get(), taxonomyMapperProvider.get(), userMapperProvider.get(), sessionMapperProvider.get());
  }
}
