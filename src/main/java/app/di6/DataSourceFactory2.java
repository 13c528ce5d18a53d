/*
 * Factory that gathers eleven collaborators, from an AssetManager through DAOs, stores and
 * mappers, and passes them to ResourceModule.createResourceLoader to get a BooleanSource. The
 * constructor and create only store the providers. Nothing is resolved until get(), which pulls
 * each provider once per call and forwards the values unchanged. Values are matched to parameters
 * by type, not by field name.
 */
package app.di6;

import android.content.res.AssetManager;
import app.config.mapping.CaptionsResponseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.doctor.ProfileMapper;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import app.flag.source.BooleanSource;
import ru.yandex.med.implementation.mappers.GarvavoMapper;

public final class DataSourceFactory2 implements Factory<BooleanSource> {
  /**
   * Held as an instance, unlike the providers, so every get() calls createResourceLoader on the
   * same module object.
   */
  public final ResourceModule module;

  public final Provider<AssetManager> assetManagerProvider;

  /**
   * This provider, the next three, and consultationStoreProvider carry app.data.dao types that
   * ClientModule3 also returns from its provide methods, each read from a given app.di7
   * AppComponent.
   */
  public final Provider<GarvavoTaxonomyDao> taxonomyDaoProvider;

  public final Provider<ListItemDao> doctorDaoProvider;

  public final Provider<ListCacheDao> scheduleDaoProvider;

  public final Provider<AuthStateStore> clinicDaoProvider;

  /**
   * GarvavoCatalogMapper, GarvavoMapper and ConsultationMapper are the same types that
   * MapperModule builds in its provide methods.
   */
  public final Provider<GarvavoCatalogMapper> mapperProvider;

  public final Provider<GarvavoMapper> garvavoMapperProvider;

  public final Provider<ConsultationMapper> consultationMapperProvider;

  public final Provider<ConsultationStore> consultationStoreProvider;

  /**
   * This ProfileMapper is app.doctor.ProfileMapper. It is a different type from the
   * mappers-package ProfileMapper that SubscriptionMapperFactory2 supplies.
   */
  public final Provider<ProfileMapper> profileMapperProvider;

  public final Provider<CaptionsResponseMapper> captionsResponseMapperProvider;

  /**
   * Stores references only. A null provider is not caught here; it fails only when get() calls it.
   */
  public DataSourceFactory2(ResourceModule module, Provider<AssetManager> assetManagerProvider, Provider<GarvavoTaxonomyDao> taxonomyDaoProvider, Provider<ListItemDao> doctorDaoProvider, Provider<ListCacheDao> scheduleDaoProvider, Provider<AuthStateStore> clinicDaoProvider, Provider<GarvavoCatalogMapper> mapperProvider, Provider<GarvavoMapper> garvavoMapperProvider, Provider<ConsultationMapper> consultationMapperProvider, Provider<ConsultationStore> consultationStoreProvider, Provider<ProfileMapper> profileMapperProvider, Provider<CaptionsResponseMapper> captionsResponseMapperProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.taxonomyDaoProvider = taxonomyDaoProvider;
    this.doctorDaoProvider = doctorDaoProvider;
    this.scheduleDaoProvider = scheduleDaoProvider;
    this.clinicDaoProvider = clinicDaoProvider;
    this.mapperProvider = mapperProvider;
    this.garvavoMapperProvider = garvavoMapperProvider;
    this.consultationMapperProvider = consultationMapperProvider;
    this.consultationStoreProvider = consultationStoreProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.captionsResponseMapperProvider = captionsResponseMapperProvider;
  }

  public static DataSourceFactory2 create(ResourceModule module, Provider<AssetManager> assetManagerProvider, Provider<GarvavoTaxonomyDao> taxonomyDaoProvider, Provider<ListItemDao> doctorDaoProvider, Provider<ListCacheDao> scheduleDaoProvider, Provider<AuthStateStore> clinicDaoProvider, Provider<GarvavoCatalogMapper> mapperProvider, Provider<GarvavoMapper> garvavoMapperProvider, Provider<ConsultationMapper> consultationMapperProvider, Provider<ConsultationStore> consultationStoreProvider, Provider<ProfileMapper> profileMapperProvider, Provider<CaptionsResponseMapper> captionsResponseMapperProvider) {
    return new DataSourceFactory2(module, assetManagerProvider, taxonomyDaoProvider, doctorDaoProvider, scheduleDaoProvider, clinicDaoProvider, mapperProvider, garvavoMapperProvider, consultationMapperProvider, consultationStoreProvider, profileMapperProvider, captionsResponseMapperProvider);
  }

  public static BooleanSource provideDataSource(ResourceModule module, AssetManager assetManager,
      GarvavoTaxonomyDao taxonomyDao, ListItemDao doctorDao, ListCacheDao scheduleDao,
      AuthStateStore clinicDao, GarvavoCatalogMapper mapper, GarvavoMapper garvavoMapper,
      ConsultationMapper consultationMapper, ConsultationStore consultationStore,
      ProfileMapper profileMapper, CaptionsResponseMapper captionsResponseMapper) {
    // Arguments go to createResourceLoader in parameter-list order, asset manager first and
    // captions mapper last. The module's result is the only value checked for null.
    return Preconditions.checkNotNullFromProvides(module.createResourceLoader(assetManager, taxonomyDao, doctorDao, scheduleDao, clinicDao, mapper, garvavoMapper, consultationMapper, consultationStore, profileMapper, captionsResponseMapper));
  }

  @Override
  public BooleanSource get() {
    // The providers are called left to right. If one throws, the later ones are not called and no
    // loader is made. Each get() makes a fresh call to the module.
    return provideDataSource(module, assetManagerProvider.get(), taxonomyDaoProvider.get(), doctorDaoProvider.get(), scheduleDaoProvider.get(), clinicDaoProvider.get(), mapperProvider.get(), garvavoMapperProvider.get(), consultationMapperProvider.get(), consultationStoreProvider.get(), profileMapperProvider.get(), captionsResponseMapperProvider.get());
  }
}
