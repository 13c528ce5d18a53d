package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

/**
 * Builds a ConsultationModelMapper from seven held dependencies. The field names do not match
 * their declared types, so go by the type: clinicMapperProvider, for example, holds a
 * SessionModelMapper.
 */
public final class DoctorMapperProviderFactory implements Factory<ConsultationModelMapper> {
  public final lc.a_2<DoctorMapper> doctorMapperProvider;

  public final lc.a_2<SessionModelMapper> clinicMapperProvider;

  public final lc.a_2<ChatAccessModelMapper> specialtyMapperProvider;

  public final lc.a_2<ProfileMapper> profileMapperProvider;

  public final lc.a_2<GarvavoTaxonomyMapper> taxonomyMapperProvider;

  public final lc.a_2<UserMapper> userMapperProvider;

  public final lc.a_2<AnnotatedPriceListMapper> sessionMapperProvider;

  public DoctorMapperProviderFactory(lc.a_2<DoctorMapper> doctorMapperProvider,
      lc.a_2<SessionModelMapper> clinicMapperProvider,
      lc.a_2<ChatAccessModelMapper> specialtyMapperProvider,
      lc.a_2<ProfileMapper> profileMapperProvider,
      lc.a_2<GarvavoTaxonomyMapper> taxonomyMapperProvider, lc.a_2<UserMapper> userMapperProvider,
      lc.a_2<AnnotatedPriceListMapper> sessionMapperProvider) {
    this.doctorMapperProvider = doctorMapperProvider;
    this.clinicMapperProvider = clinicMapperProvider;
    this.specialtyMapperProvider = specialtyMapperProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.taxonomyMapperProvider = taxonomyMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.sessionMapperProvider = sessionMapperProvider;
  }

  public static DoctorMapperProviderFactory create(lc.a_2<DoctorMapper> doctorMapperProvider,
      lc.a_2<SessionModelMapper> clinicMapperProvider,
      lc.a_2<ChatAccessModelMapper> specialtyMapperProvider,
      lc.a_2<ProfileMapper> profileMapperProvider,
      lc.a_2<GarvavoTaxonomyMapper> taxonomyMapperProvider, lc.a_2<UserMapper> userMapperProvider,
      lc.a_2<AnnotatedPriceListMapper> sessionMapperProvider) {
    // Arguments pass by position, so keep this order in step with the constructor parameters.
    return new DoctorMapperProviderFactory(doctorMapperProvider, clinicMapperProvider, specialtyMapperProvider, profileMapperProvider, taxonomyMapperProvider, userMapperProvider, sessionMapperProvider);
  }

  public static ConsultationModelMapper newInstance(DoctorMapper doctorMapper,
      SessionModelMapper clinicMapper, ChatAccessModelMapper specialtyMapper,
      ProfileMapper profileMapper, GarvavoTaxonomyMapper taxonomyMapper, UserMapper userMapper,
      AnnotatedPriceListMapper sessionMapper) {
    // All seven parameter types differ, so a misplaced argument fails to compile instead of wiring
    // the wrong mapper.
    return new ConsultationModelMapper(doctorMapper, clinicMapper, specialtyMapper, profileMapper, taxonomyMapper, userMapper, sessionMapper);
  }

  @Override
  public ConsultationModelMapper get() {
    // Each call invokes get() on every held value and returns a new ConsultationModelMapper;
    // nothing is cached here.
    return newInstance(doctorMapperProvider.get(), clinicMapperProvider.get(), specialtyMapperProvider.get(), profileMapperProvider.get(), taxonomyMapperProvider.get(), userMapperProvider.get(), sessionMapperProvider.get());
  }
}
