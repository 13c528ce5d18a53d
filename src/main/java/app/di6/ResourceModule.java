/*
 * Builds cache-related objects. createResourceStore returns a new CacheUpdateTask as a
 * CacheUpdater, the type that FacadeModule.bindNotificationFacade takes. createResourceLoader
 * assembles a GarvavoCachePrecacher from an AssetManager, five DAO or store inputs and five
 * mappers. Each call makes a new object, and the module keeps no state.
 */
package app.di6;

import android.content.Context;
import android.content.res.AssetManager;

import app.config.mapping.CaptionsResponseMapper;
import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.doctor.ProfileMapper;
import app.flag.source.BooleanSource;
import app.flag.source.CacheUpdater;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import cache.precache.CacheUpdateTask;
import cache.precache.GarvavoCachePrecacher;
import ru.yandex.med.implementation.mappers.GarvavoMapper;

public class ResourceModule {

    public CacheUpdater createResourceStore(Context context) {
        return new CacheUpdateTask(context);
    }

    /**
     * The eleven parameters go into the constructor unchanged and unchecked. Their names do not
     * match the types they hold (scheduleDao is a ListItemDao, for example), so match arguments by
     * type when editing.
     */
    public BooleanSource createResourceLoader
    (AssetManager provider,
     GarvavoTaxonomyDao doctorsDao,
     ListItemDao scheduleDao,
     ListCacheDao placesDao,
     AuthStateStore storage,
     GarvavoCatalogMapper doctorsMapper,
     GarvavoMapper scheduleMapper,
     ConsultationMapper patientsMapper,
     ConsultationStore appointmentsDao,
     ProfileMapper patientsTaxonomyMapper,
     CaptionsResponseMapper appointmentsConfigMapper
     ) {
        // Argument order differs from the parameter list: appointmentsDao goes fifth, ahead of
        // storage, and patientsMapper comes before scheduleMapper. Keep this call matched to the
        // GarvavoCachePrecacher constructor when adding inputs.
        return new GarvavoCachePrecacher(
                provider,
                doctorsDao,
                scheduleDao,
                placesDao,
                appointmentsDao,
                storage,
                doctorsMapper,
                patientsMapper,
                scheduleMapper,
                patientsTaxonomyMapper,
                appointmentsConfigMapper
        );
    }

}
