/*
 * Static factory methods, each of which builds a new implementation object from its arguments and
 * returns it under an API interface. No state is kept and no instance is needed; FacadeFactory2,
 * for one, calls bindDirectoryFacade directly. The method names do not follow what the methods
 * build, so find a binding by its return type and its constructed class. Several inputs recur:
 * GarvavoBasicApi, GarvavoRepository, AuthRepository and GarvavoSessionDao each feed more than one
 * facade.
 */
package app.di6;

import android.content.Context;

import java.util.List;

import api.AppointmentsRepository;
import api.ArticleRepository;
import api.DoctorsSource;
import api.FavoriteDoctorsRepository;
import api.FlagsRepository;
import api.MedstatusRepository;
import api.PrescriptionPhotoRepository;
import api.SubscriptionRepository;
import api.GarvavoRepository;
import storage.SubscriptionsConfigSource;
import app.data.LogoutFacade;
import domain.AuthRepository;
import account.AccountFacade;
import domain.Repository;
import app.data.dao.AuthStateStore;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.feedback.FeedbackMapper;
import app.flag.source.CacheUpdater;
import app.job.JobListener;
import app.logging.FileLogDelegate;
import app.preferences.SettingsStore;
import prefs.PrefsStorage;
import app.util2.GarvavoServicePriceFormatter;
import app.promotions3.PromotionsRepository;
import app.push2.PushHandler;
import app.garvavo.api.FeedbackSender;
import app.garvavo.api.SubscriptionsProvider;
import app.garvavo.api2.GarvavoLookupApi;
import app.tracking2.TrackerDispatcher;
import app.resources2.StringResolver;
import error2.ErrorMapper;
import ru.yandex.med.implementation.facade.AccountFacadeImpl;
import ru.yandex.med.implementation.facade.AppointmentsFacadeImpl;
import ru.yandex.med.implementation.facade.ArticlesFacadeImpl;
import ru.yandex.med.implementation.facade.ChatHistoryFacade;
import ru.yandex.med.implementation.facade.CompositeRouteResolver;
import ru.yandex.med.implementation.facade.ConfigHolder;
import ru.yandex.med.implementation.facade.LogoutFacadeImpl;
import ru.yandex.med.implementation.facade.OnboardingStateStore;
import ru.yandex.med.implementation.facade.OptionalGarvavoSessionFacadeImpl;
import ru.yandex.med.implementation.facade.PreCacheServiceLauncher;
import ru.yandex.med.implementation.facade.PrescriptionFileRepositoryImpl;
import ru.yandex.med.implementation.facade.PrescriptionPhotoFacadeImpl;
import ru.yandex.med.implementation.facade.PromotionsFacadeImpl;
import ru.yandex.med.implementation.facade.SubscriptionActivationFacade;
import ru.yandex.med.implementation.facade.SubscriptionsFacade;
import ru.yandex.med.implementation.facade.SyncCompletableAdapter;
import ru.yandex.med.implementation.facade.GarvavoFeedbackFacade;
import ru.yandex.med.implementation.facade.GarvavoServicesFacadeImpl;
import ru.yandex.med.implementation.facade.GarvavoSessionFacadeImpl;
import ru.yandex.med.implementation.facade.GarvavoSessionFacadeImpl2;
import ru.yandex.med.implementation.facade.GarvavoSessionsFacadeImpl;
import ru.yandex.med.implementation.facade.GarvavoTaxonomyFacadeImpl;
import ru.yandex.med.implementation.facade.GarvavoTrackingService;
import ru.yandex.med.network.implementation.api.AccountApi;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.implementation.mappers.platform.GarvavoSessionMapper;
import ru.yandex.med.implementation.mappers.platform.PlatformMapperHolder;
import garvavo.api.AppointmentsApi;
import garvavo.api.ArticleSettingsApi;
import garvavo.api.CacheClearApi;
import garvavo.api.ChatHistoryApi;
import facades.ConfigFacade;
import garvavo.api.ConnectionApi;
import garvavo.api.LifecycleApi;
import garvavo.api.LocalFilesApi;
import garvavo.api.PrescriptionPhotoApi;
import garvavo.api.PromotionsApi2;
import garvavo.api.SessionStartApi;
import garvavo.api.SubscriptionApi2;
import garvavo.api.SubscriptionsConfigApi;
import garvavo.api.SurveyApi;
import garvavo.api.GarvavoApi2;
import garvavo.api.GarvavoFeedbackApi;
import garvavo.api.GarvavoGarnezoApi;
import garvavo.api.TelveLia;
import garvavo.api.GarvavoSessionHistoryApi;
import garvavo.api.GarvavoSessionLookupApi;
import garvavo.api.GarvavoTaxonomyApi;
import garvavo.repository.GarvavoBasicApi;

