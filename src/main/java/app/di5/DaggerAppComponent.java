/*
 * Builds and holds the application's object graph. The Builder gathers seventeen modules, the
 * private constructor stores them, and initialize() creates one Provider per binding in dependency
 * order. Most providers are wrapped in DoubleCheck, so each object is built lazily on its first
 * get() and reused for the life of this component. The interface getters hand out those
 * singletons, and the inject methods fill fields of screens, services and jobs from them.
 * createUiComponent makes a new UiComponentImpl per call, from which splash and main graphs come,
 * while getMedicinePushBuilder yields a push graph; all of them read the parent's singletons
 * through their appComponent reference.
 */
package app.di5;

import account.AccountFacade;
import account.CityRepository;
import account.CityRepositoryFactory;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import androidx.fragment.app.FragmentFactory;
import api.InboxRepository;
import api.SubscriptionRepository;
import app.activity2.CurrentActivityProvider;
import app.analytics.favorites.UiConfig;
import app.analytics3.AppMetricaReporter;
import app.analytics3.AppsFlyerReporter;
import app.analytics3.AppsFlyerReporterFactory;
import app.analytics3.FatalErrorReporter;
import app.appointments.AppointmentsPresenter;
import app.appointments.AppointmentsPresenterInjector;
import app.appointments.AppointmentsRouter;
import app.article.ui.ArticlePresenterInjector;
import app.article.ui.ArticleTaxonomyActions;
import app.auth.presenter.AuthPresenter;
import app.auth.presenter.AuthPresenterInjector;
import app.caldalia.CaldaLiaPresenter;
import app.caldalia.CaldaLiaPresenterInjector;
import app.caldalia.CaldaLiaRouter;
import app.config.EventSink;
import app.config.RemoteConfigManager;
import app.config.RemoteConfigStrings;
import app.config.impl.RemoteConfigServiceInjector;
import app.config.mapping.CaptionsResponseMapper;
import app.config.mapping.CaptionsResponseMapperFactory;
import app.consultation.ConsultationView;
import app.container.ServiceHub;
import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.data.dao.InboxNotificationDao;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.PrescriptionPhotoDao;
import app.data.dao.ReferralDao;
import app.debug.ui.DebugFeatureActions;
import app.debug.ui.DebugMenuPresenter;
import app.deeplink.DeepLinkHandler;
import app.di6.AccountApiFactory;
import app.di6.AccountFacadeFactory;
import app.di6.AnalyticsFactory;
import app.di6.AnalyticsFactory2;
import app.di6.AnalyticsFactory3;
import app.di6.AnalyticsFactory4;
import app.di6.ApiClientFactory;
import app.di6.ApiClientFactory2;
import app.di6.ApiConfigFactory;
import app.di6.ApiProviderFactory;
import app.di6.AppEventSourceFactory;
import app.di6.AppointmentsProviderFactory;
import app.di6.ArticlesProviderFactory;
import app.di6.AssetsFactory;
import app.di6.AuthComponentFactory;
import app.di6.AuthConfigFactory;
import app.di6.AuthConfigProviderFactory;
import app.di6.AuthDataSourceFactory;
import app.di6.AuthInterceptorsFactory;
import app.di6.AuthServiceFactory;
import app.di6.AuthServiceFactory2;
import app.di6.AuthSessionProviderFactory;
import app.di6.AuthSessionStoreFactory;
import app.di6.CacheDataSourceFactory;
import app.di6.CacheFactory;
import app.di6.CacheFactory2;
import app.di6.CacheStoreFactory;
import app.di6.CaldaLiaRouterFactory;
import app.di6.CartRepositoryFactory;
import app.di6.CatalogServiceFactory;
import app.di6.ChannelFactory;
import app.di6.ChatEventSourceFactory;
import app.di6.ChatFactory;
import app.di6.ChatRepositoryFactory;
import app.di6.ChatUpdateSourceFactory;
import app.di6.ClientApiFactory;
import app.di6.ClientBuilderFactory;
import app.di6.ClientConfigFactory;
import app.di6.ClientFactory;
import app.di6.ClientFactory2;
import app.di6.ClientPolicyFactory;
import app.di6.ClientProviderFactory;
import app.di6.ConfigDefaultsFactory;
import app.di6.ConfigFactory;
import app.di6.ConfigFactory4;
import app.di6.ConfigStoreFactory;
import app.di6.ConsultationStoreFactory;
import app.di6.ContextFactory;
import app.di6.ContextParamsFactory;
import app.di6.CookieJarFactory;
import app.di6.CoreServiceFactory2;
import app.di6.CrashReporterFactory2;
import app.di6.DataSourceFactory;
import app.di6.DataSourceFactory2;
import app.di6.DatabaseFactory;
import app.di6.DatabaseFactory2;
import app.di6.DatabaseFactory3;
import app.di6.DoctorFacadeFactory;
import app.di6.DoctorInfoRouterFactory;
import app.di6.DomainServiceFactory;
import app.di6.DownloadManagerFactory;
import app.di6.EnterCodeRouterFactory;
import app.di6.ErrorMapperFactory;
import app.di6.ErrorMapperFactory2;
import app.di6.EtagInterceptorFactory;
import app.di6.FacadeFactory2;
import app.di6.FeatureFactory;
import app.di6.FileLogDelegateFactory;
import app.di6.FileStoreFactory;
import app.di6.GarvavoBasicApiFactory;
import app.di6.GarvavoFacadeFactory;
import app.di6.GarvavoRouterFactory;
import app.di6.GarvavoTaxonomyDaoFactory;
import app.di6.GsonFactory;
import app.di6.HeaderInterceptorFactory;
import app.di6.HttpClientFactory;
import app.di6.ImageProviderFactory;
import app.di6.IntentFactory;
import app.di6.IntentFactory2;
import app.di6.IntentHandlerFactory;
import app.di6.InteractorFactory;
import app.di6.InterceptorsProviderFactory;
import app.di6.LocationFactory;
import app.di6.LocationProviderFactory;
import app.di6.LocationStoreFactory;
import app.di6.LoggerFactory;
import app.di6.LoggingInterceptorFactory;
import app.di6.LogoutEventSourceFactory;
import app.di6.MapperFactory;
import app.di6.MapperFactory2;
import app.di6.MapperFactory3;
import app.di6.MapperRegistryFactory;
import app.di6.MessageFactory;
import app.di6.MessageFactory2;
import app.di6.NetworkServiceFactory;
import app.di6.NotificationFacadeFactory;
import app.di6.NotificationFactory;
import app.di6.NotificationStoreFactory;
import app.di6.OAuthTokenInterceptorFactory;
import app.di6.OkHttpClientFactory;
import app.di6.OrderPresenterFactory;
import app.di6.PassportRouterFactory;
import app.di6.PaymentFactory;
import app.di6.PaymentGatewayFactory;
import app.di6.PhotoRouterFactory;
import app.di6.PluginListFactory;
import app.di6.PreferencesFactory;
import app.di6.PreferencesFactory2;
import app.di6.PrescriptionRepositoryFactory;
import app.di6.ProductPresenterFactory;
import app.di6.ProfileEventSourceFactory;
import app.di6.ProfileRepositoryFactory;
import app.di6.ProfileStoreFactory;
import app.di6.ProfileSyncFactory;
import app.di6.ProfileUseCaseFactory;
import app.di6.PushClientFactory;
import app.di6.ReaderMapperFactory;
import app.di6.RefreshEventSourceFactory;
import app.di6.ReminderStoreFactory;
import app.di6.ReportFactory;
import app.di6.ReportFactory2;
import app.di6.ReportServiceFactory;
import app.di6.RepositoryFactory;
import app.di6.RepositoryFactory2;
import app.di6.RepositoryFactory3;
import app.di6.RepositoryProviderFactory;
import app.di6.RequestBuilderFactory;
import app.di6.RequestHandlersFactory;
import app.di6.RouteFactory;
import app.di6.ScannerFactory;
import app.di6.ScheduleApiFactory;
import app.di6.ScheduleFactory;
import app.di6.ScheduleRepositoryFactory;
import app.di6.SchedulerFactory;
import app.di6.ScreenPresenterFactory;
import app.di6.SearchFactory;
import app.di6.SearchFactory2;
import app.di6.SearchIndexFactory;
import app.di6.SecretsFactory;
import app.di6.ServiceFactory;
import app.di6.ServiceInterceptorFactory;
import app.di6.SessionFactory;
import app.di6.SessionListenerFactory;
import app.di6.SessionManagerFactory;
import app.di6.SessionRepositoryFactory;
import app.di6.SessionStoreFactory;
import app.di6.SettingsFactory;
import app.di6.SettingsStoreFactory;
import app.di6.SettingsStoreFactory2;
import app.di6.SettingsStoreFactory3;
import app.di6.SpecialtyFacadeFactory;
import app.di6.StateUpdateSourceFactory;
import app.di6.StorageFactory;
import app.di6.StorageFactory2;
import app.di6.StorageFactory3;
import app.di6.SubscriptionMapperFactory;
import app.di6.SubscriptionMapperFactory2;
import app.di6.SyncFactory2;
import app.di6.TimerFactory;
import app.di6.TrackerFactory;
import app.di6.UiConfigFactory;
import app.di6.UpdateCheckServiceFactory;
import app.di6.UpdateSchedulerFactory;
import app.di6.UseCaseFactory;
import app.di6.UserRepositoryFactory;
import app.di6.UserRepositoryFactory2;
import app.di6.ValidatorFactory;
import app.di6.ViewModelFactory;
import app.di6.VisitPresenterFactory;
import app.doctor.ProfileMapperFactory;
import app.entercode.EnterCodePresenter;
import app.entercode.EnterCodePresenterInjector;
import app.entercode.EnterCodeRouter;
import app.error.RxErrorHandler;
import app.error.RxErrorHandlerFactory;
import app.feedback.FeedbackMapper;
import app.feedback.FeedbackMapperFactory;
import app.flag.source.BooleanSource;
import app.flag.source.CacheUpdater;
import app.flags.BooleanFlagSource;
import app.gallery2.PhotoGalleryFragment;
import app.gallery2.PhotoGalleryPresenter;
import app.gallery2.PhotoGalleryPresenterInjector;
import app.gallery2.PhotoRouter;
import app.garvavo.AppointmentHistorySourceImpl;
import app.garvavo.AppointmentsRepositoryFactory;
import app.garvavo.AppointmentsRepositoryImpl;
import app.garvavo.ArticleMapperFactory;
import app.garvavo.ArticlesRepository;
import app.garvavo.ArticlesRepositoryFactory;
import app.garvavo.DoctorRepository;
import app.garvavo.DoctorRepositoryFactory;
import app.garvavo.DoctorsSourceImpl;
import app.garvavo.DoctorsSourceImplFactory;
import app.garvavo.FavoriteDoctorsRepository;
import app.garvavo.FavoriteDoctorsRepositoryFactory;
import app.garvavo.GarvavoSessionRepositoryImpl;
import app.garvavo.InboxRepositoryFactory;
import app.garvavo.InboxRepositoryImpl;
import app.garvavo.ItemsStore;
import app.garvavo.ItemsStoreFactory;
import app.garvavo.NotificationPreferences;
import app.garvavo.NotificationPreferencesFactory;
import app.garvavo.PrescriptionPhotoRepositoryFactory;
import app.garvavo.PrescriptionPhotoRepositoryImpl;
import app.garvavo.SubscriptionRepositoryFactory;
import app.garvavo.SubscriptionRepositoryImpl;
import app.garvavo.api.AppointmentsProvider;
import app.garvavo.api.ArticlesProvider;
import app.garvavo.api.FeedbackSender;
import app.garvavo.api.FileUploader2;
import app.garvavo.api.InboxNotificationsProvider;
import app.garvavo.api.SubscriptionsProvider;
import app.garvavo.api2.GarvavoLookupApi;
import app.garvavo.main.AppointmentsLoadTracker;
import app.garvavo.main.AppointmentsLoadTrackerFactory;
import app.garvavo.main.MainPresenter2;
import app.garvavo.main.MainPresenterInjector;
import app.garvavo.main.MainRouter;
import app.garvavo.result.GarvavoResultPresenter;
import app.garvavo.result.GarvavoResultPresenterInjector;
import app.garvavo.result.GarvavoResultView;
import app.inbox.notification.InboxNotificationPresenter;
import app.inbox.notification.InboxNotificationPresenterInjector;
import app.inbox.notification.InboxNotificationView;
import app.inject.PreCacheLoadMembersInjector;
import app.job.JobListener;
import app.lifecycle.AppForegroundTracker;
import app.lifecycle.AppStateListener;
import app.log.LogSink;
import app.logging.FileLogDelegate;
import app.logging.LogDelegateFactory;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import app.message.Payload;
import app.navigation2.AuthDataSource;
import app.network.component.AppComponentHolder;
import app.network.interceptors.EtagInterceptor;
import app.network.interceptors.RetryInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import app.network2.AnalyticsInterceptor;
import app.network2.NetworkErrorInterceptor;
import app.preferences.SettingsStore;
import app.prefs.FirstOpenTimeStore;
import app.prefs.FirstOpenTimeStoreFactory;
import app.prefs.PlatformScreenStore;
import app.prefs.PlatformScreenStoreFactory;
import app.prefs.RebrandingSheetStore;
import app.prefs.RebrandingSheetStoreFactory;
import app.prefs.SubscriptionsConfigStore;
import app.prefs.SubscriptionsConfigStoreFactory;
import app.prefs.TaxonomyPopupStore;
import app.prefs.TaxonomyPopupStoreFactory;
import app.prescription.PhotoStatusSource;
import app.prescription.PrescriptionPhotoStore;
import app.prescription2.PrescriptionPresenter;
import app.prescription2.PrescriptionPresenterInjector;
import app.presenter2.ServicesPresenter;
import app.presenter2.ServicesPresenterInjector;
import app.presenter3.ProfilePresenter;
import app.presenter3.ProfilePresenterInjector;
import app.presenter3.ProfileView;
import app.promotions3.PromotionsRepository;
import app.push.InstanceIdPresenter;
import app.push.InstanceIdPresenterFactory;
import app.push.PushMessageListener;
import app.push.PushMessagingPresenter;
import app.push.PushMessagingPresenterFactory;
import app.push2.PushHandler;
import app.request.AccountRequestSender;
import app.sdk.ResultCallback;
import app.session.SessionState2;
import app.settings.notifications.NotificationSettingsPresenter;
import app.settings.notifications.NotificationSettingsPresenterMembersInjector;
import app.settings.notifications.NotificationSettingsView;
import app.state.WalletPaymentInfoRouter;
import app.state.WalletPaymentInfoRouterFactory;
import app.subscription.DoctorProfileView;
import app.subscription.SubscriptionPresenter;
import app.subscription.SubscriptionPresenterMembersInjector;
import app.subscription.cancel.CancelPresenterMembersInjector;
import app.subscription.cancel2.SubscriptionCancelInjector;
import app.subscription.cancel2.SubscriptionCancelPresenter;
import app.subscription2.SubscriptionActivationPresenter;
import app.subscription2.SubscriptionPresenterBinder;
import app.subscription2.SubscriptionRouter;
import app.sync.CacheClearTask;
import app.sync.CacheClearTaskFactory;
import app.sync.CacheUpdateStarter;
import app.sync.CacheUpdateStarterFactory;
import app.sync.NoOpSyncCallbacks;
import app.sync.NoOpSyncCallbacksFactory;
import app.sync.NotificationsLoader;
import app.sync.NotificationsLoaderFactory;
import app.sync.TimestampInitializer;
import app.sync.TimestampInitializerFactory;
import app.taxonomy.ui.TaxonomyRouter;
import app.token.TokenPresenter;
import app.token.TokenPresenterInjector;
import app.token.TokenRouter;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.BaseActivity;
import app.ui.lifecycle.LifecycleListener;
import app.ui.missedconsultation.MissedConsultationPresenter;
import app.ui.missedconsultation.MissedConsultationPresenterInjector;
import app.ui.missedconsultation.MissedConsultationRouter;
import app.ui.onboarding.OnboardingFragment;
import app.ui.onboarding.OnboardingPresenter;
import app.ui.onboarding.OnboardingPresenterInjector;
import app.ui.subscription.SubscriptionDetailsPresenter;
import app.ui.subscription.SubscriptionDetailsPresenterInjector;
import app.util2.GarvavoServicePriceFormatter;
import app.util2.ResourceStringProvider;
import app.util2.ResourceStringProviderFactory;
import appointment.AppointmentDetailsFragment;
import appointment.AppointmentDetailsInjector;
import appointment.AppointmentPresenter;
import appointment.AppointmentPresenter_MembersInjector;
import articles.ArticleRouter;
import articles.FeedbackPresenter;
import articles.FeedbackPresenter_MembersInjector;
import auth.AuthInterceptor;
import auth.interceptors.OAuthTokenInterceptor;
import auth.interceptors.YandexAuthInterceptor;
import auth.repository.AuthStateStream;
import auth.repository.AuthStateStreamFactory;
import briledex.SessionDataViewFactoryRegistry;
import cachedata.CacheData;
import chat.ChatEvent;
import chat.ChatPresenter;
import chat.ChatPresenterInjector;
import chat.ChatUpdate;
import chat.ScreenCloser;
import chat2.ChatState;
import com.google.gson.Gson;
import component.AuthComponent;
import config.ApiConfig;
import config.AppConfigProvider;
import config.AppConfigProviderFactory;
import config.ConfigProvider;
import config.ConfigResult;
import di.JobComponent;
import di.component.GarvavoComponent;
import doctors.schedule.DoctorsFragment;
import doctors.schedule.DoctorsFragmentInjector;
import doctors.schedule.DoctorsPresenter;
import doctors.schedule.DoctorsPresenterInjector;
import domain.AuthRepository;
import domain.LogoutRepository;
import domain.ProfileRequirementsRepository;
import domain.Repository;
import error.ErrorConsumerFactory;
import error.ErrorConsumerFactory_Factory;
import error.ErrorObserverFactory;
import error.ErrorObserverFactory_Factory;
import error2.ErrorMapper;
import error2.ErrorMapper_Factory;
import events.AppEvent;
import events.LogoutEvent;
import events.ProfileEvent;
import events.RefreshEvent;
import feedbackparams.OutsideClickListener;
import feedbackparams.OutsideClickListenerFactory;
import flags.FeatureFlags;
import garvavo.GarvavoPresenter;
import garvavo.GarvavoPresenterBinder;
import garvavo.SessionManager2;
import garvavo.api.AppointmentsApi;
import garvavo.api.ArticleSettingsApi;
import garvavo.api.CacheClearApi;
import garvavo.api.ChatHistoryApi;
import garvavo.api.ConnectionApi;
import garvavo.api.GarvavoApi2;
import garvavo.api.GarvavoFeedbackApi;
import garvavo.api.GarvavoGarnezoApi;
import garvavo.api.GarvavoSessionHistoryApi;
import garvavo.api.GarvavoSessionLookupApi;
import garvavo.api.GarvavoTaxonomyApi;
import garvavo.api.InboxApi;
import garvavo.api.LifecycleApi;
import garvavo.api.LocalFilesApi;
import garvavo.api.PrescriptionPhotoApi;
import garvavo.api.PromotionsApi2;
import garvavo.api.ServiceSearchApi;
import garvavo.api.SessionStartApi;
import garvavo.api.SessionTokenApi;
import garvavo.api.SubscriptionsConfigApi;
import garvavo.api.SurveyApi;
import garvavo.api.SyncTrigger;
import garvavo.polling.GarvavoSessionsPoller;
import garvavo.polling.GarvavoSessionsPollerFactory;
import garvavo.polling.GarvavoSessionsPollingService_MembersInjector;
import garvavo.polling.SessionStarter;
import garvavo.polling.SessionStarterFactory;
import garvavo.price.GarvavoWizardFragment;
import garvavo.price.GarvavoWizardPresenterMembersInjector;
import garvavo.price.GarvavoWizardRouter;
import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoBasicApi;
import garvavo.session.mappers.GarvavoMapperRegistry;
import garvavo.session.ui.GarvavoSessionFragment;
import garvavo.session.ui.GarvavoSessionInjector;
import garvavo.session.ui.GarvavoSessionPresenter;
import garvavo.suggestion.TaxonomyNavigator;
import garvavo.ui.screens.ButtonPresenter;
import garvavo.ui.screens.ButtonPresenterInjector;
import garvavo.ui.screens.ButtonRouter;
import garvavo.ui.screens.SwitchPresenter;
import garvavo.ui.screens.SwitchPresenterInjector;
import inbox.notification.popup.InboxNotificationPopupPresenter;
import inbox.notification.popup.PresenterMembersInjector;
import init.AppInitializer;
import init.AppInitializerFactory;
import io.reactivex.Scheduler;
import jalviza.GarvavoSessionListener;
import java.util.List;
import km.ConditionSource;
import km.ConditionSourceFactory;
import km.RepositoryConditions;
import logs.LogsFragment;
import logs.LogsPresenter;
import logs.LogsPresenterInjector;
import logs.LogsSource;
import medicine.MedicineScreen;
import medicine.MedicineScreenMembersInjector;
import network.CookieInterceptor;
import network.CookieInterceptor_Factory;
import network.HeadersProvider;
import network.Interceptors;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import passport.PassportApi;
import payment.PaymentGateway;
import payment.PaymentMethodHolder;
import payment.view.ExternalPaymentLauncherImpl;
import payment.view.ExternalPaymentLauncherImplFactory;
import payment.view.WalletPresenter;
import payment.view.WalletPresenterFieldInjector;
import payment.view.WalletPresenterInjector;
import prefs.PrefsStorage;
import prescription.PrescriptionPhotoFragment;
import prescription.PrescriptionPhotoInjector;
import prescription.PrescriptionPhotoPresenter;
import prescription.PrescriptionPhotoRouter;
import promo.code.enter.PromoCodeEnterPresenter;
import promo.code.enter.PromoCodeEnterPresenterInjector;
import promo.code.enter.PromoCodeFragment;
import promocode.PromocodeProvider;
import promocode2.PromoCodePresenter;
import promocode2.PromoCodePresenterInjector;
import rate.conditions.ConditionProvider;
import receipt.ReceiptPresenter;
import repository.CallRepository;
import repository.CallRepositoryFactory;
import ru.yandex.med.auth.config.params.MedParams;
import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.implementation.facade.AuthStateListener;
import ru.yandex.med.implementation.facade.AuthStateListenerFactory;
import ru.yandex.med.implementation.facade.DeepLinkSectionFacadeFactory;
import ru.yandex.med.implementation.facade.DeepLinkSectionFacadeImpl;
import ru.yandex.med.implementation.facade.InboxNotificationsFacadeFactory;
import ru.yandex.med.implementation.facade.InboxNotificationsFacadeImpl;
import ru.yandex.med.implementation.facade.PendingDeepLinkProvider;
import ru.yandex.med.implementation.facade.PendingDeepLinkProviderFactory;
import ru.yandex.med.implementation.job.impl.CreateAnonymousAccountJob;
import ru.yandex.med.implementation.job.impl.CreateAnonymousAccountJobMembersInjector;
import ru.yandex.med.implementation.job.impl.UpdateAnonymousAccountPushTokenJob;
import ru.yandex.med.implementation.job.impl.UpdateAnonymousAccountPushTokenJobMembersInjector;
import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;
import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;
import ru.yandex.med.implementation.mappers.SessionMediaTypeMapperFactory;
import ru.yandex.med.implementation.mappers.SubscriptionMapper;
import ru.yandex.med.implementation.mappers.platform.AnnotatedPriceListMapper;
import ru.yandex.med.implementation.mappers.platform.AnnotatedPriceListMapperFactory;
import ru.yandex.med.implementation.mappers.platform.ChatAccessModelMapper;
import ru.yandex.med.implementation.mappers.platform.ChatAccessModelMapperFactory;
import ru.yandex.med.implementation.mappers.platform.ChatUserEntityMapper;
import ru.yandex.med.implementation.mappers.platform.ChatUserEntityMapperFactory;
import ru.yandex.med.implementation.mappers.platform.ChatUserModelMapper;
import ru.yandex.med.implementation.mappers.platform.ChatUserModelMapperFactory;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationsModelMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationsModelMapperFactory;
import ru.yandex.med.implementation.mappers.platform.DoctorEntityMapper;
import ru.yandex.med.implementation.mappers.platform.DoctorEntityMapperFactory;
import ru.yandex.med.implementation.mappers.platform.DoctorMapperProviderFactory;
import ru.yandex.med.implementation.mappers.platform.GarvavoSessionMapper;
import ru.yandex.med.implementation.mappers.platform.GarvavoSessionMapperFactory;
import ru.yandex.med.implementation.mappers.platform.GarvavoTaxonomyMapper;
import ru.yandex.med.implementation.mappers.platform.GarvavoTaxonomyMapperFactory;
import ru.yandex.med.implementation.mappers.platform.PatientEntityMapper;
import ru.yandex.med.implementation.mappers.platform.PatientEntityMapperFactory;
import ru.yandex.med.implementation.mappers.platform.PatientMapper;
import ru.yandex.med.implementation.mappers.platform.PatientMapperFactory;
import ru.yandex.med.implementation.mappers.platform.PlatformMapperHolder;
import ru.yandex.med.implementation.mappers.platform.PlatformMapperHolderFactory;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapperFactory;
import ru.yandex.med.implementation.mappers.platform.SessionModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionModelMapperFactory;
import ru.yandex.med.implementation.mappers.platform.SessionTaxonomyMapper;
import ru.yandex.med.implementation.mappers.platform.TaxonomyEntityMapper;
import ru.yandex.med.implementation.mappers.platform.TaxonomyEntityMapperFactory;
import ru.yandex.med.implementation.mappers.platform.TaxonomyModelMapperFactory;
import ru.yandex.med.implementation.mappers.platform.UserMapper;
import ru.yandex.med.implementation.mappers.platform.UserMapperFactory;
import ru.yandex.med.implementation.mappers.platform.VideoUserEntityMapper;
import ru.yandex.med.implementation.mappers.platform.VideoUserEntityMapperFactory;
import ru.yandex.med.implementation.mappers.platform.VideoUserMapperFactory;
import ru.yandex.med.implementation.mappers.platform.VideoUserModelMapper;
import ru.yandex.med.implementation.push.MedicinePushMessagingService;
import ru.yandex.med.implementation.push.MedicinePushMessagingServiceMembersInjector;
import ru.yandex.med.implementation.remote.config.FetchRemoteConfigService;
import ru.yandex.med.implementation.service.PreCacheLoadIntentService;
import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;
import ru.yandex.med.implementation.wallet.provider.info.GarvavoDoctorPaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.GarvavoDoctorPaymentInfoProviderFactory;
import ru.yandex.med.implementation.wallet.provider.info.PlatformDoctorPaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.PlatformDoctorPaymentInfoProviderFactory;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionPurchasePaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionPurchasePaymentInfoProviderFactory;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionResumePaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionResumePaymentInfoProviderFactory;
import ru.yandex.med.network.implementation.api.AccountApi;
import ru.yandex.med.schedule.InMemorySlotCache;
import ru.yandex.med.schedule.ScheduleCoordinatorFactory;
import ru.yandex.med.schedule.ScheduleDataSource;
import ru.yandex.med.schedule.ScheduleFacadeFactory;
import ru.yandex.med.schedule.ScheduleFacadeImpl;
import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.med.schedule.ScheduleRxFacadeFactory;
import ru.yandex.med.schedule.ScheduleRxFacadeImpl;
import ru.yandex.med.schedule.network.ScheduleApi;
import ru.yandex.med.schedule.network.ScheduleNetworkRepository;
import ru.yandex.med.schedule.network.ScheduleNetworkRepositoryFactory;
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactoryImpl;
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerViewModelFactoryImpl;
import ru.yandex.med.schedule.ui.slots.ScheduleSlotsFactory;
import ru.yandex.med.schedule.ui.slots.SlotPickerFactory;
import ru.yandex.med.ui.article.item.ArticlePresenter;
import ru.yandex.med.ui.check.CheckActivity;
import ru.yandex.med.ui.checkout.CheckoutFragment;
import ru.yandex.med.ui.checkout.CheckoutFragmentMembersInjector;
import ru.yandex.med.ui.checkout.CheckoutPresenter;
import ru.yandex.med.ui.checkout.CheckoutPresenterMembersInjector;
import ru.yandex.med.ui.debug.DebugMenuActivity;
import ru.yandex.med.ui.doctorinfo.DoctorInfoRouter;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoPresenter;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoPresenterInjector;
import ru.yandex.med.ui.garvavo.session.webview.MedstatusFormPresenter;
import ru.yandex.med.ui.garvavo.session.webview.MedstatusFormPresenter_MembersInjector;
import ru.yandex.med.ui.garvavo.session.webview.MedstatusFormWebViewActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardPresenter;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.main.MainIntentRouter;
import ru.yandex.med.ui.main.MainPresenter;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorFragment;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorFragmentInjector;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorPresenter;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorPresenterInjector;
import ru.yandex.med.ui.splash.SplashPresenter;
import settings.SettingsPresenter;
import settings.SettingsPresenterInjector;
import settings.SettingsView;
import settings.account.AccountNavigator;
import settings.account.AccountPresenter;
import settings.account.AccountPresenterInjector;
import source.EventSource;
import splash.SplashPresenterInjector;
import splash.SplashView;
import state.StateUpdate;
import storage.LocalStorage;
import storage.PlatformScreenSource;
import storage.RebrandingSheetSource;
import storage.TaxonomyPopupSource;
import storage.memory.InMemoryArticleTimestamps;
import storage.memory.InMemoryArticleTimestampsFactory;
import ui.doctor.CaldaLiaLauncher;
import ui.doctor.CaldaLiaLauncherFactory;
import ui.doctor.DoctorSource;
import ui.doctor.DoctorSourceFactory;
import ui.main.MainActivityMembersInjector;
import ui.main.MainNavigationView;
import ui.main.MainPresenterMembersInjector;
import ui.passport.PassportFragment;
import ui.passport.PassportPresenter;
import ui.passport.PassportPresenterInjector;
import ui.passport.PassportRouter;
import ui.sessiontype.SessionTypeInjector;
import ui.sessiontype.SessionTypePresenter;
import ui.sessiontype.SessionTypeRouter;
import ui.subscriptions.cancel.CancelSubscriptionView;
import valronix.GarneZoPresenter;
import valronix.GarneZoPresenterInjector;
import valronix.GarneZoRouter;
import wallet.WalletFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The app graph MedicineApplication builds, in Dagger's generated form: app-wide bindings are
 * held once (DoubleCheck), the UI graph and its splash, main and push graphs are built per call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements di.AppComponent {
  // The seventeen modules the providers call into. They are final and set only by the constructor.
  // The factories made in initialize() keep these references, so each binding always goes through
  // the module object that was passed to build().
  public final app.di6.AppModule appModule;
  public final app.di6.AuthModule authModule;
  public final app.di6.ClientModule clientModule;
  public final app.di6.ClientModule2 clientModule2;
  public final app.di6.ClientModule3 clientModule3;
  public final app.di6.ImageModule imageModule;
  public final app.di6.LocationModule locationModule;
  public final app.di6.MapperModule mapperModule;
  public final app.di6.MetricsModule metricsModule;
  // Also read directly: initialize() copies its baseUrl into stringProvider once. The URL must
  // therefore be non-null when build() runs, and later changes to that field are never seen by
  // this component.
  public final app.di6.NetworkModule networkModule;
  public final app.di6.PipelineModule pipelineModule;
  public final app.di6.PluginModule pluginModule;
  public final app.di6.ResourceModule resourceModule;
  // Source of both scheduler singletons: ConfigDefaultsFactory yields schedulerIoProvider and
  // ConfigFactory yields schedulerUiProvider. It is one of the four modules the Builder refuses to
  // build without.
  public final app.di6.SchedulerProviders schedulerProviders;
  public final app.di6.ScreenModule screenModule;
  public final app.di6.StorageModule storageModule;
  public final app.di6.UpdateModule updateModule;

  // Provider fields are non-final because initialize() assigns them after the constructor has
  // stored the modules. Each stays null until its own assignment runs, and a factory handed a
  // field before that point would capture null and fail on its first get().
  public Provider<PhotoStatusSource> photoStatusSourceProvider;
  public Provider<Context> contextProvider;
  // The io scheduler singleton. Presenters below receive it as their subscribe or io scheduler,
  // while schedulerUiProvider fills the observe, main or ui scheduler slots.
  public Provider<Scheduler> schedulerIoProvider;
  public Provider<AppMetricaReporter> appMetricaReporterProvider;
  public Provider<AppsFlyerReporter> appsFlyerReporterProvider;
  public Provider<FatalErrorReporter> fatalErrorReporterProvider;
  // One TrackerDispatcher for this component, injected under many roles (event bus, analytics,
  // messenger, command queue, notifier, metrica). Every receiver therefore shares the same
  // instance and whatever state it holds.
  public Provider<TrackerDispatcher> trackerDispatcherProvider;
  public Provider<UiConfig> uiConfigProvider;
  public Provider<PrefsStorage> prefsStorageProvider;
  public Provider<SettingsStore> settingsStoreProvider;
  public Provider<PassportApi> passportApiProvider;
  public Provider<HeadersProvider> headersProviderProvider;
  public Provider<CookieInterceptor> cookieInterceptorProvider;
  public Provider<Interceptors> interceptorsProvider;
  public Provider<MedParams> medParamsProvider;
  public Provider<ServiceHub> serviceHubProvider;
  public Provider<AuthComponent> authComponentProvider;
  public Provider<Repository> repositoryProvider;
  public Provider<app.text.StringResolver> stringResolverProvider;
  public Provider<AuthDataSource> authDataSourceProvider;
  public Provider<SessionDataViewFactoryRegistry> sessionDataViewFactoryRegistryProvider;
  public Provider<LogDelegateFactory> logDelegateFactoryProvider;
  public Provider<FileLogDelegate> fileLogDelegateProvider;
  public Provider<ApiConfig> apiConfigProvider;
  public Provider<YandexAuthInterceptor> yandexAuthInterceptorProvider;
  public Provider<RetryInterceptor> retryInterceptorProvider;
  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  public Provider<AnalyticsInterceptor> analyticsInterceptorProvider;
  public Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;
  public Provider<TimezoneInterceptor> timezoneInterceptorProvider;
  public Provider<AuthInterceptor> authInterceptorProvider;
  public Provider<JobComponent> jobComponentProvider;
  public Provider<JobListener> jobListenerProvider;
  public Provider<EtagInterceptor> etagInterceptorProvider;
  // The single OkHttpClient of this component. Its factory receives eight interceptor providers
  // plus interceptorsProvider and settingsStoreProvider, so all ten must be assigned before it in
  // initialize().
  public Provider<OkHttpClient> okHttpClientProvider;
  // The network-layer component. The HTTP service APIs (telveLia, file uploader, feedback sender,
  // inbox, account, subscriptions, appointments, articles) are each obtained from this one
  // instance through networkModule.
  public Provider<app.di2.AppComponent> appComponentProvider;
  public Provider<app.garvavo.api.TelveLia> telveLiaProvider;
  public Provider<AuthStateStream> authStateStreamProvider;
  public Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
  public Provider<ResourceStringProvider> resourceStringProviderProvider;
  public Provider<FavoriteDoctorsApi> favoriteDoctorsApiProvider;
  public Provider<GarvavoBasicApi> garvavoBasicApiProvider;
  // Unlike most fields here, this provider is not wrapped in DoubleCheck, so every get() calls
  // CacheFactory again instead of returning a cached result.
  public Provider<push.PushHandler> consultationPushHandlerProvider;
  // The database component, also returned by getDatabase(). The DAOs and stores built through
  // clientModule3 all come from this one instance.
  public Provider<app.di7.AppComponent> appComponent2Provider;
  public Provider<ReferralDao> referralDaoProvider;
  public Provider<app.doctor.DoctorMapper> doctorMapperProvider;
  public Provider<CaldaLiaLauncher> caldaLiaLauncherProvider;
  public Provider<FavoriteDoctorsRepository> favoriteDoctorsRepositoryProvider;
  public Provider<GarvavoServicePriceFormatter> garvavoServicePriceFormatterProvider;
  public Provider<GarvavoMapper> garvavoMapperProvider;
  // Holds networkModule.baseUrl as captured during initialize(). The InstanceFactory returns that
  // same string on every get().
  public Provider<String> stringProvider;
  public Provider<InMemorySlotCache> inMemorySlotCacheProvider;
  public Provider<ScheduleApi> scheduleApiProvider;
  public Provider<Gson> gsonProvider;
  public Provider<ErrorMapper> errorMapperProvider;
  public Provider<ScheduleNetworkRepository> scheduleNetworkRepositoryProvider;
  public Provider<ScheduleFacadeImpl> scheduleFacadeImplProvider;
  public Provider<ScheduleRxFacadeImpl> scheduleRxFacadeImplProvider;
  public Provider<AppComponentHolder> appComponentHolderProvider;
  public Provider<GarvavoComponent> garvavoComponentProvider;
  public Provider<app.garvavo.api2.GarvavoRepository> garvavoRepositoryProvider;
  public Provider<ru.yandex.med.implementation.mappers.platform.DoctorMapper> doctorMapper2Provider;
  public Provider<ChatUserModelMapper> chatUserModelMapperProvider;
  public Provider<VideoUserModelMapper> videoUserModelMapperProvider;
  public Provider<SessionTaxonomyMapper> sessionTaxonomyMapperProvider;
  public Provider<UserMapper> userMapperProvider;
  public Provider<SessionModelMapper> sessionModelMapperProvider;
  public Provider<ChatAccessModelMapper> chatAccessModelMapperProvider;
  public Provider<GarvavoTaxonomyMapper> garvavoTaxonomyMapperProvider;
  public Provider<AnnotatedPriceListMapper> annotatedPriceListMapperProvider;
  public Provider<ConsultationModelMapper> consultationModelMapperProvider;
  public Provider<ConsultationsModelMapper> consultationsModelMapperProvider;
  public Provider<AppointmentHistorySourceImpl> appointmentHistorySourceImplProvider;
  public Provider<DoctorsSourceImpl> doctorsSourceImplProvider;
  public Provider<GarvavoApi2> garvavoApi2Provider;
  public Provider<AuthStateListener> authStateListenerProvider;
  public Provider<RepositoryConditions> repositoryConditionsProvider;
  public Provider<ConditionSource> conditionSourceProvider;
  public Provider<ConditionProvider> conditionProviderProvider;
  public Provider<LifecycleListener> lifecycleListenerProvider;
  public Provider<RemoteConfigStrings> remoteConfigStringsProvider;
  public Provider<RxErrorHandler> rxErrorHandlerProvider;
  public Provider<CacheUpdateStarter> cacheUpdateStarterProvider;
  public Provider<NoOpSyncCallbacks> noOpSyncCallbacksProvider;
  // The event sources (this one and eventSource2 through eventSource8) are unscoped. Each get()
  // asks screenModule afresh, so that module, not this class, decides whether subscribers share
  // one stream.
  public Provider<EventSource<CacheData>> eventSourceProvider;
  public Provider<app.promotions3.SubscriptionApi2> subscriptionApi2Provider;
  public Provider<SubscriptionMapper> subscriptionMapperProvider;
  public Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;
  public Provider<CacheClearTask> cacheClearTaskProvider;
  public Provider<SessionManager2> sessionManager2Provider;
  public Provider<SessionStarter> sessionStarterProvider;
  public Provider<FirstOpenTimeStore> firstOpenTimeStoreProvider;
  public Provider<TimestampInitializer> timestampInitializerProvider;
  public Provider<NotificationsLoader> notificationsLoaderProvider;
  // The app-state listeners handed to the foreground tracker. The list is built from six scoped
  // providers in initialize().
  public Provider<List<AppStateListener>> list2Provider;
  public Provider<AppForegroundTracker> appForegroundTrackerProvider;
  public Provider<SessionState2> sessionState2Provider;
  public Provider<ru.yandex.med.implementation.mappers.ProfileMapper> profileMapperProvider;
  public Provider<DoctorSource> doctorSourceProvider;
  // Three interceptor lists are kept. The network and debug lists come from the same factory and
  // inputs but through separate DoubleChecks, while the app list is built from a smaller set
  // headed by the OAuth token interceptor.
  public Provider<List<Interceptor>> listNetworkProvider;
  public Provider<CurrentActivityProvider> currentActivityProviderProvider;
  public Provider<List<Interceptor>> listDebugProvider;
  public Provider<MonthNameMapper> monthNameMapperProvider;
  public Provider<OAuthTokenInterceptor> oAuthTokenInterceptorProvider;
  public Provider<List<Interceptor>> listAppProvider;
  public Provider<FileUploader2> fileUploader2Provider;
  public Provider<FeedbackSender> feedbackSenderProvider;
  public Provider<DayNameMapper> dayNameMapperProvider;
  public Provider<ResultCallback> resultCallbackProvider;
  public Provider<LogSink> logSinkProvider;
  public Provider<PaymentMethodHolder> paymentMethodHolderProvider;
  public Provider<SubscriptionPurchasePaymentInfoProvider> subscriptionPurchasePaymentInfoProviderProvider;
  public Provider<SubscriptionResumePaymentInfoProvider> subscriptionResumePaymentInfoProviderProvider;
  public Provider<AuthRepository> authRepositoryProvider;
  public Provider<PlatformMapperHolder> platformMapperHolderProvider;
  public Provider<ChatUserEntityMapper> chatUserEntityMapperProvider;
  public Provider<VideoUserEntityMapper> videoUserEntityMapperProvider;
  public Provider<PatientEntityMapper> patientEntityMapperProvider;
  public Provider<TaxonomyEntityMapper> taxonomyEntityMapperProvider;
  public Provider<DoctorEntityMapper> doctorEntityMapperProvider;
  public Provider<GarvavoSessionMapper> garvavoSessionMapperProvider;
  public Provider<GarvavoLookupApi> garvavoLookupApiProvider;
  public Provider<GarvavoSessionInfoDao> garvavoSessionInfoDaoProvider;
  public Provider<GarvavoSessionDao> garvavoSessionDaoProvider;
  public Provider<GarvavoMapperRegistry> garvavoMapperRegistryProvider;
  public Provider<GarvavoTaxonomyDao> garvavoTaxonomyDaoProvider;
  public Provider<GarvavoClinicDao> garvavoClinicDaoProvider;
  public Provider<GarvavoSessionRepositoryImpl> garvavoSessionRepositoryImplProvider;
  public Provider<SessionStartApi> sessionStartApiProvider;
  public Provider<GarvavoDoctorPaymentInfoProvider> garvavoDoctorPaymentInfoProviderProvider;
  public Provider<PlatformDoctorPaymentInfoProvider> platformDoctorPaymentInfoProviderProvider;
  public Provider<WalletPaymentInfoRouter> walletPaymentInfoRouterProvider;
  public Provider<EventSink> eventSinkProvider;
  public Provider<RemoteConfigManager> remoteConfigManagerProvider;
  public Provider<InboxNotificationsProvider> inboxNotificationsProviderProvider;
  public Provider<InboxNotificationDao> inboxNotificationDaoProvider;
  public Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;
  public Provider<ConsultationStore> consultationStoreProvider;
  public Provider<app.doctor.ProfileMapper> profileMapper2Provider;
  public Provider<DoctorRepository> doctorRepositoryProvider;
  public Provider<CacheClearApi> cacheClearApiProvider;
  public Provider<Scheduler> schedulerUiProvider;
  public Provider<AccountApi> accountApiProvider;
  public Provider<AccountFacade> accountFacadeProvider;
  public Provider<DoctorSlotPickerViewModelFactoryImpl> doctorSlotPickerViewModelFactoryImplProvider;
  public Provider<DoctorSlotPickerFactoryImpl> doctorSlotPickerFactoryImplProvider;
  public Provider<SessionMediaTypeMapper> sessionMediaTypeMapperProvider;
  public Provider<AssetManager> assetManagerProvider;
  public Provider<ListItemDao> listItemDaoProvider;
  public Provider<ListCacheDao> listCacheDaoProvider;
  public Provider<AuthStateStore> authStateStoreProvider;
  public Provider<GarvavoCatalogMapper> garvavoCatalogMapperProvider;
  public Provider<ConsultationMapper> consultationMapperProvider;
  public Provider<CaptionsResponseMapper> captionsResponseMapperProvider;
  public Provider<BooleanSource> booleanSourceProvider;
  public Provider<GarvavoGarnezoApi> garvavoGarnezoApiProvider;
  public Provider<GarvavoSessionsPoller> garvavoSessionsPollerProvider;
  public Provider<SubscriptionsProvider> subscriptionsProviderProvider;
  public Provider<SubscriptionsConfigStore> subscriptionsConfigStoreProvider;
  public Provider<SubscriptionsConfigApi> subscriptionsConfigApiProvider;
  public Provider<garvavo.api.TelveLia> telveLia2Provider;
  public Provider<TaxonomyPopupStore> taxonomyPopupStoreProvider;
  public Provider<PatientMapper> patientMapperProvider;
  public Provider<SessionMapper> sessionMapperProvider;
  public Provider<GarvavoTaxonomyApi> garvavoTaxonomyApiProvider;
  public Provider<AppointmentsLoadTracker> appointmentsLoadTrackerProvider;
  public Provider<UpdateCheckService> updateCheckServiceProvider;
  public Provider<AppointmentsProvider> appointmentsProviderProvider;
  public Provider<AppointmentsRepositoryImpl> appointmentsRepositoryImplProvider;
  public Provider<PrescriptionPhotoDao> prescriptionPhotoDaoProvider;
  public Provider<PrescriptionPhotoRepositoryImpl> prescriptionPhotoRepositoryImplProvider;
  public Provider<AppointmentsApi> appointmentsApiProvider;
  public Provider<garvavo.api.SubscriptionApi2> subscriptionApi22Provider;
  public Provider<ProfileRequirementsRepository> profileRequirementsRepositoryProvider;
  public Provider<ArticlesProvider> articlesProviderProvider;
  public Provider<ItemsStore> itemsStoreProvider;
  public Provider<InMemoryArticleTimestamps> inMemoryArticleTimestampsProvider;
  public Provider<ArticlesRepository> articlesRepositoryProvider;
  public Provider<NotificationPreferences> notificationPreferencesProvider;
  public Provider<ArticleSettingsApi> articleSettingsApiProvider;
  public Provider<EventSource<AppEvent>> eventSource2Provider;
  public Provider<LocalFilesApi> localFilesApiProvider;
  public Provider<DeepLinkHandler> deepLinkHandlerProvider;
  public Provider<DeepLinkSectionFacadeImpl> deepLinkSectionFacadeImplProvider;
  public Provider<CityRepository> cityRepositoryProvider;
  public Provider<FeedbackMapper> feedbackMapperProvider;
  public Provider<GarvavoFeedbackApi> garvavoFeedbackApiProvider;
  public Provider<ErrorObserverFactory> errorObserverFactoryProvider;
  public Provider<EventSource<LogoutEvent>> eventSource3Provider;
  public Provider<EventSource<ProfileEvent>> eventSource4Provider;
  public Provider<EventSource<RefreshEvent>> eventSource5Provider;
  public Provider<PromotionsRepository> promotionsRepositoryProvider;
  public Provider<PromotionsApi2> promotionsApi2Provider;
  public Provider<OutsideClickListener> outsideClickListenerProvider;
  public Provider<ru.yandex.med.implementation.mappers.DoctorMapper> doctorMapper3Provider;
  public Provider<ExternalPaymentLauncherImpl> externalPaymentLauncherImplProvider;
  public Provider<CallRepository> callRepositoryProvider;
  public Provider<ChatHistoryApi> chatHistoryApiProvider;
  public Provider<EventSource<StateUpdate>> eventSource6Provider;
  public Provider<PrescriptionPhotoApi> prescriptionPhotoApiProvider;
  public Provider<AppInitializer> appInitializerProvider;
  public Provider<LifecycleApi> lifecycleApiProvider;
  public Provider<PrescriptionPhotoStore> prescriptionPhotoStoreProvider;
  public Provider<FeatureFlags> featureFlagsProvider;
  public Provider<FragmentFactory> fragmentFactoryProvider;
  public Provider<AppConfigProvider> appConfigProviderProvider;
  public Provider<List<PushHandler>> list3Provider;
  public Provider<SurveyApi> surveyApiProvider;
  public Provider<CacheUpdater> cacheUpdaterProvider;
  public Provider<ConnectionApi> connectionApiProvider;
  public Provider<EventSource<ChatEvent>> eventSource7Provider;
  public Provider<PlatformScreenStore> platformScreenStoreProvider;
  public Provider<RebrandingSheetStore> rebrandingSheetStoreProvider;
  public Provider<GarvavoSessionHistoryApi> garvavoSessionHistoryApiProvider;
  public Provider<BooleanFlagSource> booleanFlagSourceProvider;
  public Provider<EventSource<ChatUpdate>> eventSource8Provider;
  public Provider<InboxNotificationsFacadeImpl> inboxNotificationsFacadeImplProvider;
  public Provider<LogoutRepository> logoutRepositoryProvider;
  public Provider<GarvavoSessionLookupApi> garvavoSessionLookupApiProvider;
  public Provider<InstanceIdPresenter> instanceIdPresenterProvider;

  // Private, so only Builder.build() creates the component, after it has checked the four required
  // modules and defaulted the rest. All module fields are stored before initialize() runs because
  // initialize() passes them into factories.
  private DaggerAppComponent(app.di6.AppModule appModuleParam, app.di6.AuthModule authModuleParam, app.di6.ClientModule clientModuleParam, app.di6.ClientModule2 clientModule2Param, app.di6.ClientModule3 clientModule3Param, app.di6.ImageModule imageModuleParam, app.di6.LocationModule locationModuleParam, app.di6.MapperModule mapperModuleParam, app.di6.MetricsModule metricsModuleParam, app.di6.NetworkModule networkModuleParam, app.di6.PipelineModule pipelineModuleParam, app.di6.PluginModule pluginModuleParam, app.di6.ResourceModule resourceModuleParam, app.di6.SchedulerProviders schedulerProvidersParam, app.di6.ScreenModule screenModuleParam, app.di6.StorageModule storageModuleParam, app.di6.UpdateModule updateModuleParam) {
    this.appModule = appModuleParam;
    this.authModule = authModuleParam;
    this.clientModule = clientModuleParam;
    this.clientModule2 = clientModule2Param;
    this.clientModule3 = clientModule3Param;
    this.imageModule = imageModuleParam;
    this.locationModule = locationModuleParam;
    this.mapperModule = mapperModuleParam;
    this.metricsModule = metricsModuleParam;
    this.networkModule = networkModuleParam;
    this.pipelineModule = pipelineModuleParam;
    this.pluginModule = pluginModuleParam;
    this.resourceModule = resourceModuleParam;
    this.schedulerProviders = schedulerProvidersParam;
    this.screenModule = screenModuleParam;
    this.storageModule = storageModuleParam;
    this.updateModule = updateModuleParam;
    // Must come last: initialize() reads every module field, so calling it before these
    // assignments would hand null modules to the factories.
    initialize();
  }

  // Each call returns a fresh Builder; this is the only public way to obtain a component.
  public static Builder builder() {
    return new Builder();
  }

  // Creates every app-level provider once. Order follows dependencies, not field declarations: a
  // provider must be assigned before any later line passes it to a factory, because the factory
  // keeps the Provider reference it was given. DoubleCheck defers each scoped object to its first
  // get(), so this method mostly wires providers together rather than building bound objects.
  private void initialize() {
    // This one scoped object is later injected under several roles (auth service, push-token
    // delegate, token store, config repository, settings store, analytics), so all those receivers
    // share a single instance.
    this.photoStatusSourceProvider = DoubleCheck.provider(SettingsFactory.create(pluginModule));
    // Many later factories take contextProvider, so it is assigned near the top; the Context
    // itself comes from appModule.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
    this.schedulerIoProvider = DoubleCheck.provider(ConfigDefaultsFactory.create(schedulerProviders));
    this.appMetricaReporterProvider = DoubleCheck.provider(ErrorMapperFactory2.create(metricsModule));
    this.appsFlyerReporterProvider = DoubleCheck.provider(AppsFlyerReporterFactory.create(contextProvider));
    this.fatalErrorReporterProvider = DoubleCheck.provider(RequestBuilderFactory.create(metricsModule));
    // The tracker needs the io scheduler and the three reporters, which is why those four are
    // assigned just above it.
    this.trackerDispatcherProvider = DoubleCheck.provider(ClientFactory.create(metricsModule, schedulerIoProvider, appMetricaReporterProvider, appsFlyerReporterProvider, fatalErrorReporterProvider));
    this.uiConfigProvider = DoubleCheck.provider(UiConfigFactory.create(authModule));
    // The PrefsStorage singleton. Settings, headers, first-open time, subscriptions config,
    // taxonomy popup, notification preferences, platform screen, rebranding sheet, the network
    // component and several repositories are all built over this one instance.
    this.prefsStorageProvider = DoubleCheck.provider(SecretsFactory.create(appModule, contextProvider));
    this.settingsStoreProvider = DoubleCheck.provider(SettingsStoreFactory3.create(appModule, prefsStorageProvider));
    this.passportApiProvider = DoubleCheck.provider(LocationFactory.create(authModule, contextProvider));
    // Headers feed the cookie interceptor, which feeds interceptorsProvider. These three lines
    // form a chain and must stay in this order.
    this.headersProviderProvider = DoubleCheck.provider(ChannelFactory.create(networkModule, prefsStorageProvider));
    this.cookieInterceptorProvider = DoubleCheck.provider(CookieInterceptor_Factory.create(headersProviderProvider));
    this.interceptorsProvider = DoubleCheck.provider(RouteFactory.create(networkModule, cookieInterceptorProvider));
    // Combines the tracker, UI config, settings, passport API and interceptors. Each of those five
    // must already be assigned, which keeps this line below all of them.
    this.medParamsProvider = DoubleCheck.provider(AuthConfigFactory.create(authModule, trackerDispatcherProvider, uiConfigProvider, settingsStoreProvider, passportApiProvider, interceptorsProvider));
    this.serviceHubProvider = DoubleCheck.provider(ContextParamsFactory.create(authModule, contextProvider, medParamsProvider));
    // The auth component is the source of six later bindings: repository, stringResolver,
    // authRepository, profileRequirements, deepLinkHandler and logoutRepository are each read from
    // it through authModule.
    this.authComponentProvider = DoubleCheck.provider(AuthComponentFactory.create(authModule, serviceHubProvider));
    this.repositoryProvider = DoubleCheck.provider(SessionFactory.create(authModule, authComponentProvider));
    this.stringResolverProvider = DoubleCheck.provider(PreferencesFactory2.create(authModule, authComponentProvider));
    // Scoped, and returned by both getAuthDataSource() and getChatStateProvider(), so those two
    // getters hand out the same object.
    this.authDataSourceProvider = DoubleCheck.provider(AuthDataSourceFactory.create(clientModule, photoStatusSourceProvider, repositoryProvider, stringResolverProvider));
    this.sessionDataViewFactoryRegistryProvider = DoubleCheck.provider(MessageFactory2.create(appModule));
    this.logDelegateFactoryProvider = DoubleCheck.provider(StorageFactory.create(appModule));
    this.fileLogDelegateProvider = DoubleCheck.provider(FileLogDelegateFactory.create(appModule, contextProvider, logDelegateFactoryProvider));
    this.apiConfigProvider = DoubleCheck.provider(ApiConfigFactory.create(networkModule));
    // This auth interceptor is built from the user repository and the string resolver. The same
    // singleton goes into the OkHttpClient and into both the network and debug interceptor lists.
    this.yandexAuthInterceptorProvider = DoubleCheck.provider(ClientFactory2.create(networkModule, contextProvider, repositoryProvider, stringResolverProvider));
    this.retryInterceptorProvider = DoubleCheck.provider(MessageFactory.create(networkModule, settingsStoreProvider));
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModule));
    this.analyticsInterceptorProvider = DoubleCheck.provider(CookieJarFactory.create(networkModule, trackerDispatcherProvider));
    this.networkErrorInterceptorProvider = DoubleCheck.provider(HeaderInterceptorFactory.create(networkModule, trackerDispatcherProvider));
    this.timezoneInterceptorProvider = DoubleCheck.provider(ServiceInterceptorFactory.create(networkModule));
    this.authInterceptorProvider = DoubleCheck.provider(ScannerFactory.create(networkModule));
    // jobComponent comes from locationModule and the Context, and jobListenerProvider is read from
    // it on the next line. The job listener is then injected widely under several names (device
    // info, job manager, job scheduler and others).
    this.jobComponentProvider = DoubleCheck.provider(LocationProviderFactory.create(locationModule, contextProvider));
    this.jobListenerProvider = DoubleCheck.provider(MapperFactory3.create(locationModule, jobComponentProvider));
    // The ETag interceptor needs the job listener, so this line must follow the two above it.
    this.etagInterceptorProvider = DoubleCheck.provider(EtagInterceptorFactory.create(networkModule, jobListenerProvider));
    // Every interceptor provider used here is assigned above. Moving any of those assignments
    // below this line would pass null into the client factory.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, yandexAuthInterceptorProvider, retryInterceptorProvider, httpLoggingInterceptorProvider, analyticsInterceptorProvider, networkErrorInterceptorProvider, timezoneInterceptorProvider, authInterceptorProvider, etagInterceptorProvider, interceptorsProvider, settingsStoreProvider));
    // The network component is built from the API config, the shared client and preferences. Eight
    // service APIs later in this method are obtained from it.
    this.appComponentProvider = DoubleCheck.provider(ServiceFactory.create(networkModule, apiConfigProvider, okHttpClientProvider, prefsStorageProvider));
    this.telveLiaProvider = DoubleCheck.provider(ReportFactory2.create(networkModule, appComponentProvider));
    // The auth state stream has no inputs. The auth state listener below subscribes through this
    // singleton.
    this.authStateStreamProvider = DoubleCheck.provider(AuthStateStreamFactory.create());
    // The error consumer is built on the tracker. The same singleton is injected into many
    // presenters, sometimes under other slot names such as data source, router or session store.
    this.errorConsumerFactoryProvider = DoubleCheck.provider(ErrorConsumerFactory_Factory.create(trackerDispatcherProvider));
    this.resourceStringProviderProvider = DoubleCheck.provider(ResourceStringProviderFactory.create(contextProvider));
    this.favoriteDoctorsApiProvider = DoubleCheck.provider(DataSourceFactory.create(clientModule));
    // Unscoped. Each push component passes this same provider to PushMessagingPresenterFactory, so
    // the push side asks CacheFactory whenever it calls get().
    this.consultationPushHandlerProvider = CacheFactory.create(clientModule);
    this.garvavoBasicApiProvider = DoubleCheck.provider(GarvavoBasicApiFactory.create(clientModule));
    // The database component, built from the Context and the tracker. It is the source of eleven
    // DAOs and stores assigned later through clientModule3.
    this.appComponent2Provider = DoubleCheck.provider(ClientBuilderFactory.create(clientModule3, contextProvider, trackerDispatcherProvider));
    this.referralDaoProvider = DoubleCheck.provider(CartRepositoryFactory.create(clientModule3, appComponent2Provider));
    this.doctorMapperProvider = DoubleCheck.provider(app.doctor.DoctorMapperFactory.create());
    this.caldaLiaLauncherProvider = DoubleCheck.provider(CaldaLiaLauncherFactory.create(contextProvider));
    // The favorite-doctors repository has eight inputs, all assigned above. doctorsSourceImpl,
    // garvavoApi2 and doctorSource are built on it later.
    this.favoriteDoctorsRepositoryProvider = DoubleCheck.provider(FavoriteDoctorsRepositoryFactory.create(favoriteDoctorsApiProvider, garvavoBasicApiProvider, repositoryProvider, referralDaoProvider, doctorMapperProvider, prefsStorageProvider, trackerDispatcherProvider, caldaLiaLauncherProvider));
    this.garvavoServicePriceFormatterProvider = DoubleCheck.provider(StorageFactory2.create(storageModule, contextProvider));
    this.garvavoMapperProvider = DoubleCheck.provider(MapperRegistryFactory.create(mapperModule));
    // Assigned earlier than its field declaration suggests because appComponentHolderProvider
    // below needs it. The same factory and inputs also build listNetworkProvider, but that
    // provider has its own DoubleCheck, so the module method runs separately for each.
    this.listDebugProvider = DoubleCheck.provider(InterceptorsProviderFactory.create(networkModule, yandexAuthInterceptorProvider, retryInterceptorProvider, analyticsInterceptorProvider, networkErrorInterceptorProvider, timezoneInterceptorProvider, etagInterceptorProvider, interceptorsProvider));
    // InstanceFactory.create rejects a null instance with a NullPointerException, so a missing
    // base URL fails here, at build time. The string is captured now, and later writes to
    // networkModule.baseUrl are not seen.
    this.stringProvider = InstanceFactory.create(networkModule.baseUrl);
    // The in-memory slot cache is shared: the network repository, the schedule facade and the app
    // component holder below all receive this one provider.
    this.inMemorySlotCacheProvider = DoubleCheck.provider(ScheduleCoordinatorFactory.create());
    this.scheduleApiProvider = DoubleCheck.provider(ScheduleApiFactory.create(apiConfigProvider, okHttpClientProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.errorMapperProvider = DoubleCheck.provider(ErrorMapper_Factory.create(gsonProvider));
    // The raw Provider casts let a provider typed to one class be passed where the factory
    // declares another type parameter. They are unchecked, so a real mismatch would only appear as
    // a ClassCastException at get() time. The same pattern recurs throughout this method.
    this.scheduleNetworkRepositoryProvider = DoubleCheck.provider(ScheduleNetworkRepositoryFactory.create((Provider) inMemorySlotCacheProvider, scheduleApiProvider, errorMapperProvider));
    this.scheduleFacadeImplProvider = DoubleCheck.provider(ScheduleFacadeFactory.create((Provider) inMemorySlotCacheProvider, (Provider) scheduleNetworkRepositoryProvider));
    // Rx wrapper over the schedule facade. It is returned by getScheduler() and injected as a
    // schedule facade, repository or helper into several presenters.
    this.scheduleRxFacadeImplProvider = DoubleCheck.provider(ScheduleRxFacadeFactory.create((Provider) scheduleFacadeImplProvider));
    // The app component holder needs the debug interceptor list, the base URL string, settings,
    // the Rx schedule facade and the slot cache, so the whole schedule chain above must be
    // assigned first.
    this.appComponentHolderProvider = DoubleCheck.provider(ScheduleRepositoryFactory.create(clientModule2, contextProvider, apiConfigProvider, listDebugProvider, stringProvider, settingsStoreProvider, (Provider) scheduleRxFacadeImplProvider, (Provider) inMemorySlotCacheProvider));
    // garvavoComponent is read from the holder. garvavoRepository on the next line and
    // garvavoLookupApi later are both obtained from it through clientModule2.
    this.garvavoComponentProvider = DoubleCheck.provider(ClientConfigFactory.create(clientModule2, appComponentHolderProvider));
    this.garvavoRepositoryProvider = DoubleCheck.provider(ClientApiFactory.create(clientModule2, garvavoComponentProvider));
    // Fully qualified because two other DoctorMapperFactory classes, in app.doctor and app.di6,
    // are also used here; an import can bring in only one class per simple name.
    this.doctorMapper2Provider = DoubleCheck.provider(ru.yandex.med.implementation.mappers.platform.DoctorMapperFactory.create());
    this.chatUserModelMapperProvider = DoubleCheck.provider(ChatUserModelMapperFactory.create());
    this.videoUserModelMapperProvider = DoubleCheck.provider(VideoUserMapperFactory.create());
    this.sessionTaxonomyMapperProvider = DoubleCheck.provider(TaxonomyModelMapperFactory.create());
    this.userMapperProvider = DoubleCheck.provider(UserMapperFactory.create());
    // The session model mapper is composed from the chat-user, video-user, taxonomy and user
    // mappers just assigned, so those four must precede it.
    this.sessionModelMapperProvider = DoubleCheck.provider(SessionModelMapperFactory.create(chatUserModelMapperProvider, videoUserModelMapperProvider, sessionTaxonomyMapperProvider, userMapperProvider));
    this.chatAccessModelMapperProvider = DoubleCheck.provider(ChatAccessModelMapperFactory.create());
    this.garvavoTaxonomyMapperProvider = DoubleCheck.provider(GarvavoTaxonomyMapperFactory.create());
    this.annotatedPriceListMapperProvider = DoubleCheck.provider(AnnotatedPriceListMapperFactory.create());
    // The consultation model mapper takes six scoped mappers. It is injected directly into several
    // presenters and is also wrapped by consultationsModelMapper on the next line.
    this.consultationModelMapperProvider = DoubleCheck.provider(DoctorMapperProviderFactory.create(doctorMapper2Provider, sessionModelMapperProvider, chatAccessModelMapperProvider, garvavoTaxonomyMapperProvider, userMapperProvider, annotatedPriceListMapperProvider));
    this.consultationsModelMapperProvider = DoubleCheck.provider(ConsultationsModelMapperFactory.create(consultationModelMapperProvider));
    // The history source is built from the garvavo repository and the list mapper.
    // doctorsSourceImpl on the next line combines it with the favorite-doctors repository.
    this.appointmentHistorySourceImplProvider = DoubleCheck.provider(ArticleMapperFactory.create(garvavoRepositoryProvider, consultationsModelMapperProvider));
    this.doctorsSourceImplProvider = DoubleCheck.provider(DoctorsSourceImplFactory.create((Provider) appointmentHistorySourceImplProvider, (Provider) favoriteDoctorsRepositoryProvider));
    this.garvavoApi2Provider = DoubleCheck.provider(OrderPresenterFactory.create((Provider) resourceStringProviderProvider, (Provider) favoriteDoctorsRepositoryProvider, garvavoBasicApiProvider, garvavoServicePriceFormatterProvider, garvavoMapperProvider, (Provider) doctorsSourceImplProvider));
    // Built from the auth state stream, the io scheduler, the error consumer and garvavoApi2.
    // getSyncTrigger() returns this same singleton.
    this.authStateListenerProvider = DoubleCheck.provider(AuthStateListenerFactory.create((Provider) authStateStreamProvider, schedulerIoProvider, errorConsumerFactoryProvider, garvavoApi2Provider));
    this.repositoryConditionsProvider = DoubleCheck.provider(UserRepositoryFactory2.create(pipelineModule, repositoryProvider));
    this.conditionSourceProvider = DoubleCheck.provider(ConditionSourceFactory.create());
    // Combines the repository-based conditions with the standalone condition source, both through
    // pipelineModule. getConditionProvider() returns the result.
    this.conditionProviderProvider = DoubleCheck.provider(RepositoryFactory3.create(pipelineModule, repositoryConditionsProvider, conditionSourceProvider));
    this.lifecycleListenerProvider = DoubleCheck.provider(PaymentFactory.create(metricsModule, trackerDispatcherProvider));
    this.remoteConfigStringsProvider = DoubleCheck.provider(ConfigFactory4.create(updateModule));
    // This factory takes no inputs, so it is created with new. The raw cast lets it be passed to
    // DoubleCheck.provider.
    this.rxErrorHandlerProvider = DoubleCheck.provider((Provider) new RxErrorHandlerFactory());
    this.cacheUpdateStarterProvider = DoubleCheck.provider(CacheUpdateStarterFactory.create(contextProvider));
    this.noOpSyncCallbacksProvider = DoubleCheck.provider(NoOpSyncCallbacksFactory.create());
    // Unscoped, so each get() asks screenModule whether to reuse or create the cache-data event
    // source.
    this.eventSourceProvider = CacheDataSourceFactory.create(screenModule);
    this.subscriptionApi2Provider = DoubleCheck.provider(PushClientFactory.create(networkModule));
    this.subscriptionMapperProvider = DoubleCheck.provider(SubscriptionMapperFactory.create(mapperModule));
    this.subscriptionRepositoryImplProvider = DoubleCheck.provider(SubscriptionRepositoryFactory.create(subscriptionApi2Provider, subscriptionMapperProvider));
    // The cache clear task needs the cache-data event source, the subscription repository, the io
    // scheduler and the error consumer. It is one of the six inputs to list2Provider below.
    this.cacheClearTaskProvider = DoubleCheck.provider(CacheClearTaskFactory.create(eventSourceProvider, (Provider) subscriptionRepositoryImplProvider, schedulerIoProvider, errorConsumerFactoryProvider));
    this.sessionManager2Provider = DoubleCheck.provider(SessionManagerFactory.create(appModule));
    this.sessionStarterProvider = DoubleCheck.provider(SessionStarterFactory.create(sessionManager2Provider, trackerDispatcherProvider));
    this.firstOpenTimeStoreProvider = DoubleCheck.provider(FirstOpenTimeStoreFactory.create(prefsStorageProvider));
    // The timestamp initializer reads from the first-open time store; the inbox repository later
    // uses that same store.
    this.timestampInitializerProvider = DoubleCheck.provider(TimestampInitializerFactory.create((Provider) firstOpenTimeStoreProvider));
    this.notificationsLoaderProvider = DoubleCheck.provider(NotificationsLoaderFactory.create(jobListenerProvider));
    // The six providers passed here (cache update starter, no-op sync callbacks, cache clear task,
    // session starter, timestamp initializer, notifications loader) must all be assigned above.
    // The foreground tracker on the next line takes the resulting list.
    this.list2Provider = DoubleCheck.provider(RequestHandlersFactory.create(appModule, cacheUpdateStarterProvider, noOpSyncCallbacksProvider, cacheClearTaskProvider, sessionStarterProvider, timestampInitializerProvider, notificationsLoaderProvider));
    // The foreground tracker gets the Context and the listener list. appInitializerProvider is
    // built on it later, and getAppForegroundTracker() returns it.
    this.appForegroundTrackerProvider = DoubleCheck.provider(HttpClientFactory.create(appModule, contextProvider, list2Provider));
    this.sessionState2Provider = DoubleCheck.provider(SyncFactory2.create(appModule, repositoryProvider, stringResolverProvider));
    this.profileMapperProvider = DoubleCheck.provider(SubscriptionMapperFactory2.create(mapperModule));
    // The doctor source joins the favorite-doctors repository, a profile mapper and resource
    // strings. getAccountRequestSender() returns this singleton.
    this.doctorSourceProvider = DoubleCheck.provider(DoctorSourceFactory.create((Provider) favoriteDoctorsRepositoryProvider, profileMapperProvider, (Provider) resourceStringProviderProvider));
    // Built from the same factory and inputs as listDebugProvider, but as a separate scoped
    // provider, so it is computed on its own first get().
    this.listNetworkProvider = DoubleCheck.provider(InterceptorsProviderFactory.create(networkModule, yandexAuthInterceptorProvider, retryInterceptorProvider, analyticsInterceptorProvider, networkErrorInterceptorProvider, timezoneInterceptorProvider, etagInterceptorProvider, interceptorsProvider));
    this.currentActivityProviderProvider = DoubleCheck.provider(AnalyticsFactory2.create(appModule, contextProvider));
    this.monthNameMapperProvider = DoubleCheck.provider(MapperFactory.create(mapperModule, contextProvider));
    this.oAuthTokenInterceptorProvider = DoubleCheck.provider(OAuthTokenInterceptorFactory.create(networkModule, repositoryProvider, stringResolverProvider));
    // The app interceptor list uses the OAuth token interceptor assigned just above, plus the
    // timezone, ETag and interceptors providers. It leaves out the retry, analytics and
    // network-error interceptors that the other two lists take.
    this.listAppProvider = DoubleCheck.provider(AuthInterceptorsFactory.create(networkModule, oAuthTokenInterceptorProvider, timezoneInterceptorProvider, etagInterceptorProvider, interceptorsProvider));
    this.fileUploader2Provider = DoubleCheck.provider(SearchFactory2.create(networkModule, appComponentProvider));
    this.feedbackSenderProvider = DoubleCheck.provider(NetworkServiceFactory.create(networkModule, appComponentProvider));
    this.dayNameMapperProvider = DoubleCheck.provider(ReaderMapperFactory.create(mapperModule, contextProvider));
    this.resultCallbackProvider = DoubleCheck.provider(AnalyticsFactory4.create(appModule));
    this.logSinkProvider = DoubleCheck.provider(PrescriptionRepositoryFactory.create(appModule, logDelegateFactoryProvider));
    this.paymentMethodHolderProvider = DoubleCheck.provider(CatalogServiceFactory.create(appModule));
    this.subscriptionPurchasePaymentInfoProviderProvider = DoubleCheck.provider(SubscriptionPurchasePaymentInfoProviderFactory.create(subscriptionApi2Provider));
    this.subscriptionResumePaymentInfoProviderProvider = DoubleCheck.provider(SubscriptionResumePaymentInfoProviderFactory.create(subscriptionApi2Provider));
    // authRepository comes from the auth component. It is injected into several presenters and
    // feeds sessionStartApi, telveLia2 and the session history API.
    this.authRepositoryProvider = DoubleCheck.provider(AuthSessionProviderFactory.create(authModule, authComponentProvider));
    this.platformMapperHolderProvider = DoubleCheck.provider(PlatformMapperHolderFactory.create());
    this.chatUserEntityMapperProvider = DoubleCheck.provider(ChatUserEntityMapperFactory.create());
    this.videoUserEntityMapperProvider = DoubleCheck.provider(VideoUserEntityMapperFactory.create());
    this.patientEntityMapperProvider = DoubleCheck.provider(PatientEntityMapperFactory.create());
    this.taxonomyEntityMapperProvider = DoubleCheck.provider(TaxonomyEntityMapperFactory.create());
    this.doctorEntityMapperProvider = DoubleCheck.provider(DoctorEntityMapperFactory.create());
    // The session entity mapper depends on the five entity mappers assigned just above it.
    this.garvavoSessionMapperProvider = DoubleCheck.provider(GarvavoSessionMapperFactory.create(chatUserEntityMapperProvider, videoUserEntityMapperProvider, patientEntityMapperProvider, taxonomyEntityMapperProvider, doctorEntityMapperProvider));
    this.garvavoLookupApiProvider = DoubleCheck.provider(ClientPolicyFactory.create(clientModule2, garvavoComponentProvider));
    this.garvavoSessionInfoDaoProvider = DoubleCheck.provider(SessionStoreFactory.create(clientModule3, appComponent2Provider));
    this.garvavoSessionDaoProvider = DoubleCheck.provider(UserRepositoryFactory.create(clientModule3, appComponent2Provider));
    // The mapper registry is built from Gson and the Context; the session repository below takes
    // it.
    this.garvavoMapperRegistryProvider = DoubleCheck.provider(DatabaseFactory.create(mapperModule, gsonProvider, contextProvider));
    this.garvavoTaxonomyDaoProvider = DoubleCheck.provider(GarvavoTaxonomyDaoFactory.create(clientModule3, appComponent2Provider));
    this.garvavoClinicDaoProvider = DoubleCheck.provider(ProfileSyncFactory.create(clientModule3, appComponent2Provider));
    // The session repository has ten inputs: four DAOs from the database component, telveLia, the
    // mapper registry, the user repository, the tracker, the job listener and preferences. It
    // backs sessionStartApi, the Garnezo API, telveLia2, the session lookup API and the splash and
    // missed-consultation presenters.
    this.garvavoSessionRepositoryImplProvider = DoubleCheck.provider(app.garvavo.PresenterFactory.create(garvavoSessionInfoDaoProvider, garvavoSessionDaoProvider, telveLiaProvider, garvavoMapperRegistryProvider, repositoryProvider, garvavoTaxonomyDaoProvider, garvavoClinicDaoProvider, trackerDispatcherProvider, jobListenerProvider, prefsStorageProvider));
    // sessionStartApi joins the auth repository, the platform mapper holder, the session entity
    // mapper, the lookup API, the session repository and the error mapper. Both doctor
    // payment-info providers below need it.
    this.sessionStartApiProvider = DoubleCheck.provider(GarvavoFacadeFactory.create(authRepositoryProvider, platformMapperHolderProvider, garvavoSessionMapperProvider, garvavoLookupApiProvider, (Provider) garvavoSessionRepositoryImplProvider, errorMapperProvider));
    this.garvavoDoctorPaymentInfoProviderProvider = DoubleCheck.provider(GarvavoDoctorPaymentInfoProviderFactory.create(garvavoBasicApiProvider, sessionStartApiProvider));
    this.platformDoctorPaymentInfoProviderProvider = DoubleCheck.provider(PlatformDoctorPaymentInfoProviderFactory.create((Provider) scheduleNetworkRepositoryProvider, sessionStartApiProvider));
    // Chooses among four payment-info providers (subscription purchase, subscription resume,
    // garvavo doctor, platform doctor). The same singleton is returned by getPaymentGateway() and
    // feeds callRepositoryProvider.
    this.walletPaymentInfoRouterProvider = DoubleCheck.provider(WalletPaymentInfoRouterFactory.create(subscriptionPurchasePaymentInfoProviderProvider, subscriptionResumePaymentInfoProviderProvider, garvavoDoctorPaymentInfoProviderProvider, platformDoctorPaymentInfoProviderProvider));
    this.eventSinkProvider = DoubleCheck.provider(TimerFactory.create(updateModule));
    // The remote config manager comes from updateModule with the Context, the event sink and the
    // remote config strings. getRemoteConfigManager(), the remote config service and the splash
    // and main presenters share this instance.
    this.remoteConfigManagerProvider = DoubleCheck.provider(UpdateSchedulerFactory.create(updateModule, contextProvider, eventSinkProvider, remoteConfigStringsProvider));
    this.inboxNotificationsProviderProvider = DoubleCheck.provider(ChatFactory.create(networkModule, appComponentProvider));
    this.inboxNotificationDaoProvider = DoubleCheck.provider(SessionRepositoryFactory.create(clientModule3, appComponent2Provider));
    // The inbox repository combines the first-open time store, the inbox API and the inbox DAO.
    // getInboxRepository() and the inbox notifications facade share this instance.
    this.inboxRepositoryImplProvider = DoubleCheck.provider(InboxRepositoryFactory.create((Provider) firstOpenTimeStoreProvider, inboxNotificationsProviderProvider, inboxNotificationDaoProvider));
    this.consultationStoreProvider = DoubleCheck.provider(ConsultationStoreFactory.create(clientModule3, appComponent2Provider));
    this.profileMapper2Provider = DoubleCheck.provider(ProfileMapperFactory.create());
    this.doctorRepositoryProvider = DoubleCheck.provider(DoctorRepositoryFactory.create(garvavoBasicApiProvider, consultationStoreProvider, profileMapper2Provider));
    // The cache clear API is built over the doctor repository and is the member injected into
    // MedicineScreen.
    this.cacheClearApiProvider = DoubleCheck.provider(FacadeFactory2.create((Provider) doctorRepositoryProvider));
    // The ui scheduler singleton; it sits below the io scheduler only because nothing assigned in
    // between depends on it.
    this.schedulerUiProvider = DoubleCheck.provider(ConfigFactory.create(schedulerProviders));
    this.accountApiProvider = DoubleCheck.provider(AccountApiFactory.create(networkModule, appComponentProvider));
    // The account facade is built over the account API and the user repository. Both
    // anonymous-account jobs receive this instance.
    this.accountFacadeProvider = DoubleCheck.provider(AccountFacadeFactory.create(contextProvider, accountApiProvider, repositoryProvider));
    this.doctorSlotPickerViewModelFactoryImplProvider = DoubleCheck.provider(ScheduleSlotsFactory.create((Provider) scheduleFacadeImplProvider));
    // The slot picker factory wraps the view-model factory, which wraps the schedule facade. The
    // checkout, doctors and platform doctor fragments all receive this one singleton.
    this.doctorSlotPickerFactoryImplProvider = DoubleCheck.provider(SlotPickerFactory.create((Provider) doctorSlotPickerViewModelFactoryImplProvider));
    this.sessionMediaTypeMapperProvider = DoubleCheck.provider(SessionMediaTypeMapperFactory.create());
    this.assetManagerProvider = DoubleCheck.provider(AssetsFactory.create(appModule, contextProvider));
    this.listItemDaoProvider = DoubleCheck.provider(CacheStoreFactory.create(clientModule3, appComponent2Provider));
    this.listCacheDaoProvider = DoubleCheck.provider(SettingsStoreFactory2.create(clientModule3, appComponent2Provider));
    this.authStateStoreProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(clientModule3, appComponent2Provider));
    this.garvavoCatalogMapperProvider = DoubleCheck.provider(ApiClientFactory.create(mapperModule, contextProvider, gsonProvider));
    this.consultationMapperProvider = DoubleCheck.provider(PaymentGatewayFactory.create(mapperModule));
    this.captionsResponseMapperProvider = DoubleCheck.provider(CaptionsResponseMapperFactory.create());
    // The pre-cache loader takes eleven providers: the asset manager, four DAOs from the database
    // component, the consultation store and five mappers. PreCacheLoadIntentService receives it.
    this.booleanSourceProvider = DoubleCheck.provider(DataSourceFactory2.create(resourceModule, assetManagerProvider, garvavoTaxonomyDaoProvider, listItemDaoProvider, listCacheDaoProvider, authStateStoreProvider, garvavoCatalogMapperProvider, garvavoMapperProvider, consultationMapperProvider, consultationStoreProvider, profileMapper2Provider, captionsResponseMapperProvider));
    this.garvavoGarnezoApiProvider = DoubleCheck.provider(InteractorFactory.create(repositoryProvider, (Provider) garvavoSessionRepositoryImplProvider));
    // The poller factory is constructed directly rather than through a static create(). It
    // combines the Garnezo API with the io scheduler, and the polling service receives the result.
    this.garvavoSessionsPollerProvider = DoubleCheck.provider(new GarvavoSessionsPollerFactory(garvavoGarnezoApiProvider, schedulerIoProvider));
    this.subscriptionsProviderProvider = DoubleCheck.provider(ApiClientFactory2.create(networkModule, appComponentProvider));
    this.subscriptionsConfigStoreProvider = DoubleCheck.provider(SubscriptionsConfigStoreFactory.create(prefsStorageProvider));
    // Fully qualified because app.garvavo.PresenterFactory is also used in this method and the two
    // share a simple name.
    this.subscriptionsConfigApiProvider = DoubleCheck.provider(app.di6.PresenterFactory.create(subscriptionsProviderProvider, (Provider) subscriptionsConfigStoreProvider, authStateStoreProvider));
    // This is garvavo.api.TelveLia, a different type from app.garvavo.api.TelveLia in
    // telveLiaProvider. It is built over the session repository and the auth repository.
    this.telveLia2Provider = DoubleCheck.provider(VisitPresenterFactory.create((Provider) garvavoSessionRepositoryImplProvider, authRepositoryProvider));
    this.taxonomyPopupStoreProvider = DoubleCheck.provider(TaxonomyPopupStoreFactory.create(prefsStorageProvider));
    this.patientMapperProvider = DoubleCheck.provider(PatientMapperFactory.create());
    this.sessionMapperProvider = DoubleCheck.provider(SessionMapperFactory.create(chatUserModelMapperProvider, videoUserModelMapperProvider, sessionTaxonomyMapperProvider, patientMapperProvider));
    // The taxonomy API is built from the basic API, three DAOs, the mapper and the doctor
    // repository. Many presenters receive this one instance.
    this.garvavoTaxonomyApiProvider = DoubleCheck.provider(DoctorFacadeFactory.create(garvavoBasicApiProvider, garvavoTaxonomyDaoProvider, listItemDaoProvider, listCacheDaoProvider, garvavoMapperProvider, (Provider) doctorRepositoryProvider));
    this.appointmentsLoadTrackerProvider = DoubleCheck.provider(AppointmentsLoadTrackerFactory.create(trackerDispatcherProvider));
    this.updateCheckServiceProvider = DoubleCheck.provider(UpdateCheckServiceFactory.create(updateModule));
    this.appointmentsProviderProvider = DoubleCheck.provider(AppointmentsProviderFactory.create(networkModule, appComponentProvider));
    this.appointmentsRepositoryImplProvider = DoubleCheck.provider(AppointmentsRepositoryFactory.create(appointmentsProviderProvider));
    this.prescriptionPhotoDaoProvider = DoubleCheck.provider(RepositoryProviderFactory.create(clientModule3, appComponent2Provider));
    this.prescriptionPhotoRepositoryImplProvider = DoubleCheck.provider(PrescriptionPhotoRepositoryFactory.create(prescriptionPhotoDaoProvider));
    // The appointments API joins the appointments and prescription-photo repositories; the
    // appointments presenter gets it.
    this.appointmentsApiProvider = DoubleCheck.provider(ProfileUseCaseFactory.create((Provider) appointmentsRepositoryImplProvider, (Provider) prescriptionPhotoRepositoryImplProvider));
    this.subscriptionApi22Provider = DoubleCheck.provider(ReportServiceFactory.create((Provider) subscriptionRepositoryImplProvider));
    this.profileRequirementsRepositoryProvider = DoubleCheck.provider(AuthConfigProviderFactory.create(authModule, authComponentProvider));
    this.articlesProviderProvider = DoubleCheck.provider(ArticlesProviderFactory.create(networkModule, appComponentProvider));
    this.itemsStoreProvider = DoubleCheck.provider(ItemsStoreFactory.create());
    // The factory is created with new, the same way as the poller factory above.
    this.inMemoryArticleTimestampsProvider = DoubleCheck.provider(new InMemoryArticleTimestampsFactory());
    this.articlesRepositoryProvider = DoubleCheck.provider(ArticlesRepositoryFactory.create(articlesProviderProvider, itemsStoreProvider, (Provider) inMemoryArticleTimestampsProvider));
    this.notificationPreferencesProvider = DoubleCheck.provider(NotificationPreferencesFactory.create(prefsStorageProvider));
    // The settings API is built over the articles repository, the tracker and notification
    // preferences. The article, feedback, switch, button and main presenters share it.
    this.articleSettingsApiProvider = DoubleCheck.provider(ScreenPresenterFactory.create((Provider) articlesRepositoryProvider, trackerDispatcherProvider, (Provider) notificationPreferencesProvider));
    this.eventSource2Provider = AppEventSourceFactory.create(screenModule);
    this.localFilesApiProvider = DoubleCheck.provider(ProductPresenterFactory.create(settingsStoreProvider, fileLogDelegateProvider));
    this.deepLinkHandlerProvider = DoubleCheck.provider(AuthSessionStoreFactory.create(authModule, authComponentProvider));
    this.deepLinkSectionFacadeImplProvider = DoubleCheck.provider(DeepLinkSectionFacadeFactory.create());
    this.cityRepositoryProvider = DoubleCheck.provider(CityRepositoryFactory.create());
    this.feedbackMapperProvider = DoubleCheck.provider(FeedbackMapperFactory.create());
    // The feedback API is built over the feedback sender, two session DAOs, the job listener and
    // the feedback mapper.
    this.garvavoFeedbackApiProvider = DoubleCheck.provider(SearchFactory.create(feedbackSenderProvider, garvavoSessionDaoProvider, garvavoSessionInfoDaoProvider, jobListenerProvider, feedbackMapperProvider));
    this.errorObserverFactoryProvider = DoubleCheck.provider(ErrorObserverFactory_Factory.create(trackerDispatcherProvider));
    this.eventSource3Provider = LogoutEventSourceFactory.create(screenModule);
    this.eventSource4Provider = ProfileEventSourceFactory.create(screenModule);
    this.eventSource5Provider = RefreshEventSourceFactory.create(screenModule);
    this.promotionsRepositoryProvider = DoubleCheck.provider(AnalyticsFactory.create(networkModule));
    this.promotionsApi2Provider = DoubleCheck.provider(ErrorMapperFactory.create(promotionsRepositoryProvider));
    this.outsideClickListenerProvider = DoubleCheck.provider(OutsideClickListenerFactory.create());
    // Unlike the other two DoctorMapperFactory classes, the app.di6 one takes mapperModule and the
    // garvavo mapper.
    this.doctorMapper3Provider = DoubleCheck.provider(app.di6.DoctorMapperFactory.create(mapperModule, garvavoMapperProvider));
    this.externalPaymentLauncherImplProvider = DoubleCheck.provider(ExternalPaymentLauncherImplFactory.create(contextProvider));
    // The call repository sits on top of the wallet payment-info router; the wallet presenter
    // receives it.
    this.callRepositoryProvider = DoubleCheck.provider(CallRepositoryFactory.create((Provider) walletPaymentInfoRouterProvider));
    this.chatHistoryApiProvider = DoubleCheck.provider(AnalyticsFactory3.create(garvavoBasicApiProvider));
    this.eventSource6Provider = StateUpdateSourceFactory.create(screenModule);
    this.prescriptionPhotoApiProvider = DoubleCheck.provider(UseCaseFactory.create((Provider) prescriptionPhotoRepositoryImplProvider));
    this.appInitializerProvider = DoubleCheck.provider(AppInitializerFactory.create(appForegroundTrackerProvider));
    this.lifecycleApiProvider = DoubleCheck.provider(ValidatorFactory.create(prefsStorageProvider));
    // Written as a lambda rather than a factory, so the Context is fetched only when DoubleCheck
    // first runs it. After that, the image loader is cached.
    this.prescriptionPhotoStoreProvider = DoubleCheck.provider(() -> ImageProviderFactory.provideImageLoader(imageModule, contextProvider.get()));
    // Not scoped: each get() calls FeatureFlags.getInstance(), so any caching is left to that
    // method.
    this.featureFlagsProvider = FeatureFlags::getInstance;
    // Not scoped: each get() constructs a new FragmentFactory.
    this.fragmentFactoryProvider = FragmentFactory::new;
    this.appConfigProviderProvider = DoubleCheck.provider(AppConfigProviderFactory.create(subscriptionsConfigApiProvider));
    // The plugin push-handler list comes from pluginModule; the survey API on the next line is
    // built on it.
    this.list3Provider = DoubleCheck.provider(PluginListFactory.create(pluginModule));
    this.surveyApiProvider = DoubleCheck.provider(SpecialtyFacadeFactory.create(list3Provider));
    this.cacheUpdaterProvider = DoubleCheck.provider(DatabaseFactory3.create(resourceModule, contextProvider));
    // The connection API is built from the Context and the cache updater assigned above. The
    // splash presenter gets it as its startup tracker.
    this.connectionApiProvider = DoubleCheck.provider(NotificationFacadeFactory.create(contextProvider, cacheUpdaterProvider));
    this.eventSource7Provider = ChatEventSourceFactory.create(screenModule);
    this.platformScreenStoreProvider = DoubleCheck.provider(PlatformScreenStoreFactory.create(prefsStorageProvider));
    this.rebrandingSheetStoreProvider = DoubleCheck.provider(RebrandingSheetStoreFactory.create(prefsStorageProvider));
    this.garvavoSessionHistoryApiProvider = DoubleCheck.provider(DomainServiceFactory.create(authRepositoryProvider, garvavoSessionDaoProvider));
    this.booleanFlagSourceProvider = DoubleCheck.provider(DatabaseFactory2.create(appModule, contextProvider));
    this.eventSource8Provider = ChatUpdateSourceFactory.create(screenModule);
    // The inbox notifications facade sits over the deep-link section facade and the inbox
    // repository; the main presenter gets it.
    this.inboxNotificationsFacadeImplProvider = DoubleCheck.provider(InboxNotificationsFacadeFactory.create((Provider) deepLinkSectionFacadeImplProvider, (Provider) inboxRepositoryImplProvider));
    this.logoutRepositoryProvider = DoubleCheck.provider(RepositoryFactory2.create(authModule, authComponentProvider));
    this.garvavoSessionLookupApiProvider = DoubleCheck.provider(TrackerFactory.create(garvavoBasicApiProvider, (Provider) garvavoSessionRepositoryImplProvider, repositoryProvider));
    // The instance-id presenter is built on the job listener; the push component injects it as the
    // token registrar.
    this.instanceIdPresenterProvider = DoubleCheck.provider(InstanceIdPresenterFactory.create(jobListenerProvider));
  }

  // Like the other getters here, returns the current value of a scoped provider, so every call
  // yields the same object, built on the first call. This one hands out the auth data source
  // instance, the same object getAuthDataSource() returns.
  @Override
  public ChatState getChatStateProvider() {
    return authDataSourceProvider.get();
  }

  @Override
  public SessionDataViewFactoryRegistry getSessionDataViewFactoryRegistry() {
    return sessionDataViewFactoryRegistryProvider.get();
  }

  @Override
  public FileLogDelegate getFileLogDelegate() {
    return fileLogDelegateProvider.get();
  }

  // Returns the app.garvavo.api TelveLia built from the network component, not the one held in
  // telveLia2Provider.
  @Override
  public app.garvavo.api.TelveLia getTelveLia() {
    return telveLiaProvider.get();
  }

  @Override
  public AuthDataSource getAuthDataSource() {
    return authDataSourceProvider.get();
  }

  @Override
  public HeadersProvider getHeadersProvider() {
    return headersProviderProvider.get();
  }

  // Returns the auth state listener singleton, typed as SyncTrigger.
  @Override
  public SyncTrigger getSyncTrigger() {
    return authStateListenerProvider.get();
  }

  @Override
  public Repository getRepository() {
    return repositoryProvider.get();
  }

  @Override
  public SettingsStore getSettingsStore() {
    return settingsStoreProvider.get();
  }

  @Override
  public ConditionProvider getConditionProvider() {
    return conditionProviderProvider.get();
  }

  @Override
  public LifecycleListener getLifecycleListener() {
    return lifecycleListenerProvider.get();
  }

  // Returns the Rx schedule facade, not an io or ui Scheduler; those live in schedulerIoProvider
  // and schedulerUiProvider.
  @Override
  public ScheduleRxFacade getScheduler() {
    return scheduleRxFacadeImplProvider.get();
  }

  @Override
  public RemoteConfigStrings getPolicyProvider() {
    return remoteConfigStringsProvider.get();
  }

  @Override
  public RxErrorHandler getRxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public AppForegroundTracker getAppForegroundTracker() {
    return appForegroundTrackerProvider.get();
  }

  @Override
  public GarvavoBasicApi getGarvavoBasicApi() {
    return garvavoBasicApiProvider.get();
  }

  @Override
  public SessionState2 getSessionState() {
    return sessionState2Provider.get();
  }

  // Returns the doctor source singleton, typed as AccountRequestSender.
  @Override
  public AccountRequestSender getAccountRequestSender() {
    return doctorSourceProvider.get();
  }

  // The three interceptor-list getters return three separately scoped lists. The network and debug
  // lists are built from the same inputs, and the app list from a different set.
  @Override
  public List<Interceptor> getNetworkInterceptors() {
    return listNetworkProvider.get();
  }

  @Override
  public CurrentActivityProvider getCurrentActivityProvider() {
    return currentActivityProviderProvider.get();
  }

  @Override
  public List<Interceptor> getDebugInterceptors() {
    return listDebugProvider.get();
  }

  @Override
  public MonthNameMapper getMonthNameMapper() {
    return monthNameMapperProvider.get();
  }

  @Override
  public List<Interceptor> getAppInterceptors() {
    return listAppProvider.get();
  }

  @Override
  public FileUploader2 getFileUploader() {
    return fileUploader2Provider.get();
  }

  @Override
  public FeedbackSender getFeedbackSender() {
    return feedbackSenderProvider.get();
  }

  @Override
  public DayNameMapper getDayNameMapper() {
    return dayNameMapperProvider.get();
  }

  @Override
  public ResultCallback getResultCallback() {
    return resultCallbackProvider.get();
  }

  @Override
  public LogSink getLogSink() {
    return logSinkProvider.get();
  }

  @Override
  public PaymentMethodHolder getPaymentMethodHolder() {
    return paymentMethodHolderProvider.get();
  }

  // Returns the wallet payment-info router typed as PaymentGateway; callRepository holds the same
  // instance.
  @Override
  public PaymentGateway getPaymentGateway() {
    return walletPaymentInfoRouterProvider.get();
  }

  @Override
  public RemoteConfigManager getRemoteConfigManager() {
    return remoteConfigManagerProvider.get();
  }

  @Override
  public TrackerDispatcher getTrackerDispatcher() {
    return trackerDispatcherProvider.get();
  }

  // Returns the implementation singleton under the InboxRepository interface.
  @Override
  public InboxRepository getInboxRepository() {
    return inboxRepositoryImplProvider.get();
  }

  @Override
  public void injectScreen(MedicineScreen target) {
    injectMedicineScreen(target);
  }

  // Sets one member, the cache clear API built on the doctor repository.
  private MedicineScreen injectMedicineScreen(MedicineScreen instance) {
    MedicineScreenMembersInjector.injectComponent(instance, cacheClearApiProvider.get());
    return instance;
  }

  @Override
  public void injectMainScreen(MainIntentRouter target) {
    injectMainIntentRouter(target);
  }

  // Sets no members; the target is returned as it was received.
  private MainIntentRouter injectMainIntentRouter(MainIntentRouter instance) {
    return instance;
  }

  @Override
  public void injectAuthPresenter(AuthPresenter target) {
    injectAuthPresenter2(target);
  }

  // Fills five fields from scoped providers; the subscribe and observe schedulers are the io and
  // ui singletons.
  private AuthPresenter injectAuthPresenter2(AuthPresenter instance) {
    AuthPresenterInjector.injectSession(instance, repositoryProvider.get());
    AuthPresenterInjector.injectSubscribeScheduler(instance, schedulerIoProvider.get());
    AuthPresenterInjector.injectDeviceInfo(instance, jobListenerProvider.get());
    AuthPresenterInjector.injectAuthService(instance, photoStatusSourceProvider.get());
    AuthPresenterInjector.injectObserveScheduler(instance, schedulerUiProvider.get());
    return instance;
  }

  @Override
  public void injectPushTokenJob(UpdateAnonymousAccountPushTokenJob target) {
    injectUpdateAnonymousAccountPushTokenJob(target);
  }

  // Both anonymous-account jobs get the same account facade and push-token delegate singletons.
  private UpdateAnonymousAccountPushTokenJob injectUpdateAnonymousAccountPushTokenJob(UpdateAnonymousAccountPushTokenJob instance) {
    UpdateAnonymousAccountPushTokenJobMembersInjector.setAccountFacade(instance, accountFacadeProvider.get());
    UpdateAnonymousAccountPushTokenJobMembersInjector.setPushTokenDelegate(instance, photoStatusSourceProvider.get());
    return instance;
  }

  @Override
  public void injectCreateAccountJob(CreateAnonymousAccountJob target) {
    injectCreateAnonymousAccountJob(target);
  }

  // In addition to the two members shared with the push-token job, this job receives the job
  // listener as its background job manager.
  private CreateAnonymousAccountJob injectCreateAnonymousAccountJob(CreateAnonymousAccountJob instance) {
    CreateAnonymousAccountJobMembersInjector.setAccountFacade(instance, accountFacadeProvider.get());
    CreateAnonymousAccountJobMembersInjector.setBackgroundJobManager(instance, jobListenerProvider.get());
    CreateAnonymousAccountJobMembersInjector.setPushTokenDelegate(instance, photoStatusSourceProvider.get());
    return instance;
  }

  @Override
  public void injectRemoteConfigService(FetchRemoteConfigService target) {
    injectFetchRemoteConfigService(target);
  }

  // One member: the remote config manager singleton, shared with the splash and main presenters.
  private FetchRemoteConfigService injectFetchRemoteConfigService(FetchRemoteConfigService instance) {
    RemoteConfigServiceInjector.injectManager(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void injectCheckoutFragment(CheckoutFragment target) {
    injectCheckoutFragment2(target);
  }

  // Three members, all scoped: the slot picker factory, the session media type mapper and the
  // payment method holder.
  private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
    CheckoutFragmentMembersInjector.injectDoctorSlotPickerFactory(instance, doctorSlotPickerFactoryImplProvider.get());
    CheckoutFragmentMembersInjector.injectMapper(instance, sessionMediaTypeMapperProvider.get());
    CheckoutFragmentMembersInjector.injectSessionInfo(instance, paymentMethodHolderProvider.get());
    return instance;
  }

  @Override
  public void injectPreCacheService(PreCacheLoadIntentService target) {
    injectPreCacheLoadIntentService(target);
  }

  // One member: the pre-cache loader singleton.
  private PreCacheLoadIntentService injectPreCacheLoadIntentService(PreCacheLoadIntentService instance) {
    PreCacheLoadMembersInjector.injectPreCacheLoader(instance, booleanSourceProvider.get());
    return instance;
  }

  @Override
  public void injectPollingService(GarvavoSessionsPollingService target) {
    injectGarvavoSessionsPollingService(target);
  }

  // The sessions poller and the current activity provider, both scoped, so every polling service
  // instance shares them.
  private GarvavoSessionsPollingService injectGarvavoSessionsPollingService(GarvavoSessionsPollingService instance) {
    GarvavoSessionsPollingService_MembersInjector.injectSessionsPoller(instance, garvavoSessionsPollerProvider.get());
    GarvavoSessionsPollingService_MembersInjector.injectActivityTracker(instance, currentActivityProviderProvider.get());
    return instance;
  }

  @Override
  public FeatureFlags getFeatureFlags() {
    // Goes through the unscoped method reference, so each call is a fresh
    // FeatureFlags.getInstance().
    return featureFlagsProvider.get();
  }

  // Returns the database component singleton, the same one the DAOs come from.
  @Override
  public app.di7.AppComponent getDatabase() {
    return appComponent2Provider.get();
  }

  // Returns a new FragmentFactory on each call.
  @Override
  public FragmentFactory createRsService() {
    return fragmentFactoryProvider.get();
  }

  // Returns a new builder per call. Each builder keeps a reference to this component so the push
  // graph can read its singletons.
  @Override
  public PushComponent.Builder getMedicinePushBuilder() {
    return new PushComponentBuilder(this);
  }

  // Null is rejected with a NullPointerException. A new UiComponentImpl is created on each call
  // and nothing caches it, so a caller that needs one UI graph must keep the result.
  @Override
  public UiComponent createUiComponent(app.di6.AppComponent componentModule) {
    Preconditions.checkNotNull(componentModule);
    return new UiComponentImpl(this, componentModule);
  }

  // Only four modules have setters (schedulerProviders, appModule, networkModule, authModule), and
  // build() requires exactly those four. The other thirteen have no setter and are always
  // default-constructed.
  public static final class Builder {
    private app.di6.AppModule appModule;
    private app.di6.AuthModule authModule;
    private app.di6.ClientModule clientModule;
    private app.di6.ClientModule2 clientModule2;
    private app.di6.ClientModule3 clientModule3;
    private app.di6.ImageModule imageModule;
    private app.di6.LocationModule locationModule;
    private app.di6.MapperModule mapperModule;
    private app.di6.MetricsModule metricsModule;
    private app.di6.NetworkModule networkModule;
    private app.di6.PipelineModule pipelineModule;
    private app.di6.PluginModule pluginModule;
    private app.di6.ResourceModule resourceModule;
    private app.di6.SchedulerProviders schedulerProviders;
    private app.di6.ScreenModule screenModule;
    private app.di6.StorageModule storageModule;
    private app.di6.UpdateModule updateModule;

    /**
     * Private; instances come from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException rather than at build(), and a second
     * call replaces the first value. The other three setters behave the same way.
     */
    public Builder schedulerProviders(app.di6.SchedulerProviders schedulerProviders) {
      this.schedulerProviders = Preconditions.checkNotNull(schedulerProviders);
      return this;
    }

    public Builder appModule(app.di6.AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(app.di6.NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder authModule(app.di6.AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Checks and defaults run in module-name order. A required module left unset throws
     * IllegalStateException naming its class; if appModule and networkModule are both unset, the
     * AppModule check runs first and is the one reported.
     */
    public DaggerAppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, app.di6.AppModule.class);
      Preconditions.checkBuilderRequirement(authModule, app.di6.AuthModule.class);
      // No setter exists for this module, so this branch always runs. The same holds for every
      // default-constructed module below.
      if (clientModule == null) {
        this.clientModule = new app.di6.ClientModule();
      }
      if (clientModule2 == null) {
        this.clientModule2 = new app.di6.ClientModule2();
      }
      if (clientModule3 == null) {
        this.clientModule3 = new app.di6.ClientModule3();
      }
      if (imageModule == null) {
        this.imageModule = new app.di6.ImageModule();
      }
      if (locationModule == null) {
        this.locationModule = new app.di6.LocationModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new app.di6.MapperModule();
      }
      if (metricsModule == null) {
        this.metricsModule = new app.di6.MetricsModule();
      }
      // Required: networkModule carries the base URL that initialize() reads.
      Preconditions.checkBuilderRequirement(networkModule, app.di6.NetworkModule.class);
      if (pipelineModule == null) {
        this.pipelineModule = new app.di6.PipelineModule();
      }
      if (pluginModule == null) {
        this.pluginModule = new app.di6.PluginModule();
      }
      if (resourceModule == null) {
        this.resourceModule = new app.di6.ResourceModule();
      }
      Preconditions.checkBuilderRequirement(schedulerProviders, app.di6.SchedulerProviders.class);
      if (screenModule == null) {
        this.screenModule = new app.di6.ScreenModule();
      }
      if (storageModule == null) {
        this.storageModule = new app.di6.StorageModule();
      }
      if (updateModule == null) {
        this.updateModule = new app.di6.UpdateModule();
      }
      // The Builder stays usable after this call. A second build() makes a new component over the
      // same module objects, so the two components share modules but not singletons.
      return new DaggerAppComponent(appModule, authModule, clientModule, clientModule2, clientModule3, imageModule, locationModule, mapperModule, metricsModule, networkModule, pipelineModule, pluginModule, resourceModule, schedulerProviders, screenModule, storageModule, updateModule);
    }
  }

  // A UI-level graph created per createUiComponent call. Its componentModule supplies routers,
  // views and navigators through unscoped providers, and every other dependency comes from the
  // parent through appComponent.
  private static final class UiComponentImpl implements UiComponent {
    /**
     * The parent, read for all app-wide singletons; this graph never reassigns it.
     */
    private final DaggerAppComponent appComponent;
    private final app.di6.AppComponent componentModule;
    /**
     * UI bindings. None is wrapped in DoubleCheck, so each get() asks its factory again, and
     * componentModule decides whether presenters share a router.
     */
    public Provider<MainRouter> mainRouterProvider;
    public Provider<AppointmentsRouter> appointmentsRouterProvider;
    public Provider<GarvavoWizardRouter> garvavoWizardRouterProvider;
    public Provider<ArticleRouter> articleRouterProvider;
    public Provider<PassportRouter> passportRouterProvider;
    public Provider<LogsSource> logsSourceProvider;
    public Provider<DoctorProfileView> doctorProfileViewProvider;
    public Provider<DebugFeatureActions> debugFeatureActionsProvider;
    public Provider<TaxonomyRouter> taxonomyRouterProvider;
    public Provider<TaxonomyNavigator> taxonomyNavigatorProvider;
    public Provider<appointment2.AppointmentRouter> appointmentRouterProvider;
    public Provider<InboxNotificationView> inboxNotificationViewProvider;
    public Provider<GarneZoRouter> garneZoRouterProvider;
    public Provider<ConsultationView> consultationViewProvider;
    public Provider<TokenRouter> tokenRouterProvider;
    public Provider<SessionTypeRouter> sessionTypeRouterProvider;
    public Provider<CaldaLiaRouter> caldaLiaRouterProvider;
    public Provider<GarvavoSessionListener> garvavoSessionListenerProvider;
    public Provider<garvavo.session.ui.GarvavoRouter> garvavoRouterProvider;
    public Provider<ScreenCloser> screenCloserProvider;
    public Provider<MissedConsultationRouter> missedConsultationRouterProvider;
    public Provider<appointment.AppointmentRouter> appointmentRouter2Provider;
    public Provider<DoctorInfoRouter> doctorInfoRouterProvider;
    public Provider<EnterCodeRouter> enterCodeRouterProvider;
    public Provider<CancelSubscriptionView> cancelSubscriptionViewProvider;
    public Provider<ArticleTaxonomyActions> articleTaxonomyActionsProvider;
    public Provider<AccountNavigator> accountNavigatorProvider;
    public Provider<SubscriptionRouter> subscriptionRouterProvider;
    public Provider<PhotoRouter> photoRouterProvider;
    public Provider<GarvavoResultView> garvavoResultViewProvider;
    public Provider<PrescriptionPhotoRouter> prescriptionPhotoRouterProvider;
    public Provider<ButtonRouter> buttonRouterProvider;
    public Provider<BaseActivity> baseActivityProvider;
    public Provider<MainNavigationView> mainNavigationViewProvider;
    public Provider<garvavo.GarvavoRouter> garvavoRouter2Provider;

    /**
     * The parent is fully initialized before createUiComponent can run, so the app-level providers
     * this initialize() reads are never null.
     */
    private UiComponentImpl(DaggerAppComponent appComponent, app.di6.AppComponent componentModule) {
      this.appComponent = appComponent;
      this.componentModule = componentModule;
      initialize();
    }

    /**
     * Thirty-five providers, all unscoped. Only the wizard router, the session router and the
     * doctor-info router take an app-level mapper; the rest take componentModule alone.
     */
    private void initialize() {
      this.mainRouterProvider = SchedulerFactory.create(componentModule);
      this.appointmentsRouterProvider = NotificationStoreFactory.create(componentModule);
      // The wizard router factory is given the parent's scoped garvavo mapper provider, which
      // returns one mapper instance for the component's lifetime.
      this.garvavoWizardRouterProvider = MapperFactory2.create(componentModule, appComponent.garvavoMapperProvider);
      this.articleRouterProvider = AuthServiceFactory2.create(componentModule);
      this.passportRouterProvider = PassportRouterFactory.create(componentModule);
      this.logsSourceProvider = NotificationFactory.create(componentModule);
      this.doctorProfileViewProvider = ViewModelFactory.create(componentModule);
      this.debugFeatureActionsProvider = ReportFactory.create(componentModule);
      this.taxonomyRouterProvider = SearchIndexFactory.create(componentModule);
      this.taxonomyNavigatorProvider = ClientProviderFactory.create(componentModule);
      this.appointmentRouterProvider = CrashReporterFactory2.create(componentModule);
      this.inboxNotificationViewProvider = CacheFactory2.create(componentModule);
      this.garneZoRouterProvider = ConfigStoreFactory.create(componentModule);
      this.consultationViewProvider = CoreServiceFactory2.create(componentModule);
      this.tokenRouterProvider = ProfileStoreFactory.create(componentModule);
      this.sessionTypeRouterProvider = RepositoryFactory.create(componentModule);
      this.caldaLiaRouterProvider = CaldaLiaRouterFactory.create(componentModule);
      this.garvavoSessionListenerProvider = SessionListenerFactory.create(componentModule);
      // The session router receives the app.doctor DoctorMapper provider, not the platform mapper.
      this.garvavoRouterProvider = ChatRepositoryFactory.create(componentModule, appComponent.doctorMapperProvider);
      this.screenCloserProvider = SettingsStoreFactory.create(componentModule);
      this.missedConsultationRouterProvider = ScheduleFactory.create(componentModule);
      this.appointmentRouter2Provider = AuthServiceFactory.create(componentModule);
      this.doctorInfoRouterProvider = DoctorInfoRouterFactory.create(componentModule, appComponent.garvavoMapperProvider);
      this.enterCodeRouterProvider = EnterCodeRouterFactory.create(componentModule);
      this.cancelSubscriptionViewProvider = LoggerFactory.create(componentModule);
      this.articleTaxonomyActionsProvider = ReminderStoreFactory.create(componentModule);
      this.accountNavigatorProvider = FeatureFactory.create(componentModule);
      this.subscriptionRouterProvider = StorageFactory3.create(componentModule);
      this.photoRouterProvider = PhotoRouterFactory.create(componentModule);
      this.garvavoResultViewProvider = DownloadManagerFactory.create(componentModule);
      this.prescriptionPhotoRouterProvider = ApiProviderFactory.create(componentModule);
      this.buttonRouterProvider = LocationStoreFactory.create(componentModule);
      this.baseActivityProvider = PreferencesFactory.create(componentModule);
      this.mainNavigationViewProvider = FileStoreFactory.create(componentModule);
      this.garvavoRouter2Provider = GarvavoRouterFactory.create(componentModule);
    }

    @Override
    public void injectLogsFragment(LogsFragment target) {
      injectLogsFragment2(target);
    }

    /**
     * No members are set for this target. The same holds for every inject helper here that only
     * returns its instance.
     */
    private LogsFragment injectLogsFragment2(LogsFragment instance) {
      return instance;
    }

    @Override
    public void injectPlatformDoctorFragment(PlatformDoctorFragment target) {
      injectPlatformDoctorFragment2(target);
    }

    private PlatformDoctorFragment injectPlatformDoctorFragment2(PlatformDoctorFragment instance) {
      // One member, the slot picker factory singleton also given to DoctorsFragment and
      // CheckoutFragment.
      PlatformDoctorFragmentInjector.injectSetSlotsRouter(instance, appComponent.doctorSlotPickerFactoryImplProvider.get());
      return instance;
    }

    /**
     * Two overloads take GarvavoFragment types from different packages, and Java picks one by the
     * argument's static type. Neither sets any member.
     */
    @Override
    public void injectGarvavoFragment(valronix.GarvavoFragment target) {
      injectValronixGarvavoFragment(target);
    }

    private valronix.GarvavoFragment injectValronixGarvavoFragment(valronix.GarvavoFragment instance) {
      return instance;
    }

    @Override
    public void injectGarvavoFragment(app.garvavo.main.GarvavoFragment target) {
      injectAppGarvavoMainGarvavoFragment(target);
    }

    private app.garvavo.main.GarvavoFragment injectAppGarvavoMainGarvavoFragment(app.garvavo.main.GarvavoFragment instance) {
      return instance;
    }

    @Override
    public void injectGarvavoMainPresenter(MainPresenter2 target) {
      injectMainPresenter2(target);
    }

    /**
     * Twenty members: nineteen parent singletons and one router from this graph. The router is
     * fetched fresh for each presenter because it is unscoped.
     */
    private MainPresenter2 injectMainPresenter2(MainPresenter2 instance) {
      MainPresenterInjector.injectChatRepository(instance, appComponent.subscriptionsConfigApiProvider.get());
      MainPresenterInjector.injectClinicRepository(instance, appComponent.telveLia2Provider.get());
      MainPresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      MainPresenterInjector.injectFeatureFlags(instance, appComponent.taxonomyPopupStoreProvider.get());
      MainPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      MainPresenterInjector.injectLocationProvider(instance, appComponent.garvavoRepositoryProvider.get());
      MainPresenterInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      MainPresenterInjector.injectMapper(instance, appComponent.profileMapperProvider.get());
      MainPresenterInjector.injectNotifier(instance, appComponent.errorConsumerFactoryProvider.get());
      MainPresenterInjector.injectPlatformInfoMapper(instance, appComponent.sessionMapperProvider.get());
      MainPresenterInjector.injectPlatformMapper(instance, appComponent.consultationModelMapperProvider.get());
      MainPresenterInjector.injectProfileStore(instance, appComponent.garvavoTaxonomyApiProvider.get());
      MainPresenterInjector.injectRouter(instance, mainRouterProvider.get());
      MainPresenterInjector.injectScheduleRepository(instance, appComponent.scheduleRxFacadeImplProvider.get());
      MainPresenterInjector.injectSessionsStore(instance, appComponent.appointmentsLoadTrackerProvider.get());
      MainPresenterInjector.injectSubscriptionRepository(instance, appComponent.sessionStartApiProvider.get());
      MainPresenterInjector.injectTaxonomyStore(instance, appComponent.garvavoApi2Provider.get());
      MainPresenterInjector.injectUpdateChecker(instance, appComponent.updateCheckServiceProvider.get());
      MainPresenterInjector.injectUpdateStore(instance, appComponent.remoteConfigManagerProvider.get());
      MainPresenterInjector.injectUserManager(instance, appComponent.repositoryProvider.get());
      return instance;
    }

    /**
     * Overloads by package: payment.view.WalletFragment gets the payment method holder, while
     * wallet.WalletFragment gets the settings store. The static argument type decides which runs.
     */
    @Override
    public void injectWalletFragment(payment.view.WalletFragment target) {
      injectPaymentViewWalletFragment(target);
    }

    private payment.view.WalletFragment injectPaymentViewWalletFragment(payment.view.WalletFragment instance) {
      WalletPresenterInjector.injectWalletInfoProvider(instance, appComponent.paymentMethodHolderProvider.get());
      return instance;
    }

    @Override
    public void injectWalletFragment(wallet.WalletFragment target) {
      injectWalletWalletFragment(target);
    }

    private wallet.WalletFragment injectWalletWalletFragment(wallet.WalletFragment instance) {
      WalletFragmentInjector.injectFeatureInfo(instance, appComponent.settingsStoreProvider.get());
      return instance;
    }

    @Override
    public void injectAppointmentsPresenter(AppointmentsPresenter target) {
      injectAppointmentsPresenter2(target);
    }

    /**
     * Four members: the appointments API and both schedulers from the parent, and the router from
     * this graph.
     */
    private AppointmentsPresenter injectAppointmentsPresenter2(AppointmentsPresenter instance) {
      AppointmentsPresenterInjector.injectAppointmentService(instance, appComponent.appointmentsApiProvider.get());
      AppointmentsPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      AppointmentsPresenterInjector.injectRouter(instance, appointmentsRouterProvider.get());
      AppointmentsPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectGarvavoWizardPresenter(GarvavoWizardPresenter target) {
      injectGarvavoWizardPresenter2(target);
    }

    /**
     * Thirteen members, all from the parent except the wizard router. The presenter gets the io
     * scheduler in addition to the main scheduler.
     */
    private GarvavoWizardPresenter injectGarvavoWizardPresenter2(GarvavoWizardPresenter instance) {
      GarvavoWizardPresenterMembersInjector.injectRouter(instance, garvavoWizardRouterProvider.get());
      GarvavoWizardPresenterMembersInjector.injectProfileRepository(instance, appComponent.authRepositoryProvider.get());
      GarvavoWizardPresenterMembersInjector.injectFeatureToggles(instance, appComponent.settingsStoreProvider.get());
      GarvavoWizardPresenterMembersInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      GarvavoWizardPresenterMembersInjector.injectSubscriptionRepository(instance, appComponent.subscriptionApi22Provider.get());
      GarvavoWizardPresenterMembersInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      GarvavoWizardPresenterMembersInjector.injectAuthManager(instance, appComponent.repositoryProvider.get());
      GarvavoWizardPresenterMembersInjector.injectTaxonomyRepository(instance, appComponent.garvavoTaxonomyApiProvider.get());
      GarvavoWizardPresenterMembersInjector.injectSessionTypeMapper(instance, appComponent.sessionMediaTypeMapperProvider.get());
      GarvavoWizardPresenterMembersInjector.injectCheckoutRepository(instance, appComponent.profileRequirementsRepositoryProvider.get());
      GarvavoWizardPresenterMembersInjector.injectWalletManager(instance, appComponent.errorConsumerFactoryProvider.get());
      GarvavoWizardPresenterMembersInjector.injectJobScheduler(instance, appComponent.jobListenerProvider.get());
      GarvavoWizardPresenterMembersInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      return instance;
    }

    @Override
    public void injectFeedbackPresenter(FeedbackPresenter target) {
      injectFeedbackPresenter2(target);
    }

    /**
     * The feedback presenter shares the article settings API singleton with the article, switch,
     * button and main presenters.
     */
    private FeedbackPresenter injectFeedbackPresenter2(FeedbackPresenter instance) {
      FeedbackPresenter_MembersInjector.injectInteractor(instance, appComponent.articleSettingsApiProvider.get());
      FeedbackPresenter_MembersInjector.injectErrorConsumer(instance, appComponent.errorConsumerFactoryProvider.get());
      FeedbackPresenter_MembersInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      FeedbackPresenter_MembersInjector.injectRouter(instance, articleRouterProvider.get());
      FeedbackPresenter_MembersInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      FeedbackPresenter_MembersInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectPassportPresenter(PassportPresenter target) {
      injectPassportPresenter2(target);
    }

    /**
     * The event stream is the unscoped app event source, so the presenter gets whatever
     * screenModule returns at this moment.
     */
    private PassportPresenter injectPassportPresenter2(PassportPresenter instance) {
      PassportPresenterInjector.setDataSource(instance, appComponent.errorConsumerFactoryProvider.get());
      PassportPresenterInjector.setProfileRepository(instance, appComponent.repositoryProvider.get());
      PassportPresenterInjector.setSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      PassportPresenterInjector.setEventStream(instance, appComponent.eventSource2Provider.get());
      PassportPresenterInjector.setRouter(instance, passportRouterProvider.get());
      PassportPresenterInjector.setEventBus(instance, appComponent.trackerDispatcherProvider.get());
      PassportPresenterInjector.setObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectLogsPresenter(LogsPresenter target) {
      injectLogsPresenter2(target);
    }

    /**
     * The loader comes from the parent, and the logs source from this graph.
     */
    private LogsPresenter injectLogsPresenter2(LogsPresenter instance) {
      LogsPresenterInjector.injectLoader(instance, appComponent.localFilesApiProvider.get());
      LogsPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      LogsPresenterInjector.injectSource(instance, logsSourceProvider.get());
      LogsPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectPhotoGalleryFragment(PhotoGalleryFragment target) {
      injectPhotoGalleryFragment2(target);
    }

    private PhotoGalleryFragment injectPhotoGalleryFragment2(PhotoGalleryFragment instance) {
      return instance;
    }

    @Override
    public void injectNotificationSettingsView(NotificationSettingsView target) {
      injectNotificationSettingsView2(target);
    }

    private NotificationSettingsView injectNotificationSettingsView2(NotificationSettingsView instance) {
      return instance;
    }

    @Override
    public void injectSettingsView(SettingsView target) {
      injectSettingsView2(target);
    }

    private SettingsView injectSettingsView2(SettingsView instance) {
      return instance;
    }

    @Override
    public void injectSubscriptionDetailsPresenter(SubscriptionDetailsPresenter target) {
      injectSubscriptionDetailsPresenter2(target);
    }

    /**
     * Ten members. The payment router is the doctor profile view from this graph, fetched anew
     * here since it is unscoped.
     */
    private SubscriptionDetailsPresenter injectSubscriptionDetailsPresenter2(SubscriptionDetailsPresenter instance) {
      SubscriptionDetailsPresenterInjector.injectOperationChecker(instance, appComponent.repositoryProvider.get());
      SubscriptionDetailsPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      SubscriptionDetailsPresenterInjector.injectAuthRouter(instance, appComponent.profileRequirementsRepositoryProvider.get());
      SubscriptionDetailsPresenterInjector.injectPaymentRouter(instance, doctorProfileViewProvider.get());
      SubscriptionDetailsPresenterInjector.injectResources(instance, appComponent.resourceStringProviderProvider.get());
      SubscriptionDetailsPresenterInjector.injectSubscriptionRepository(instance, appComponent.subscriptionApi22Provider.get());
      SubscriptionDetailsPresenterInjector.injectTaxonomyRepository(instance, appComponent.garvavoBasicApiProvider.get());
      SubscriptionDetailsPresenterInjector.injectServicesRepository(instance, appComponent.garvavoTaxonomyApiProvider.get());
      SubscriptionDetailsPresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      SubscriptionDetailsPresenterInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectDebugMenuActivity(DebugMenuActivity target) {
      injectDebugMenuActivity2(target);
    }

    private DebugMenuActivity injectDebugMenuActivity2(DebugMenuActivity instance) {
      return instance;
    }

    @Override
    public void injectNotificationSettingsPresenter(NotificationSettingsPresenter target) {
      injectNotificationSettingsPresenter2(target);
    }

    /**
     * The router is debugFeatureActionsProvider, which ProfilePresenter, PrescriptionPresenter and
     * ServicesPresenter also use. Because it is unscoped, each of them asks ReportFactory
     * separately.
     */
    private NotificationSettingsPresenter injectNotificationSettingsPresenter2(NotificationSettingsPresenter instance) {
      NotificationSettingsPresenterMembersInjector.injectPreferences(instance, appComponent.settingsStoreProvider.get());
      NotificationSettingsPresenterMembersInjector.injectRouter(instance, debugFeatureActionsProvider.get());
      return instance;
    }

    @Override
    public void injectProfilePresenter(ProfilePresenter target) {
      injectProfilePresenter2(target);
    }

    private ProfilePresenter injectProfilePresenter2(ProfilePresenter instance) {
      ProfilePresenterInjector.injectRouter(instance, debugFeatureActionsProvider.get());
      return instance;
    }

    @Override
    public void injectMainActivity(MainActivity target) {
      injectMainActivity2(target);
    }

    /**
     * Three members, all parent singletons: the user repository, the deep-link handler and the
     * tracker.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivityMembersInjector.injectGarneZoRouter(instance, appComponent.repositoryProvider.get());
      MainActivityMembersInjector.injectCardRouter(instance, appComponent.deepLinkHandlerProvider.get());
      MainActivityMembersInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    /**
     * Two TaxonomyPresenter overloads from different packages; each uses its own injector and its
     * own router binding.
     */
    @Override
    public void injectTaxonomyPresenter(app.taxonomy.ui.TaxonomyPresenter target) {
      injectAppTaxonomyUiTaxonomyPresenter(target);
    }

    private app.taxonomy.ui.TaxonomyPresenter injectAppTaxonomyUiTaxonomyPresenter(app.taxonomy.ui.TaxonomyPresenter instance) {
      app.taxonomy.ui.TaxonomyPresenterInjector.injectJobs(instance, appComponent.jobListenerProvider.get());
      app.taxonomy.ui.TaxonomyPresenterInjector.injectRouter(instance, taxonomyRouterProvider.get());
      app.taxonomy.ui.TaxonomyPresenterInjector.injectMessenger(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    @Override
    public void injectTaxonomyPresenter(garvavo.suggestion.TaxonomyPresenter target) {
      injectGarvavoSuggestionTaxonomyPresenter(target);
    }

    private garvavo.suggestion.TaxonomyPresenter injectGarvavoSuggestionTaxonomyPresenter(garvavo.suggestion.TaxonomyPresenter instance) {
      garvavo.suggestion.TaxonomyPresenterInjector.injectRouter(instance, taxonomyNavigatorProvider.get());
      garvavo.suggestion.TaxonomyPresenterInjector.injectCommandQueue(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    @Override
    public void injectDoctorsPresenter(DoctorsPresenter target) {
      injectDoctorsPresenter2(target);
    }

    /**
     * Eight members; the router comes from this graph and is shared in kind with
     * PlatformDoctorPresenter.
     */
    private DoctorsPresenter injectDoctorsPresenter2(DoctorsPresenter instance) {
      DoctorsPresenterInjector.injectConsultationModelMapper(instance, appComponent.consultationModelMapperProvider.get());
      DoctorsPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      DoctorsPresenterInjector.injectGarvavoRepository(instance, appComponent.garvavoRepositoryProvider.get());
      DoctorsPresenterInjector.injectRouter(instance, appointmentRouterProvider.get());
      DoctorsPresenterInjector.injectPlatformHelper(instance, appComponent.sessionMapperProvider.get());
      DoctorsPresenterInjector.injectScheduleFacade(instance, appComponent.scheduleRxFacadeImplProvider.get());
      DoctorsPresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      DoctorsPresenterInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectInboxNotificationPopupPresenter(InboxNotificationPopupPresenter target) {
      injectInboxNotificationPopupPresenter2(target);
    }

    private InboxNotificationPopupPresenter injectInboxNotificationPopupPresenter2(InboxNotificationPopupPresenter instance) {
      PresenterMembersInjector.injectDeepLinkResolver(instance, appComponent.deepLinkSectionFacadeImplProvider.get());
      PresenterMembersInjector.injectRouter(instance, inboxNotificationViewProvider.get());
      PresenterMembersInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    @Override
    public void injectGarneZoPresenter(GarneZoPresenter target) {
      injectGarneZoPresenter2(target);
    }

    /**
     * Twenty-five members, the largest set in this file; twenty-four come from the parent and only
     * the router from this graph. The logout, profile and refresh event sources are unscoped and
     * fetched at this moment.
     */
    private GarneZoPresenter injectGarneZoPresenter2(GarneZoPresenter instance) {
      GarneZoPresenterInjector.injectCityRepository(instance, appComponent.cityRepositoryProvider.get());
      GarneZoPresenterInjector.injectErrorConsumer(instance, appComponent.errorConsumerFactoryProvider.get());
      GarneZoPresenterInjector.injectDoctorMapper(instance, appComponent.dayNameMapperProvider.get());
      GarneZoPresenterInjector.injectPlatformDoctorsInteractor(instance, appComponent.garvavoApi2Provider.get());
      GarneZoPresenterInjector.injectPlatformDoctorMapper(instance, appComponent.consultationModelMapperProvider.get());
      GarneZoPresenterInjector.injectAuthManager(instance, appComponent.repositoryProvider.get());
      GarneZoPresenterInjector.injectSessionsInteractor(instance, appComponent.garvavoFeedbackApiProvider.get());
      GarneZoPresenterInjector.injectProfileRepository(instance, appComponent.authRepositoryProvider.get());
      GarneZoPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      GarneZoPresenterInjector.injectTaxonomyInteractor(instance, appComponent.telveLia2Provider.get());
      GarneZoPresenterInjector.injectSessionMapper(instance, appComponent.monthNameMapperProvider.get());
      GarneZoPresenterInjector.injectResourceProvider(instance, appComponent.errorObserverFactoryProvider.get());
      GarneZoPresenterInjector.injectAuthEventSource(instance, appComponent.eventSource3Provider.get());
      GarneZoPresenterInjector.injectProfileEventSource(instance, appComponent.eventSource4Provider.get());
      GarneZoPresenterInjector.injectGarnezoAnalytics(instance, appComponent.garvavoRepositoryProvider.get());
      GarneZoPresenterInjector.injectDoctorInfoMapper(instance, appComponent.sessionMapperProvider.get());
      GarneZoPresenterInjector.injectPreferences(instance, appComponent.prefsStorageProvider.get());
      GarneZoPresenterInjector.injectGarvavoRepository(instance, appComponent.photoStatusSourceProvider.get());
      GarneZoPresenterInjector.injectRouter(instance, garneZoRouterProvider.get());
      GarneZoPresenterInjector.injectSubscriptionsInteractor(instance, appComponent.subscriptionApi22Provider.get());
      GarneZoPresenterInjector.injectAnalytics(instance, appComponent.sessionManager2Provider.get());
      GarneZoPresenterInjector.injectRefreshEventSource(instance, appComponent.eventSource5Provider.get());
      GarneZoPresenterInjector.injectTaxonomyUseCase(instance, appComponent.garvavoTaxonomyApiProvider.get());
      GarneZoPresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      GarneZoPresenterInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectPrescriptionPhotoFragment(PrescriptionPhotoFragment target) {
      injectPrescriptionPhotoFragment2(target);
    }

    private PrescriptionPhotoFragment injectPrescriptionPhotoFragment2(PrescriptionPhotoFragment instance) {
      return instance;
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment target) {
      injectOnboardingFragment2(target);
    }

    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      return instance;
    }

    @Override
    public void injectPromoCodePresenter(PromoCodePresenter target) {
      injectPromoCodePresenter2(target);
    }

    /**
     * The interactor is the consultation view from this graph; the promotions API and the
     * schedulers are parent singletons.
     */
    private PromoCodePresenter injectPromoCodePresenter2(PromoCodePresenter instance) {
      PromoCodePresenterInjector.injectProfileSource(instance, appComponent.repositoryProvider.get());
      PromoCodePresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      PromoCodePresenterInjector.injectPromotionsRepository(instance, appComponent.promotionsApi2Provider.get());
      PromoCodePresenterInjector.injectInteractor(instance, consultationViewProvider.get());
      PromoCodePresenterInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      PromoCodePresenterInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectProfileView(ProfileView target) {
      injectProfileView2(target);
    }

    private ProfileView injectProfileView2(ProfileView instance) {
      return instance;
    }

    @Override
    public void injectTokenPresenter(TokenPresenter target) {
      injectTokenPresenter2(target);
    }

    /**
     * The store is the shared photoStatusSource singleton, the same object several other
     * presenters receive.
     */
    private TokenPresenter injectTokenPresenter2(TokenPresenter instance) {
      TokenPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      TokenPresenterInjector.injectStore(instance, appComponent.photoStatusSourceProvider.get());
      TokenPresenterInjector.injectRouter(instance, tokenRouterProvider.get());
      TokenPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectPrescriptionPresenter(PrescriptionPresenter target) {
      injectPrescriptionPresenter2(target);
    }

    private PrescriptionPresenter injectPrescriptionPresenter2(PrescriptionPresenter instance) {
      PrescriptionPresenterInjector.injectInteractor(instance, debugFeatureActionsProvider.get());
      return instance;
    }

    @Override
    public void injectDoctorsFragment(DoctorsFragment target) {
      injectDoctorsFragment2(target);
    }

    private DoctorsFragment injectDoctorsFragment2(DoctorsFragment instance) {
      DoctorsFragmentInjector.injectSlotsScreen(instance, appComponent.doctorSlotPickerFactoryImplProvider.get());
      return instance;
    }

    @Override
    public void injectSessionTypePresenter(SessionTypePresenter target) {
      injectSessionTypePresenter2(target);
    }

    /**
     * Seven members; only the router comes from this graph.
     */
    private SessionTypePresenter injectSessionTypePresenter2(SessionTypePresenter instance) {
      SessionTypeInjector.setSessionRepository(instance, appComponent.authRepositoryProvider.get());
      SessionTypeInjector.setDataSource(instance, appComponent.errorConsumerFactoryProvider.get());
      SessionTypeInjector.setProfileRepository(instance, appComponent.repositoryProvider.get());
      SessionTypeInjector.setSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      SessionTypeInjector.setRouter(instance, sessionTypeRouterProvider.get());
      SessionTypeInjector.setEventBus(instance, appComponent.trackerDispatcherProvider.get());
      SessionTypeInjector.setObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectDebugMenuPresenter(DebugMenuPresenter target) {
      injectDebugMenuPresenter2(target);
    }

    private DebugMenuPresenter injectDebugMenuPresenter2(DebugMenuPresenter instance) {
      return instance;
    }

    @Override
    public void injectCaldaLiaPresenter(CaldaLiaPresenter target) {
      injectCaldaLiaPresenter2(target);
    }

    /**
     * The service is the garvavoApi2 singleton, and the router comes from this graph.
     */
    private CaldaLiaPresenter injectCaldaLiaPresenter2(CaldaLiaPresenter instance) {
      CaldaLiaPresenterInjector.injectService(instance, appComponent.garvavoApi2Provider.get());
      CaldaLiaPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      CaldaLiaPresenterInjector.injectRouter(instance, caldaLiaRouterProvider.get());
      CaldaLiaPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectInboxNotificationPresenter(InboxNotificationPresenter target) {
      injectInboxNotificationPresenter2(target);
    }

    private InboxNotificationPresenter injectInboxNotificationPresenter2(InboxNotificationPresenter instance) {
      InboxNotificationPresenterInjector.injectView(instance, inboxNotificationViewProvider.get());
      return instance;
    }

    @Override
    public void injectGarvavoSessionPresenter(GarvavoSessionPresenter target) {
      injectGarvavoSessionPresenter2(target);
    }

    /**
     * Seventeen members. Three come from this graph (the session listener, the consultation view
     * and the session router) and fourteen from the parent.
     */
    private GarvavoSessionPresenter injectGarvavoSessionPresenter2(GarvavoSessionPresenter instance) {
      GarvavoSessionInjector.injectChatRepository(instance, appComponent.errorConsumerFactoryProvider.get());
      GarvavoSessionInjector.injectClinicMapper(instance, appComponent.dayNameMapperProvider.get());
      GarvavoSessionInjector.injectSessionRepository(instance, appComponent.garvavoFeedbackApiProvider.get());
      GarvavoSessionInjector.injectGarvavoRepository(instance, appComponent.outsideClickListenerProvider.get());
      GarvavoSessionInjector.injectFeedbackRepository(instance, garvavoSessionListenerProvider.get());
      GarvavoSessionInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      GarvavoSessionInjector.injectDoctorRepository(instance, appComponent.telveLia2Provider.get());
      GarvavoSessionInjector.injectDateMapper(instance, appComponent.monthNameMapperProvider.get());
      GarvavoSessionInjector.injectClinicRepository(instance, appComponent.errorObserverFactoryProvider.get());
      GarvavoSessionInjector.injectPaymentRepository(instance, appComponent.promotionsApi2Provider.get());
      GarvavoSessionInjector.injectAnalyticsTracker(instance, consultationViewProvider.get());
      GarvavoSessionInjector.injectConfigRepository(instance, appComponent.photoStatusSourceProvider.get());
      GarvavoSessionInjector.injectRouter(instance, garvavoRouterProvider.get());
      GarvavoSessionInjector.injectMapperRepository(instance, appComponent.doctorMapper3Provider.get());
      GarvavoSessionInjector.injectProfileRepository(instance, appComponent.garvavoBasicApiProvider.get());
      GarvavoSessionInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      GarvavoSessionInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectGarvavoSessionFragment(GarvavoSessionFragment target) {
      injectGarvavoSessionFragment2(target);
    }

    private GarvavoSessionFragment injectGarvavoSessionFragment2(GarvavoSessionFragment instance) {
      return instance;
    }

    @Override
    public void injectWalletPresenter(WalletPresenter target) {
      injectWalletPresenter2(target);
    }

    /**
     * Five members; the external payment launcher and the call repository are scoped, so every
     * wallet presenter shares them.
     */
    private WalletPresenter injectWalletPresenter2(WalletPresenter instance) {
      WalletPresenterFieldInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      WalletPresenterFieldInjector.injectExternalPaymentLauncher(instance, appComponent.externalPaymentLauncherImplProvider.get());
      WalletPresenterFieldInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      WalletPresenterFieldInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      WalletPresenterFieldInjector.injectRepository(instance, appComponent.callRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectMedstatusFormWebViewActivity(MedstatusFormWebViewActivity target) {
      injectMedstatusFormWebViewActivity2(target);
    }

    private MedstatusFormWebViewActivity injectMedstatusFormWebViewActivity2(MedstatusFormWebViewActivity instance) {
      return instance;
    }

    @Override
    public void injectAppointmentDetailsFragment(AppointmentDetailsFragment target) {
      injectAppointmentDetailsFragment2(target);
    }

    private AppointmentDetailsFragment injectAppointmentDetailsFragment2(AppointmentDetailsFragment instance) {
      AppointmentDetailsInjector.injectAppointmentMapper(instance, appComponent.monthNameMapperProvider.get());
      return instance;
    }

    @Override
    public void injectChatPresenter(ChatPresenter target) {
      injectChatPresenter2(target);
    }

    /**
     * The navigator is the screen closer from this graph; the chat history API and the resources
     * are parent singletons.
     */
    private ChatPresenter injectChatPresenter2(ChatPresenter instance) {
      ChatPresenterInjector.injectChatApi(instance, appComponent.chatHistoryApiProvider.get());
      ChatPresenterInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      ChatPresenterInjector.injectNavigator(instance, screenCloserProvider.get());
      ChatPresenterInjector.injectResources(instance, appComponent.resourceStringProviderProvider.get());
      ChatPresenterInjector.injectRouter(instance, appComponent.trackerDispatcherProvider.get());
      ChatPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      return instance;
    }

    @Override
    public void injectMissedConsultationPresenter(MissedConsultationPresenter target) {
      injectMissedConsultationPresenter2(target);
    }

    /**
     * Eleven members. The ui scheduler singleton fills both the ui and main scheduler slots, so
     * they are one object. The state-update source is unscoped.
     */
    private MissedConsultationPresenter injectMissedConsultationPresenter2(MissedConsultationPresenter instance) {
      MissedConsultationPresenterInjector.injectStateObserver(instance, appComponent.eventSource6Provider.get());
      MissedConsultationPresenterInjector.injectSessionStore(instance, appComponent.errorConsumerFactoryProvider.get());
      MissedConsultationPresenterInjector.injectSessionRepository(instance, appComponent.garvavoSessionRepositoryImplProvider.get());
      MissedConsultationPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      MissedConsultationPresenterInjector.injectAnalytics(instance, appComponent.photoStatusSourceProvider.get());
      MissedConsultationPresenterInjector.injectRouter(instance, missedConsultationRouterProvider.get());
      MissedConsultationPresenterInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      MissedConsultationPresenterInjector.injectSessionService(instance, appComponent.garvavoBasicApiProvider.get());
      MissedConsultationPresenterInjector.injectTaxonomyMapper(instance, appComponent.garvavoMapperProvider.get());
      MissedConsultationPresenterInjector.injectEventTracker(instance, appComponent.trackerDispatcherProvider.get());
      MissedConsultationPresenterInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectCheckActivity(CheckActivity target) {
      injectCheckActivity2(target);
    }

    private CheckActivity injectCheckActivity2(CheckActivity instance) {
      return instance;
    }

    @Override
    public void injectMedstatusFormPresenter(MedstatusFormPresenter target) {
      injectMedstatusFormPresenter2(target);
    }

    /**
     * Three members: both schedulers and the telveLia2 facade.
     */
    private MedstatusFormPresenter injectMedstatusFormPresenter2(MedstatusFormPresenter instance) {
      MedstatusFormPresenter_MembersInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      MedstatusFormPresenter_MembersInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      MedstatusFormPresenter_MembersInjector.injectGarneZoFacade(instance, appComponent.telveLia2Provider.get());
      return instance;
    }

    @Override
    public void injectAppointmentPresenter(AppointmentPresenter target) {
      injectAppointmentPresenter2(target);
    }

    /**
     * Six members; the prescription interactor is the prescription photo API singleton.
     */
    private AppointmentPresenter injectAppointmentPresenter2(AppointmentPresenter instance) {
      AppointmentPresenter_MembersInjector.injectErrorHandler(instance, appComponent.errorConsumerFactoryProvider.get());
      AppointmentPresenter_MembersInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      AppointmentPresenter_MembersInjector.injectPrescriptionInteractor(instance, appComponent.prescriptionPhotoApiProvider.get());
      AppointmentPresenter_MembersInjector.injectRouter(instance, appointmentRouter2Provider.get());
      AppointmentPresenter_MembersInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      AppointmentPresenter_MembersInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectFavoriteDoctorInfoPresenter(FavoriteDoctorInfoPresenter target) {
      injectFavoriteDoctorInfoPresenter2(target);
    }

    /**
     * Thirteen members. The parent's repository singleton fills two slots (service store and
     * config provider), and the interactor is the doctor-info router from this graph.
     */
    private FavoriteDoctorInfoPresenter injectFavoriteDoctorInfoPresenter2(FavoriteDoctorInfoPresenter instance) {
      FavoriteDoctorInfoPresenterInjector.injectGarvavoServiceStore(instance, appComponent.repositoryProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectRouter(instance, appComponent.errorConsumerFactoryProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectSessionStore(instance, appComponent.garvavoApi2Provider.get());
      FavoriteDoctorInfoPresenterInjector.injectViewDataMapper(instance, appComponent.profileMapperProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectConfigProvider(instance, appComponent.repositoryProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectAbTests(instance, appComponent.jobListenerProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectServiceProvider(instance, appComponent.profileRequirementsRepositoryProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectInteractor(instance, doctorInfoRouterProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectSessionMapper(instance, appComponent.sessionMediaTypeMapperProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectDataSource(instance, appComponent.garvavoTaxonomyApiProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      FavoriteDoctorInfoPresenterInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectEnterCodePresenter(EnterCodePresenter target) {
      injectEnterCodePresenter2(target);
    }

    /**
     * Among nine members, the presenter receives the app initializer that is built on the
     * foreground tracker.
     */
    private EnterCodePresenter injectEnterCodePresenter2(EnterCodePresenter instance) {
      EnterCodePresenterInjector.injectNetworkStatus(instance, appComponent.repositoryProvider.get());
      EnterCodePresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      EnterCodePresenterInjector.injectAuthApi(instance, appComponent.garvavoRepositoryProvider.get());
      EnterCodePresenterInjector.injectAppInitializer(instance, appComponent.appInitializerProvider.get());
      EnterCodePresenterInjector.injectProfileRepo(instance, appComponent.profileRequirementsRepositoryProvider.get());
      EnterCodePresenterInjector.injectRouter(instance, enterCodeRouterProvider.get());
      EnterCodePresenterInjector.injectSessionStore(instance, appComponent.resourceStringProviderProvider.get());
      EnterCodePresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      EnterCodePresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    /**
     * Three CancelSubscriptionPresenter overloads from different packages. All of them use the
     * unscoped cancel view binding, so each injection fetches it anew.
     */
    @Override
    public void injectCancelSubscriptionPresenter(cancelsubscription.CancelSubscriptionPresenter target) {
      injectCancelsubscriptionCancelSubscriptionPresenter(target);
    }

    private cancelsubscription.CancelSubscriptionPresenter injectCancelsubscriptionCancelSubscriptionPresenter(cancelsubscription.CancelSubscriptionPresenter instance) {
      cancelsubscription.CancelSubscriptionPresenterInjector.injectNavigator(instance, cancelSubscriptionViewProvider.get());
      cancelsubscription.CancelSubscriptionPresenterInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    @Override
    public void injectArticlePresenter(ArticlePresenter target) {
      injectArticlePresenter2(target);
    }

    /**
     * Five members; the router is the article taxonomy actions binding from this graph.
     */
    private ArticlePresenter injectArticlePresenter2(ArticlePresenter instance) {
      ArticlePresenterInjector.injectInteractor(instance, appComponent.articleSettingsApiProvider.get());
      ArticlePresenterInjector.injectErrorConsumer(instance, appComponent.errorConsumerFactoryProvider.get());
      ArticlePresenterInjector.injectScheduler(instance, appComponent.schedulerIoProvider.get());
      ArticlePresenterInjector.injectRouter(instance, articleTaxonomyActionsProvider.get());
      ArticlePresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    @Override
    public void injectReceiptPresenter(ReceiptPresenter target) {
      injectReceiptPresenter2(target);
    }

    private ReceiptPresenter injectReceiptPresenter2(ReceiptPresenter instance) {
      return instance;
    }

    @Override
    public void injectCancelSubscriptionPresenter(ui.subscriptions.cancel.CancelSubscriptionPresenter target) {
      injectUiSubscriptionsCancelCancelSubscriptionPresenter(target);
    }

    private ui.subscriptions.cancel.CancelSubscriptionPresenter injectUiSubscriptionsCancelCancelSubscriptionPresenter(ui.subscriptions.cancel.CancelSubscriptionPresenter instance) {
      ui.subscriptions.cancel.CancelSubscriptionPresenterInjector.injectView(instance, cancelSubscriptionViewProvider.get());
      return instance;
    }

    @Override
    public void injectPromoCodeFragment(PromoCodeFragment target) {
      injectPromoCodeFragment2(target);
    }

    private PromoCodeFragment injectPromoCodeFragment2(PromoCodeFragment instance) {
      return instance;
    }

    @Override
    public void injectPromoCodeEnterPresenter(PromoCodeEnterPresenter target) {
      injectPromoCodeEnterPresenter2(target);
    }

    /**
     * Eight members, including the error mapper built on the shared Gson.
     */
    private PromoCodeEnterPresenter injectPromoCodeEnterPresenter2(PromoCodeEnterPresenter instance) {
      PromoCodeEnterPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      PromoCodeEnterPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      PromoCodeEnterPresenterInjector.injectRouter(instance, consultationViewProvider.get());
      PromoCodeEnterPresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      PromoCodeEnterPresenterInjector.injectAuthManager(instance, appComponent.repositoryProvider.get());
      PromoCodeEnterPresenterInjector.injectPromotionsRepository(instance, appComponent.promotionsApi2Provider.get());
      PromoCodeEnterPresenterInjector.injectProfileRequirements(instance, appComponent.profileRequirementsRepositoryProvider.get());
      PromoCodeEnterPresenterInjector.injectErrorMapper(instance, appComponent.errorMapperProvider.get());
      return instance;
    }

    @Override
    public void injectCancelSubscriptionPresenter(app.subscription.cancel.CancelSubscriptionPresenter target) {
      injectAppSubscriptionCancelCancelSubscriptionPresenter(target);
    }

    private app.subscription.cancel.CancelSubscriptionPresenter injectAppSubscriptionCancelCancelSubscriptionPresenter(app.subscription.cancel.CancelSubscriptionPresenter instance) {
      CancelPresenterMembersInjector.injectRouter(instance, cancelSubscriptionViewProvider.get());
      CancelPresenterMembersInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    @Override
    public void injectGarvavoWizardFragment(GarvavoWizardFragment target) {
      injectGarvavoWizardFragment2(target);
    }

    private GarvavoWizardFragment injectGarvavoWizardFragment2(GarvavoWizardFragment instance) {
      return instance;
    }

    @Override
    public void injectPassportFragment(PassportFragment target) {
      injectPassportFragment2(target);
    }

    private PassportFragment injectPassportFragment2(PassportFragment instance) {
      return instance;
    }

    @Override
    public void injectAccountPresenter(AccountPresenter target) {
      injectAccountPresenter2(target);
    }

    /**
     * Eleven members. The tracker singleton fills both the metrica and analytics slots, so they
     * are one object.
     */
    private AccountPresenter injectAccountPresenter2(AccountPresenter instance) {
      AccountPresenterInjector.injectNavigator(instance, accountNavigatorProvider.get());
      AccountPresenterInjector.injectSessionStore(instance, appComponent.resourceStringProviderProvider.get());
      AccountPresenterInjector.injectAccountRepository(instance, appComponent.authRepositoryProvider.get());
      AccountPresenterInjector.injectErrorConsumer(instance, appComponent.errorConsumerFactoryProvider.get());
      AccountPresenterInjector.injectAccountPrefs(instance, appComponent.settingsStoreProvider.get());
      AccountPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      AccountPresenterInjector.injectMetrica(instance, appComponent.trackerDispatcherProvider.get());
      AccountPresenterInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      AccountPresenterInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      AccountPresenterInjector.injectAuthRepository(instance, appComponent.repositoryProvider.get());
      AccountPresenterInjector.injectLogoutRepository(instance, appComponent.logoutRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectSubscriptionCancelPresenter(SubscriptionCancelPresenter target) {
      injectSubscriptionCancelPresenter2(target);
    }

    /**
     * Uses subscriptionRepositoryImpl directly rather than subscriptionApi22, which is built on
     * top of it.
     */
    private SubscriptionCancelPresenter injectSubscriptionCancelPresenter2(SubscriptionCancelPresenter instance) {
      SubscriptionCancelInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      SubscriptionCancelInjector.injectRouter(instance, cancelSubscriptionViewProvider.get());
      SubscriptionCancelInjector.injectSubscriptionApi(instance, appComponent.subscriptionRepositoryImplProvider.get());
      SubscriptionCancelInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      SubscriptionCancelInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectSubscriptionActivationPresenter(SubscriptionActivationPresenter target) {
      injectSubscriptionActivationPresenter2(target);
    }

    private SubscriptionActivationPresenter injectSubscriptionActivationPresenter2(SubscriptionActivationPresenter instance) {
      SubscriptionPresenterBinder.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      SubscriptionPresenterBinder.injectRouter(instance, subscriptionRouterProvider.get());
      SubscriptionPresenterBinder.injectActivationUseCase(instance, appComponent.subscriptionApi22Provider.get());
      SubscriptionPresenterBinder.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      SubscriptionPresenterBinder.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectServicesPresenter(ServicesPresenter target) {
      injectServicesPresenter2(target);
    }

    /**
     * Six members; the view is the unscoped debug feature actions binding, which is fetched again
     * here.
     */
    private ServicesPresenter injectServicesPresenter2(ServicesPresenter instance) {
      ServicesPresenterInjector.injectErrorHandler(instance, appComponent.errorConsumerFactoryProvider.get());
      ServicesPresenterInjector.injectRepository(instance, appComponent.localFilesApiProvider.get());
      ServicesPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      ServicesPresenterInjector.injectView(instance, debugFeatureActionsProvider.get());
      ServicesPresenterInjector.injectResourceManager(instance, appComponent.resourceStringProviderProvider.get());
      ServicesPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectSettingsPresenter(SettingsPresenter target) {
      injectSettingsPresenter2(target);
    }

    private SettingsPresenter injectSettingsPresenter2(SettingsPresenter instance) {
      SettingsPresenterInjector.injectSettings(instance, appComponent.settingsStoreProvider.get());
      return instance;
    }

    @Override
    public void injectOnboardingPresenter(OnboardingPresenter target) {
      injectOnboardingPresenter2(target);
    }

    /**
     * The navigator is the lifecycle API built on preferences.
     */
    private OnboardingPresenter injectOnboardingPresenter2(OnboardingPresenter instance) {
      OnboardingPresenterInjector.injectNavigator(instance, appComponent.lifecycleApiProvider.get());
      OnboardingPresenterInjector.injectEventTracker(instance, appComponent.trackerDispatcherProvider.get());
      return instance;
    }

    @Override
    public void injectPhotoGalleryPresenter(PhotoGalleryPresenter target) {
      injectPhotoGalleryPresenter2(target);
    }

    /**
     * Seven members; the delete use case is the lazily built image loader singleton.
     */
    private PhotoGalleryPresenter injectPhotoGalleryPresenter2(PhotoGalleryPresenter instance) {
      PhotoGalleryPresenterInjector.injectFetchUseCase(instance, appComponent.prescriptionPhotoApiProvider.get());
      PhotoGalleryPresenterInjector.injectAnalytics(instance, appComponent.errorConsumerFactoryProvider.get());
      PhotoGalleryPresenterInjector.injectDeleteUseCase(instance, appComponent.prescriptionPhotoStoreProvider.get());
      PhotoGalleryPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      PhotoGalleryPresenterInjector.injectRouter(instance, photoRouterProvider.get());
      PhotoGalleryPresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      PhotoGalleryPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectSwitchPresenter(SwitchPresenter target) {
      injectSwitchPresenter2(target);
    }

    private SwitchPresenter injectSwitchPresenter2(SwitchPresenter instance) {
      SwitchPresenterInjector.injectSettingsInteractor(instance, appComponent.articleSettingsApiProvider.get());
      SwitchPresenterInjector.injectErrorHandler(instance, appComponent.errorConsumerFactoryProvider.get());
      SwitchPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      SwitchPresenterInjector.injectCommandDispatcher(instance, appComponent.trackerDispatcherProvider.get());
      SwitchPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectCheckoutPresenter(CheckoutPresenter target) {
      injectCheckoutPresenter2(target);
    }

    /**
     * Receives the plain schedule facade, not the Rx wrapper that other presenters get.
     */
    private CheckoutPresenter injectCheckoutPresenter2(CheckoutPresenter instance) {
      CheckoutPresenterMembersInjector.injectSchedule(instance, appComponent.scheduleFacadeImplProvider.get());
      return instance;
    }

    @Override
    public void injectGarvavoResultPresenter(GarvavoResultPresenter target) {
      injectGarvavoResultPresenter2(target);
    }

    /**
     * Seven members. The io scheduler singleton fills both the task and cancel interactor slots.
     */
    private GarvavoResultPresenter injectGarvavoResultPresenter2(GarvavoResultPresenter instance) {
      GarvavoResultPresenterInjector.injectAnalytics(instance, appComponent.errorConsumerFactoryProvider.get());
      GarvavoResultPresenterInjector.injectInteractor(instance, appComponent.garvavoApi2Provider.get());
      GarvavoResultPresenterInjector.injectTaskInteractor(instance, appComponent.schedulerIoProvider.get());
      GarvavoResultPresenterInjector.injectResultRouter(instance, appComponent.jobListenerProvider.get());
      GarvavoResultPresenterInjector.injectView(instance, garvavoResultViewProvider.get());
      GarvavoResultPresenterInjector.injectMapper(instance, appComponent.garvavoMapperProvider.get());
      GarvavoResultPresenterInjector.injectCancelInteractor(instance, appComponent.schedulerIoProvider.get());
      return instance;
    }

    @Override
    public void injectSubscriptionPresenter(SubscriptionPresenter target) {
      injectSubscriptionPresenter2(target);
    }

    /**
     * Seven members; the router is the doctor profile view from this graph, shared in kind with
     * SubscriptionDetailsPresenter.
     */
    private SubscriptionPresenter injectSubscriptionPresenter2(SubscriptionPresenter instance) {
      SubscriptionPresenterMembersInjector.injectProfileRepository(instance, appComponent.repositoryProvider.get());
      SubscriptionPresenterMembersInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      SubscriptionPresenterMembersInjector.injectUserRepository(instance, appComponent.profileRequirementsRepositoryProvider.get());
      SubscriptionPresenterMembersInjector.injectRouter(instance, doctorProfileViewProvider.get());
      SubscriptionPresenterMembersInjector.injectSubscriptionRepository(instance, appComponent.subscriptionApi22Provider.get());
      SubscriptionPresenterMembersInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      SubscriptionPresenterMembersInjector.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectPrescriptionPhotoPresenter(PrescriptionPhotoPresenter target) {
      injectPrescriptionPhotoPresenter2(target);
    }

    /**
     * The photo storage is the image loader singleton, the same object PhotoGalleryPresenter gets
     * as its delete use case.
     */
    private PrescriptionPhotoPresenter injectPrescriptionPhotoPresenter2(PrescriptionPhotoPresenter instance) {
      PrescriptionPhotoInjector.injectCallbacks(instance, appComponent.prescriptionPhotoApiProvider.get());
      PrescriptionPhotoInjector.injectPhotoStorage(instance, appComponent.prescriptionPhotoStoreProvider.get());
      PrescriptionPhotoInjector.injectUploadScheduler(instance, appComponent.schedulerIoProvider.get());
      PrescriptionPhotoInjector.injectRouter(instance, prescriptionPhotoRouterProvider.get());
      PrescriptionPhotoInjector.injectAnalytics(instance, appComponent.trackerDispatcherProvider.get());
      PrescriptionPhotoInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectPlatformDoctorPresenter(PlatformDoctorPresenter target) {
      injectPlatformDoctorPresenter2(target);
    }

    /**
     * Eleven members. The router is appointmentRouterProvider, the same unscoped binding
     * DoctorsPresenter uses.
     */
    private PlatformDoctorPresenter injectPlatformDoctorPresenter2(PlatformDoctorPresenter instance) {
      PlatformDoctorPresenterInjector.injectSetContractMapper(instance, appComponent.consultationModelMapperProvider.get());
      PlatformDoctorPresenterInjector.injectSetConnectionChecker(instance, appComponent.repositoryProvider.get());
      PlatformDoctorPresenterInjector.injectSetIoScheduler(instance, appComponent.schedulerIoProvider.get());
      PlatformDoctorPresenterInjector.injectSetAppointmentStore(instance, appComponent.jobListenerProvider.get());
      PlatformDoctorPresenterInjector.injectSetSlotsLoader(instance, appComponent.garvavoRepositoryProvider.get());
      PlatformDoctorPresenterInjector.injectSetRouter(instance, appointmentRouterProvider.get());
      PlatformDoctorPresenterInjector.injectSetOperationRequirements(instance, appComponent.profileRequirementsRepositoryProvider.get());
      PlatformDoctorPresenterInjector.injectSetScheduleHelper(instance, appComponent.scheduleRxFacadeImplProvider.get());
      PlatformDoctorPresenterInjector.injectSetSlotMapper(instance, appComponent.sessionMapperProvider.get());
      PlatformDoctorPresenterInjector.injectSetCommandQueue(instance, appComponent.trackerDispatcherProvider.get());
      PlatformDoctorPresenterInjector.injectSetUiScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    @Override
    public void injectButtonPresenter(ButtonPresenter target) {
      injectButtonPresenter2(target);
    }

    /**
     * Six members; the router is the button router from this graph.
     */
    private ButtonPresenter injectButtonPresenter2(ButtonPresenter instance) {
      ButtonPresenterInjector.injectSettingsInteractor(instance, appComponent.articleSettingsApiProvider.get());
      ButtonPresenterInjector.injectErrorHandler(instance, appComponent.errorConsumerFactoryProvider.get());
      ButtonPresenterInjector.injectSubscribeScheduler(instance, appComponent.schedulerIoProvider.get());
      ButtonPresenterInjector.injectRouter(instance, buttonRouterProvider.get());
      ButtonPresenterInjector.injectCommandDispatcher(instance, appComponent.trackerDispatcherProvider.get());
      ButtonPresenterInjector.injectObserveScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }

    /**
     * Returns a new splash builder per call, tied to this UI graph and its parent.
     */
    @Override
    public SplashComponent.Builder createSplashBuilder() {
      return new SplashComponentBuilder(appComponent, this);
    }

    /**
     * A null intentModule is rejected with a NullPointerException, and each call creates a new
     * MainComponentImpl.
     */
    @Override
    public MainComponent createMainComponent(app.di6.IntentModule intentModule) {
      Preconditions.checkNotNull(intentModule);
      return new MainComponentImpl(appComponent, this, intentModule);
    }
  }

  // Collects the two splash inputs: the pending intent is optional and may stay null, while the
  // Payload is required.
  private static final class SplashComponentBuilder implements SplashComponent.Builder {
    private final DaggerAppComponent appComponent;
    private final UiComponentImpl uiComponent;
    private PendingIntent pendingIntent;
    private Payload navigator;

    private SplashComponentBuilder(DaggerAppComponent appComponent, UiComponentImpl uiComponent) {
      this.appComponent = appComponent;
      this.uiComponent = uiComponent;
    }

    /**
     * Accepts null without a check, since the pending intent is optional.
     */
    @Override
    public SplashComponentBuilder setPendingIntent(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
      return this;
    }

    @Override
    public SplashComponentBuilder setNavigator(Payload navigator) {
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    /**
     * Throws IllegalStateException if setNavigator was never called. The pending intent may still
     * be null at this point.
     */
    @Override
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(navigator, Payload.class);
      return new SplashComponentImpl(appComponent, uiComponent, pendingIntent, navigator);
    }
  }

  // Splash graph: it reads singletons from the parent and the base-activity binding from the UI
  // graph.
  private static final class SplashComponentImpl implements SplashComponent {
    private final DaggerAppComponent appComponent;
    private final UiComponentImpl uiComponent;
    private final PendingIntent pendingIntent;
    private final Payload navigator;
    private Provider<Payload> payloadProvider;
    private Provider<PendingIntent> pendingIntentProvider;
    private Provider<SplashView> splashViewProvider;

    private SplashComponentImpl(DaggerAppComponent appComponent, UiComponentImpl uiComponent, PendingIntent pendingIntent, Payload navigator) {
      this.appComponent = appComponent;
      this.uiComponent = uiComponent;
      this.pendingIntent = pendingIntent;
      this.navigator = navigator;
      initialize();
    }

    private void initialize() {
      // InstanceFactory.create would reject null, but build() has already guaranteed a navigator.
      // createNullable lets the pending intent provider return null.
      this.payloadProvider = InstanceFactory.create(navigator);
      this.pendingIntentProvider = InstanceFactory.createNullable(pendingIntent);
      // The splash view is unscoped and built from the UI graph's base-activity provider and the
      // pending intent.
      this.splashViewProvider = IntentFactory.create(uiComponent.baseActivityProvider, pendingIntentProvider);
    }

    @Override
    public void injectSplashPresenter(SplashPresenter target) {
      injectSplashPresenter2(target);
    }

    /**
     * Thirteen members; only the startup params and the router come from this graph.
     */
    private SplashPresenter injectSplashPresenter2(SplashPresenter instance) {
      SplashPresenterInjector.injectDeepLinkResolver(instance, appComponent.deepLinkSectionFacadeImplProvider.get());
      SplashPresenterInjector.injectConfigProvider(instance, appComponent.appConfigProviderProvider.get());
      SplashPresenterInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      SplashPresenterInjector.injectAuthChecker(instance, appComponent.lifecycleApiProvider.get());
      SplashPresenterInjector.injectStartupResolver(instance, appComponent.surveyApiProvider.get());
      SplashPresenterInjector.injectStartupParams(instance, payloadProvider.get());
      SplashPresenterInjector.injectUpdateController(instance, appComponent.remoteConfigManagerProvider.get());
      SplashPresenterInjector.injectRouter(instance, splashViewProvider.get());
      SplashPresenterInjector.injectStartupTracker(instance, appComponent.connectionApiProvider.get());
      SplashPresenterInjector.injectTaxonomyRepository(instance, appComponent.garvavoSessionRepositoryImplProvider.get());
      SplashPresenterInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      SplashPresenterInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      SplashPresenterInjector.injectUpdateCheckService(instance, appComponent.updateCheckServiceProvider.get());
      return instance;
    }
  }

  // Main graph, created per createMainComponent call over one intentModule.
  private static final class MainComponentImpl implements MainComponent {
    private final DaggerAppComponent appComponent;
    private final UiComponentImpl uiComponent;
    private final app.di6.IntentModule intentModule;
    private Provider<Intent> intentProvider;
    private Provider<PromocodeProvider> promocodeProviderProvider;
    private Provider<PendingDeepLinkProvider> pendingDeepLinkProviderProvider;

    private MainComponentImpl(DaggerAppComponent appComponent, UiComponentImpl uiComponent, app.di6.IntentModule intentModule) {
      this.appComponent = appComponent;
      this.uiComponent = uiComponent;
      this.intentModule = intentModule;
      initialize();
    }

    /**
     * A three-step unscoped chain: the intent comes from intentModule, the promo code provider
     * from the intent, and the pending deep-link provider from the promo code provider.
     */
    private void initialize() {
      this.intentProvider = IntentFactory2.create(intentModule);
      this.promocodeProviderProvider = IntentHandlerFactory.create(intentModule, intentProvider);
      this.pendingDeepLinkProviderProvider = PendingDeepLinkProviderFactory.create(promocodeProviderProvider);
    }

    @Override
    public void injectMainPresenter(MainPresenter target) {
      injectMainPresenter2(target);
    }

    /**
     * Twenty-four members. Two come from this graph (the dynamic link provider and the link
     * provider), one from the UI graph (the navigation view), and the rest from the parent.
     */
    private MainPresenter injectMainPresenter2(MainPresenter instance) {
      MainPresenterMembersInjector.injectUpdateCheckService(instance, appComponent.updateCheckServiceProvider.get());
      MainPresenterMembersInjector.injectMainScheduler(instance, appComponent.schedulerUiProvider.get());
      MainPresenterMembersInjector.injectEventBus(instance, appComponent.trackerDispatcherProvider.get());
      MainPresenterMembersInjector.injectEventStream(instance, appComponent.eventSource7Provider.get());
      MainPresenterMembersInjector.injectRouter(instance, uiComponent.mainNavigationViewProvider.get());
      MainPresenterMembersInjector.injectClinicSettings(instance, appComponent.platformScreenStoreProvider.get());
      MainPresenterMembersInjector.injectAppInfo(instance, appComponent.remoteConfigManagerProvider.get());
      MainPresenterMembersInjector.injectPromptState(instance, appComponent.rebrandingSheetStoreProvider.get());
      MainPresenterMembersInjector.injectSettingsStore(instance, appComponent.photoStatusSourceProvider.get());
      MainPresenterMembersInjector.injectDynamicLinkProvider(instance, promocodeProviderProvider.get());
      MainPresenterMembersInjector.injectAsyncSource(instance, appComponent.garvavoRepositoryProvider.get());
      MainPresenterMembersInjector.injectNotificationsRepository(instance, appComponent.garvavoSessionHistoryApiProvider.get());
      MainPresenterMembersInjector.injectRemoteConfig(instance, appComponent.booleanFlagSourceProvider.get());
      MainPresenterMembersInjector.injectDeepLinkManager(instance, appComponent.deepLinkSectionFacadeImplProvider.get());
      MainPresenterMembersInjector.injectChatsUpdates(instance, appComponent.eventSource8Provider.get());
      MainPresenterMembersInjector.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      MainPresenterMembersInjector.injectInboxInteractor(instance, appComponent.inboxNotificationsFacadeImplProvider.get());
      MainPresenterMembersInjector.injectAuthManager(instance, appComponent.repositoryProvider.get());
      MainPresenterMembersInjector.injectLinkProvider(instance, pendingDeepLinkProviderProvider.get());
      MainPresenterMembersInjector.injectErrorConsumer(instance, appComponent.errorConsumerFactoryProvider.get());
      MainPresenterMembersInjector.injectJobScheduler(instance, appComponent.jobListenerProvider.get());
      MainPresenterMembersInjector.injectFeatureFlags(instance, appComponent.articleSettingsApiProvider.get());
      MainPresenterMembersInjector.injectProfileRepository(instance, appComponent.deepLinkHandlerProvider.get());
      MainPresenterMembersInjector.injectAuthRepository(instance, appComponent.logoutRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectScreen(GarvavoPresenter target) {
      injectGarvavoPresenter(target);
    }

    /**
     * Eight members. The interactor is this graph's pending deep-link provider, fetched anew
     * because it is unscoped.
     */
    private GarvavoPresenter injectGarvavoPresenter(GarvavoPresenter instance) {
      GarvavoPresenterBinder.injectSessionStore(instance, appComponent.deepLinkSectionFacadeImplProvider.get());
      GarvavoPresenterBinder.injectInteractor(instance, pendingDeepLinkProviderProvider.get());
      GarvavoPresenterBinder.injectIoScheduler(instance, appComponent.schedulerIoProvider.get());
      GarvavoPresenterBinder.injectRouter(instance, uiComponent.garvavoRouter2Provider.get());
      GarvavoPresenterBinder.injectRepository(instance, appComponent.garvavoSessionLookupApiProvider.get());
      GarvavoPresenterBinder.injectTaxonomyApi(instance, appComponent.garvavoTaxonomyApiProvider.get());
      GarvavoPresenterBinder.injectNotifier(instance, appComponent.trackerDispatcherProvider.get());
      GarvavoPresenterBinder.injectUiScheduler(instance, appComponent.schedulerUiProvider.get());
      return instance;
    }
  }

  // Builds a push graph; a message listener must be set first.
  private static final class PushComponentBuilder implements PushComponent.Builder {
    private final DaggerAppComponent appComponent;
    private PushMessageListener channel;

    private PushComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PushComponentBuilder setChannel(PushMessageListener channel) {
      // Null is rejected immediately with a NullPointerException.
      this.channel = Preconditions.checkNotNull(channel);
      return this;
    }

    @Override
    public PushComponent build() {
      // Throws IllegalStateException if no listener was set.
      Preconditions.checkBuilderRequirement(channel, PushMessageListener.class);
      return new PushComponentImpl(appComponent, channel);
    }
  }

  // One push graph per build() call, holding the listener it was given.
  private static final class PushComponentImpl implements PushComponent {
    private final DaggerAppComponent appComponent;
    private final PushMessageListener channel;
    private Provider<PushMessageListener> pushMessageListenerProvider;
    private Provider<PushMessagingPresenter> pushMessagingPresenterProvider;

    private PushComponentImpl(DaggerAppComponent appComponent, PushMessageListener channel) {
      this.appComponent = appComponent;
      this.channel = channel;
      initialize();
    }

    private void initialize() {
      this.pushMessageListenerProvider = InstanceFactory.create(channel);
      // The presenter is unscoped. It combines the fixed listener with the parent's unscoped
      // push-handler provider.
      this.pushMessagingPresenterProvider = PushMessagingPresenterFactory.create(pushMessageListenerProvider, appComponent.consultationPushHandlerProvider);
    }

    @Override
    public void injectPushService(MedicinePushMessagingService target) {
      injectMedicinePushMessagingService(target);
    }

    /**
     * The push processor is obtained fresh for each service, while the token registrar is the
     * scoped instance-id presenter.
     */
    private MedicinePushMessagingService injectMedicinePushMessagingService(MedicinePushMessagingService instance) {
      MedicinePushMessagingServiceMembersInjector.injectPushProcessor(instance, pushMessagingPresenterProvider.get());
      MedicinePushMessagingServiceMembersInjector.injectTokenRegistrar(instance, appComponent.instanceIdPresenterProvider.get());
      return instance;
    }
  }
}
