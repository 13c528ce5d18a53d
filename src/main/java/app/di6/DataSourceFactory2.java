package app.di6;

import android.content.res.AssetManager;
import app.config.mapping.CaptionsResponseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.GarvavoTaxonomyDao;
import doctor.DoctorProfileMapper;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import app.flag.source.BooleanSource;
import ru.yandex.med.implementation.mappers.GarvavoMapper;

public final class DataSourceFactory2 implements Factory<BooleanSource> {
  /**
   * Passes eleven inputs positionally to createResourceLoader. ListItemDao, ListCacheDao and
   * AuthStateStore arrive under the names doctorDao, scheduleDao and clinicDao, so match arguments
   * by type when editing.
   */
  public static BooleanSource provideDataSource(ResourceModule module, AssetManager assetManager,
      GarvavoTaxonomyDao taxonomyDao, ListItemDao doctorDao, ListCacheDao scheduleDao,
      AuthStateStore clinicDao, GarvavoCatalogMapper mapper, GarvavoMapper garvavoMapper,
      ConsultationMapper consultationMapper, ConsultationStore consultationStore,
      DoctorProfileMapper profileMapper, CaptionsResponseMapper captionsResponseMapper) {
    return Preconditions.checkNotNullFromProvides(module.createResourceLoader(assetManager, taxonomyDao, doctorDao, scheduleDao, clinicDao, mapper, garvavoMapper, consultationMapper, consultationStore, profileMapper, captionsResponseMapper));
  }
}