public abstract class FacadeModule {

    /**
     * Returns a GarvavoTrackingService typed as GarvavoGarnezoApi. It receives both the general
     * Repository and the GarvavoRepository.
     */
    public static GarvavoGarnezoApi bindSessionFacade
    (Repository repository,
     GarvavoRepository garvavoRepository) {
        return new GarvavoTrackingService(repository, garvavoRepository);
    }

    /**
     * Wraps the PrescriptionPhotoRepository in a new PrescriptionPhotoFacadeImpl. The same
     * repository type is also the second input of bindTokenFacade.
     */
    public static PrescriptionPhotoApi bindAuthFacade(PrescriptionPhotoRepository repository) {
        return new PrescriptionPhotoFacadeImpl(repository);
    }

    /**
     * AppointmentsFacadeImpl takes the appointments repository first and the photo repository
     * second, the same order as the parameters.
     */
    public static AppointmentsApi bindTokenFacade
    (AppointmentsRepository appointmentsRepository,
     PrescriptionPhotoRepository photoRepository) {
        return new AppointmentsFacadeImpl(appointmentsRepository, photoRepository);
    }

    /**
     * Combines the subscriptions provider, the config provider and the AuthStateStore into one
     * SubscriptionsFacade.
     */
    public static SubscriptionsConfigApi bindProfileFacade(SubscriptionsProvider provider, SubscriptionsConfigSource configProvider, AuthStateStore storage) {
        return new SubscriptionsFacade(provider, configProvider, storage);
    }

    /**
     * The three inputs reach ArticlesFacadeImpl in declaration order: the article repository, then
     * the tracker dispatcher, then the flags repository.
     */
    public static ArticleSettingsApi bindDeviceFacade(
            ArticleRepository articleRepository,
            TrackerDispatcher trackerDispatcher,
            FlagsRepository flagsRepository
    ) {
        return new ArticlesFacadeImpl(
                articleRepository,
                trackerDispatcher,
                flagsRepository
        );
    }

    /**
     * Returns a PrescriptionFileRepositoryImpl, built from the settings store and the file log
     * delegate, under the LocalFilesApi type.
     */
    public static LocalFilesApi bindPatientFacade(
            SettingsStore settingsStore,
            FileLogDelegate fileLogDelegate
    ) {
        return new PrescriptionFileRepositoryImpl(settingsStore, fileLogDelegate);
    }

    /**
     * All six inputs go to GarvavoServicesFacadeImpl in declaration order; keep both lists aligned
     * when one changes.
     */
    public static GarvavoApi2 bindVisitFacade
    (StringResolver stringResolver,
     FavoriteDoctorsRepository favoriteDoctorsRepository,
     GarvavoBasicApi garvavoBasicApi,
     GarvavoServicePriceFormatter priceFormatter,
     GarvavoMapper dataMapper,
     DoctorsSource doctorsSource) {
        return new GarvavoServicesFacadeImpl(
                stringResolver,
                favoriteDoctorsRepository,
                garvavoBasicApi,
                priceFormatter,
                dataMapper,
                doctorsSource
        );
    }

    /**
     * The logout facade works over the session DAO only. The same GarvavoSessionDao type also
     * feeds bindDocumentFacade and bindSearchFacade.
     */
    public static LogoutFacade bindLogoutFacade(GarvavoSessionDao sessionDao) {
        return new LogoutFacadeImpl(sessionDao);
    }

    /**
     * GarvavoSessionFacadeImpl and GarvavoSessionFacadeImpl2 are distinct classes: this one backs
     * TelveLia, and the other backs SessionStartApi.
     */
    public static TelveLia bindPaymentFacade(GarvavoRepository garvavoRepository, AuthRepository profileRepository) {
        return new GarvavoSessionFacadeImpl(garvavoRepository, profileRepository);
    }

    /**
     * Wraps the SubscriptionsProvider in a ConfigHolder. The same provider type is the first input
     * of bindProfileFacade.
     */
    public static ConfigFacade bindAddressFacade(SubscriptionsProvider configRepository) {
        return new ConfigHolder(configRepository);
    }

    /**
     * Returns an OnboardingStateStore over the PrefsStorage, typed as LifecycleApi.
     */
    public static LifecycleApi bindRegionFacade(PrefsStorage prefsStorage) {
        return new OnboardingStateStore(prefsStorage);
    }

    /**
     * Wraps the PromotionsRepository in a new PromotionsFacadeImpl, returned as PromotionsApi2.
     */
    public static PromotionsApi2 bindCityFacade(PromotionsRepository promotionsRepository) {
        return new PromotionsFacadeImpl(promotionsRepository);
    }

