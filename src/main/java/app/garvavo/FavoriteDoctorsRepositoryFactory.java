/*
 * Supplies FavoriteDoctorsRepository objects through the Provider interface. create keeps eight
 * providers, one per constructor argument; get resolves all of them on every call and passes them
 * to newInstance, which builds a new repository. Nothing is cached here, so each get yields a
 * distinct repository whose dependencies are shared only if the providers share them.
 */
package app.garvavo;

import ui.doctor.CaldaLiaLauncher;
import app.data.dao.ReferralDao;
import app.doctor.DoctorMapper;
import app.tracking2.TrackerDispatcher;
import domain.Repository;
import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsStorage;
import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoBasicApi;

public final class FavoriteDoctorsRepositoryFactory implements Factory<FavoriteDoctorsRepository> {
  /**
   * The eight provider fields are read only in get, in constructor order rather than in the order
   * the repository declares its fields.
   */
  public final Provider<FavoriteDoctorsApi> remoteSourceProvider;

  public final Provider<GarvavoBasicApi> clientProvider;

  public final Provider<Repository> doctorCacheProvider;

  public final Provider<ReferralDao> localStoreProvider;

  public final Provider<DoctorMapper> doctorMapperProvider;

  /**
   * Supplies the preferences holding the flag that records a first added favorite.
   */
  public final Provider<PrefsStorage> preferencesProvider;

  public final Provider<TrackerDispatcher> eventBusProvider;

  /**
   * Supplies the launcher that addFavoriteAfterCheck uses to open the doctor-added screen.
   */
  public final Provider<CaldaLiaLauncher> analyticsProvider;

  public FavoriteDoctorsRepositoryFactory(Provider<FavoriteDoctorsApi> remoteSourceProvider,
      Provider<GarvavoBasicApi> clientProvider, Provider<Repository> doctorCacheProvider,
      Provider<ReferralDao> localStoreProvider, Provider<DoctorMapper> doctorMapperProvider,
      Provider<PrefsStorage> preferencesProvider, Provider<TrackerDispatcher> eventBusProvider,
      Provider<CaldaLiaLauncher> analyticsProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.clientProvider = clientProvider;
    this.doctorCacheProvider = doctorCacheProvider;
    this.localStoreProvider = localStoreProvider;
    this.doctorMapperProvider = doctorMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavoriteDoctorsRepository get() {
    // Argument order must match newInstance and the repository constructor: remote API, basic
    // client, account repository, local DAO, mapper, preferences, tracker, launcher.
    return newInstance(remoteSourceProvider.get(), clientProvider.get(), doctorCacheProvider.get(),
        localStoreProvider.get(), doctorMapperProvider.get(), preferencesProvider.get(),
        eventBusProvider.get(), analyticsProvider.get());
  }

  public static FavoriteDoctorsRepositoryFactory create(
      Provider<FavoriteDoctorsApi> remoteSourceProvider, Provider<GarvavoBasicApi> clientProvider,
      Provider<Repository> doctorCacheProvider, Provider<ReferralDao> localStoreProvider,
      Provider<DoctorMapper> doctorMapperProvider, Provider<PrefsStorage> preferencesProvider,
      Provider<TrackerDispatcher> eventBusProvider,
      Provider<CaldaLiaLauncher> analyticsProvider) {
    return new FavoriteDoctorsRepositoryFactory(remoteSourceProvider, clientProvider,
        doctorCacheProvider, localStoreProvider, doctorMapperProvider, preferencesProvider,
        eventBusProvider, analyticsProvider);
  }

  /**
   * Used by get and by callers that already hold all eight dependencies; analytics comes last here
   * while the repository declares it first.
   */
  public static FavoriteDoctorsRepository newInstance(FavoriteDoctorsApi remoteSource,
      GarvavoBasicApi client, Repository doctorCache, ReferralDao localStore,
      DoctorMapper doctorMapper, PrefsStorage preferences, TrackerDispatcher eventBus,
      CaldaLiaLauncher analytics) {
    return new FavoriteDoctorsRepository(remoteSource, client, doctorCache, localStore, doctorMapper,
        preferences, eventBus, analytics);
  }
}
