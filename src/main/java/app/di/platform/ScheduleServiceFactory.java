/*
 * Dagger factory for DoctorPromocodeRepository, a type in this package, built from nine
 * dependencies: PlatformApi, PlatformPatientApi, four app.doctor.mapping mappers, a
 * SessionDataSource, a ScheduleRxFacade and a ScheduleLocalStore. get() resolves every provider in
 * declaration order and passes the values to the static provide method, which hands them to the
 * DoctorPromocodeRepository constructor in that same order. No instance is cached, so each get()
 * builds a new repository.
 */
package app.di.platform;

import app.doctor.mapping.ActivationRequestMapper;
import app.doctor.mapping.ContentItemMapper;
import app.doctor.mapping.PlatformPairMapper;
import app.doctor.mapping.SearchResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;
import ru.yandex.med.platform.implementation.network.api.PlatformPatientApi;
import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.ScheduleRxFacade;

public final class ScheduleServiceFactory implements Factory<DoctorPromocodeRepository> {
  public final Provider<PlatformApi> platformApi;

  public final Provider<PlatformPatientApi> patientApi;

  /**
   * Field names do not follow the types: scheduleSource holds a ContentItemMapper,
   * appointmentSource a SearchResultMapper, cacheSource a PlatformPairMapper and clinicSource an
   * ActivationRequestMapper; go by the types when wiring.
   */
  public final Provider<ContentItemMapper> scheduleSource;

  public final Provider<SearchResultMapper> appointmentSource;

  public final Provider<PlatformPairMapper> cacheSource;

  public final Provider<ActivationRequestMapper> clinicSource;

  /**
   * Any graph that uses this factory must also be able to build a SessionDataSource, for example
   * through SessionDataSourceFactory.
   */
  public final Provider<SessionDataSource> sessionSource;

  public final Provider<ScheduleRxFacade> scheduleManager;

  public final Provider<ScheduleLocalStore> scheduleSettings;

  public ScheduleServiceFactory(Provider<PlatformApi> platformApi,
      Provider<PlatformPatientApi> patientApi, Provider<ContentItemMapper> scheduleSource,
      Provider<SearchResultMapper> appointmentSource,
      Provider<PlatformPairMapper> cacheSource, Provider<ActivationRequestMapper> clinicSource,
      Provider<SessionDataSource> sessionSource, Provider<ScheduleRxFacade> scheduleManager,
      Provider<ScheduleLocalStore> scheduleSettings) {
    this.platformApi = platformApi;
    this.patientApi = patientApi;
    this.scheduleSource = scheduleSource;
    this.appointmentSource = appointmentSource;
    this.cacheSource = cacheSource;
    this.clinicSource = clinicSource;
    this.sessionSource = sessionSource;
    this.scheduleManager = scheduleManager;
    this.scheduleSettings = scheduleSettings;
  }

  public static ScheduleServiceFactory create(
      Provider<PlatformApi> platformApi,
      Provider<PlatformPatientApi> patientApi, Provider<ContentItemMapper> scheduleSource,
      Provider<SearchResultMapper> appointmentSource,
      Provider<PlatformPairMapper> cacheSource, Provider<ActivationRequestMapper> clinicSource,
      Provider<SessionDataSource> sessionSource, Provider<ScheduleRxFacade> scheduleManager,
      Provider<ScheduleLocalStore> scheduleSettings) {
    return new ScheduleServiceFactory(platformApi, patientApi, scheduleSource, appointmentSource, cacheSource, clinicSource, sessionSource, scheduleManager, scheduleSettings);
  }

  public static DoctorPromocodeRepository provide(PlatformApi platformApi,
      PlatformPatientApi patientApi, ContentItemMapper scheduleSource,
      SearchResultMapper appointmentSource, PlatformPairMapper cacheSource,
      ActivationRequestMapper clinicSource, SessionDataSource sessionSource,
      ScheduleRxFacade scheduleManager, ScheduleLocalStore scheduleSettings) {
    // Passes all nine values positionally, in the order of this method's parameters, which must
    // match DoctorPromocodeRepository's constructor.
    return new DoctorPromocodeRepository(platformApi, patientApi, scheduleSource, appointmentSource, cacheSource, clinicSource, sessionSource, scheduleManager, scheduleSettings);
  }

  @Override
  public DoctorPromocodeRepository get() {
    // All nine providers are queried on every call, and none of the results is kept.
    return provide(platformApi.get(), patientApi.get(), scheduleSource.get(), appointmentSource.get(), cacheSource.get(), clinicSource.get(), sessionSource.get(), scheduleManager.get(), scheduleSettings.get());
  }
}
