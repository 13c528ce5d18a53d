/*
 * Builds a SessionStartApi on each get() from six inputs, each resolved from its own provider at
 * call time. They are passed in a fixed order to the static FacadeModule.bindGarvavoFacade:
 * AuthRepository, PlatformMapperHolder, GarvavoSessionMapper, GarvavoLookupApi, GarvavoRepository,
 * then ErrorMapper. No module instance or earlier result is held, so every call rebuilds the
 * facade unless FacadeModule reuses one.
 */
package app.di6;

import domain.AuthRepository;
import api.GarvavoRepository;
import app.garvavo.api2.GarvavoLookupApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import error2.ErrorMapper;
import garvavo.api.SessionStartApi;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.platform.GarvavoSessionMapper;
import ru.yandex.med.implementation.mappers.platform.PlatformMapperHolder;

/**
 * Supplies SessionStartApi from FacadeModule.bindGarvavoFacade, which is static, so no module instance is held.
 */
public final class GarvavoFacadeFactory implements Factory<SessionStartApi> {
  /**
   * Yields a domain.AuthRepository, the first argument.
   */
  public final Provider<AuthRepository> profileRepositoryProvider;

  /**
   * Yields the PlatformMapperHolder, the second argument.
   */
  public final Provider<PlatformMapperHolder> stateMapperProvider;

  /**
   * Yields the GarvavoSessionMapper, the third argument.
   */
  public final Provider<GarvavoSessionMapper> sessionMapperProvider;

  /**
   * Yields the GarvavoLookupApi, the fourth argument.
   */
  public final Provider<GarvavoLookupApi> lookupApiProvider;

  /**
   * Yields the GarvavoRepository, the fifth argument.
   */
  public final Provider<GarvavoRepository> sessionRepositoryProvider;

  /**
   * Yields the ErrorMapper, the last argument.
   */
  public final Provider<ErrorMapper> errorMapperProvider;

  public GarvavoFacadeFactory(Provider<AuthRepository> profileRepositoryProvider, Provider<PlatformMapperHolder> stateMapperProvider, Provider<GarvavoSessionMapper> sessionMapperProvider, Provider<GarvavoLookupApi> lookupApiProvider, Provider<GarvavoRepository> sessionRepositoryProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.lookupApiProvider = lookupApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SessionStartApi get() {
    // Providers are called left to right on every get(), so if one throws, the ones after it are
    // never resolved.
    return bindGarvavoFacade(profileRepositoryProvider.get(), stateMapperProvider.get(), sessionMapperProvider.get(), lookupApiProvider.get(), sessionRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static GarvavoFacadeFactory create(Provider<AuthRepository> profileRepositoryProvider, Provider<PlatformMapperHolder> stateMapperProvider, Provider<GarvavoSessionMapper> sessionMapperProvider, Provider<GarvavoLookupApi> lookupApiProvider, Provider<GarvavoRepository> sessionRepositoryProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new GarvavoFacadeFactory(profileRepositoryProvider, stateMapperProvider, sessionMapperProvider, lookupApiProvider, sessionRepositoryProvider, errorMapperProvider);
  }

  public static SessionStartApi bindGarvavoFacade(AuthRepository profileRepository, PlatformMapperHolder stateMapper, GarvavoSessionMapper sessionMapper, GarvavoLookupApi lookupApi, GarvavoRepository sessionRepository, ErrorMapper errorMapper) {
    // A null facade from FacadeModule becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindGarvavoFacade(profileRepository, stateMapper, sessionMapper, lookupApi, sessionRepository, errorMapper));
  }
}
