/*
 * Builds a GarvavoTaxonomyApi on each get() from six inputs, each resolved from its own provider
 * at call time. They are passed in a fixed order to the static FacadeModule.bindDoctorFacade:
 * basic API, taxonomy DAO, list item DAO, list cache DAO, GarvavoMapper, then MedstatusRepository.
 * The factory keeps no result, so each get() rebuilds the facade unless the module method itself
 * reuses one.
 */
package app.di6;

import api.MedstatusRepository;
import app.data.dao.GarvavoTaxonomyDao;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.GarvavoTaxonomyApi;
import garvavo.repository.GarvavoBasicApi;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.GarvavoMapper;

/**
 * Supplies GarvavoTaxonomyApi from FacadeModule.bindDoctorFacade, which is static, so no module instance is held.
 */
public final class DoctorFacadeFactory implements Factory<GarvavoTaxonomyApi> {
  /**
   * First argument to bindDoctorFacade.
   */
  public final Provider<GarvavoBasicApi> garvavoBasicApiProvider;

  /**
   * Second argument, the taxonomy DAO.
   */
  public final Provider<GarvavoTaxonomyDao> taxonomyDaoProvider;

  /**
   * Third argument; keep it before the list cache DAO, since the two DAO types are distinct and a
   * swap would not compile.
   */
  public final Provider<ListItemDao> listItemDaoProvider;

  /**
   * Fourth argument.
   */
  public final Provider<ListCacheDao> listCacheDaoProvider;

  /**
   * Fifth argument, the GarvavoMapper.
   */
  public final Provider<GarvavoMapper> dataMapperProvider;

  /**
   * Sixth and last argument.
   */
  public final Provider<MedstatusRepository> medstatusRepositoryProvider;

  public DoctorFacadeFactory(Provider<GarvavoBasicApi> garvavoBasicApiProvider, Provider<GarvavoTaxonomyDao> taxonomyDaoProvider, Provider<ListItemDao> listItemDaoProvider, Provider<ListCacheDao> listCacheDaoProvider, Provider<GarvavoMapper> dataMapperProvider, Provider<MedstatusRepository> medstatusRepositoryProvider) {
    this.garvavoBasicApiProvider = garvavoBasicApiProvider;
    this.taxonomyDaoProvider = taxonomyDaoProvider;
    this.listItemDaoProvider = listItemDaoProvider;
    this.listCacheDaoProvider = listCacheDaoProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.medstatusRepositoryProvider = medstatusRepositoryProvider;
  }

  @Override
  public GarvavoTaxonomyApi get() {
    // All six providers are called left to right on every get(), so a failure in any one of them
    // stops the facade from being built.
    return bindDoctorFacade(garvavoBasicApiProvider.get(), taxonomyDaoProvider.get(), listItemDaoProvider.get(), listCacheDaoProvider.get(), dataMapperProvider.get(), medstatusRepositoryProvider.get());
  }

  public static DoctorFacadeFactory create(Provider<GarvavoBasicApi> garvavoBasicApiProvider, Provider<GarvavoTaxonomyDao> taxonomyDaoProvider, Provider<ListItemDao> listItemDaoProvider, Provider<ListCacheDao> listCacheDaoProvider, Provider<GarvavoMapper> dataMapperProvider, Provider<MedstatusRepository> medstatusRepositoryProvider) {
    return new DoctorFacadeFactory(garvavoBasicApiProvider, taxonomyDaoProvider, listItemDaoProvider, listCacheDaoProvider, dataMapperProvider, medstatusRepositoryProvider);
  }

  public static GarvavoTaxonomyApi bindDoctorFacade(GarvavoBasicApi garvavoBasicApi, GarvavoTaxonomyDao taxonomyDao, ListItemDao listItemDao, ListCacheDao listCacheDao, GarvavoMapper dataMapper, MedstatusRepository medstatusRepository) {
    // A null facade from FacadeModule becomes a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindDoctorFacade(garvavoBasicApi, taxonomyDao, listItemDao, listCacheDao, dataMapper, medstatusRepository));
  }
}