    /**
     * The handler list is neither copied nor checked here, so CompositeRouteResolver receives the
     * same list reference, whether it is empty or not.
     */
    public static SurveyApi bindSpecialtyFacade(List<PushHandler> handlers) {
        return new CompositeRouteResolver(handlers);
    }

    /**
     * GarvavoTaxonomyFacadeImpl receives all six inputs in declaration order. GarvavoBasicApi and
     * GarvavoMapper also feed bindVisitFacade, and MedstatusRepository also feeds
     * bindDirectoryFacade.
     */
    public static GarvavoTaxonomyApi bindDoctorFacade
    (GarvavoBasicApi garvavoBasicApi,
     GarvavoTaxonomyDao taxonomyDao,
     ListItemDao listItemDao,
     ListCacheDao listCacheDao,
     GarvavoMapper dataMapper,
     MedstatusRepository medstatusRepository) {
        return new GarvavoTaxonomyFacadeImpl(
                garvavoBasicApi,
                taxonomyDao,
                listItemDao,
                listCacheDao,
                dataMapper,
                medstatusRepository
        );
    }

    /**
     * Takes a GarvavoLookupApi, the type ClientModule2.provideRetryPolicy returns, together with
     * both session mappers, the session repository and the error mapper.
     */
    public static SessionStartApi bindGarvavoFacade
            (AuthRepository profileRepository,
             PlatformMapperHolder stateMapper,
             GarvavoSessionMapper sessionMapper,
             GarvavoLookupApi lookupApi,
             GarvavoRepository sessionRepository,
             ErrorMapper errorMapper
            ) {
        return new GarvavoSessionFacadeImpl2(
                profileRepository,
                stateMapper,
                sessionMapper,
                lookupApi,
                sessionRepository,
                errorMapper
        );
    }


    /**
     * Takes a Context and a CacheUpdater, the type that ResourceModule.createResourceStore
     * returns, and wraps both in a PreCacheServiceLauncher.
     */
    public static ConnectionApi bindNotificationFacade(Context context, CacheUpdater cacheUpdater) {
        return new PreCacheServiceLauncher(context, cacheUpdater);
    }


    /**
     * GarvavoSessionsFacadeImpl pairs the AuthRepository with the session DAO, in that order.
     */
    public static GarvavoSessionHistoryApi bindDocumentFacade
    (AuthRepository profileRepository,
     GarvavoSessionDao sessionDao) {
        return new GarvavoSessionsFacadeImpl(profileRepository, sessionDao);
    }

    /**
     * Wraps the SubscriptionRepository in a SubscriptionActivationFacade, typed as
     * SubscriptionApi2.
     */
    public static SubscriptionApi2 bindHistoryFacade(SubscriptionRepository subscriptionRepository) {
        return new SubscriptionActivationFacade(subscriptionRepository);
    }

    /**
     * ChatHistoryFacade is built from the network API alone.
     */
    public static ChatHistoryApi bindMessagingFacade(GarvavoBasicApi garvavoBasicApi) {
        return new ChatHistoryFacade(garvavoBasicApi);
    }

    /**
     * The five inputs go to GarvavoFeedbackFacade in declaration order. JobListener is the type
     * that LocationModule.createLocationService reads from a JobComponent.
     */
    public static GarvavoFeedbackApi bindSearchFacade(FeedbackSender feedbackSender, GarvavoSessionDao sessionDao, GarvavoSessionInfoDao sessionInfoDao,
                                                      JobListener jobListener,
                                                      FeedbackMapper feedbackMapper) {
        return new GarvavoFeedbackFacade(feedbackSender, sessionDao, sessionInfoDao, jobListener, feedbackMapper);
    }

    /**
     * The network API, the GarvavoRepository and the Repository go to
     * OptionalGarvavoSessionFacadeImpl in declaration order.
     */
    public static GarvavoSessionLookupApi bindCalendarFacade(
            GarvavoBasicApi garvavoBasicApi,
            GarvavoRepository garvavoRepository,
            Repository repository) {
        return new OptionalGarvavoSessionFacadeImpl(
                garvavoBasicApi,
                garvavoRepository,
                repository
        );
    }


    /**
     * Each call makes a new SyncCompletableAdapter, so every FacadeFactory2.get() yields a
     * separate adapter over the repository it resolved.
     */
    public static CacheClearApi bindDirectoryFacade(MedstatusRepository medstatusRepository) {
        return new SyncCompletableAdapter(medstatusRepository);
    }

    /**
     * AccountFacadeImpl receives the Context, the AccountApi and the Repository, in that order.
     */
    public static AccountFacade bindAccountFacade(Context context, AccountApi accountApi, Repository repository) {
        return new AccountFacadeImpl(context, accountApi, repository);
    }
}
