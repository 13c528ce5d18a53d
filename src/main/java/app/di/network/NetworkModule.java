/*
 * Plain module object that builds the mappers and loaders the factories in this package hand out;
 * each provide method constructs a new instance on every call. Several mappers receive the one
 * Gson held by the module, and provideRecordRepository combines three other mappers into a
 * GarvavoGarneZoMapper.
 */
package app.di.network;

import android.content.Context;

import app.config.mapping.CaptionsResponseMapper;
import app.config.mapping.SubscriptionsConfigMapper;
import app.config.mapping.SuggestedTaxonomyMapper;

import app.inbox.mapper.InboxNotificationMapper;

import app.responses.ArticleListLoader;
import app.responses.InboxNotificationsLoader;

import app.garvavo.mapping.ClinicMapper;
import app.garvavo.mapping.DoctorMapper;
import app.garvavo.mapping.GarvavoGarneZoMapper;
import app.garvavo.mapping.GarvavoSessionMapper2;

import com.google.gson.Gson;

import error2.ErrorMapper;

import network.mapper.AppointmentMapper;
import network.mapper.ArticleMapper;
import network.mapper.FeedbackMapper;

public class NetworkModule {
    /**
     * Created once per module instance and shared by every mapper built here that takes a Gson, so
     * all of them use Gson's default settings.
     */
    public final Gson gson = new Gson();

    public AppointmentMapper provideCacheStore() {
        return new AppointmentMapper();
    }

    public CaptionsResponseMapper provideSettingsStore() {
        return new CaptionsResponseMapper();
    }

    public SubscriptionsConfigMapper provideProfileStore() {
        return new SubscriptionsConfigMapper();
    }

    public SuggestedTaxonomyMapper provideContextStore(Context context) {
        return new SuggestedTaxonomyMapper(context);
    }

    public ArticleListLoader provideNotificationStore(Context context) {
        // The declared return type is ArticleListLoader while the object built is an
        // ArticleMapper, so callers see only the loader type.
        return new ArticleMapper(context, gson);
    }

    public ErrorMapper provideAnalytics() {
        return new ErrorMapper(gson);
    }

    public InboxNotificationsLoader provideInboxDataSource() {
        return new InboxNotificationMapper();
    }

    public GarvavoGarneZoMapper provideRecordRepository(DoctorMapper doctorMapper, GarvavoSessionMapper2 garvavoSessionMapper, ClinicMapper clinicMapper) {
        // The constructor order differs from the parameter order: Gson, session mapper, doctor
        // mapper, clinic mapper. Keep this mapping if either signature changes.
        return new GarvavoGarneZoMapper(gson, garvavoSessionMapper, doctorMapper, clinicMapper);
    }

    public ClinicMapper provideVitalsStore() {
        return new ClinicMapper(gson);
    }

    public DoctorMapper provideHealthStore() {
        return new DoctorMapper(gson);
    }

    public GarvavoSessionMapper2 provideGarvavoStore() {
        return new GarvavoSessionMapper2(gson);
    }

    public FeedbackMapper provideFeedbackStore() {
        return new FeedbackMapper();
    }

    /**
     * The fully qualified return type is garvavo.mapping.GarvavoSessionMapper2, a different class
     * from the imported app.garvavo.mapping.GarvavoSessionMapper2 that provideGarvavoStore
     * returns.
     */
    public garvavo.mapping.GarvavoSessionMapper2 provideDocumentStore() {
        return new garvavo.mapping.GarvavoSessionMapper2(gson);
    }
}
