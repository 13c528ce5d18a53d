package valronix;

import javax.inject.Provider;

import account.CityRepository;
import account.Repository;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoApi2;
import garvavo.api.GarvavoFeedbackApi;
import garvavo.api.TelveLia;
import garvavo.api.GarvavoTaxonomyApi;

import app.prescription.PhotoStatusSource;
import app.garvavo.api2.GarvavoRepository;
import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;

import source.EventSource;

import events.LogoutEvent;
import events.ProfileEvent;
import events.RefreshEvent;

import dagger.MembersInjector;

import prefs.PrefsStorage;

import repository.ProfileRepository;

import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;

import io.reactivex.Scheduler;

import garvavo.SessionManager2;

/**
 * Static setters that write the presenter's fields directly. Those fields must stay visible to
 * this class. A null argument is stored as it is, with no check.
 */
public final class GarneZoPresenterInjector implements MembersInjector<GarneZoPresenter> {

  private final Provider<CityRepository> cityRepository2Provider;
  private final Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
  private final Provider<DayNameMapper> dayNameMapperProvider;
  private final Provider<GarvavoApi2> garvavoApiProvider;
  private final Provider<ConsultationModelMapper> consultationModelMapperProvider;
  private final Provider<Repository> authorizationManagerProvider;
  private final Provider<GarvavoFeedbackApi> garvavoFeedbackApiProvider;
  private final Provider<ProfileRepository> profileRepository2Provider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<TelveLia> telveLiaProvider;
  private final Provider<MonthNameMapper> monthNameMapperProvider;
  private final Provider<ErrorObserverFactory> resourceProvider2Provider;
  private final Provider<EventSource<LogoutEvent>> eventSourceProvider;
  private final Provider<EventSource<ProfileEvent>> eventSourceProvider;
  private final Provider<GarvavoRepository> garneZoAnalyticsProvider;
  private final Provider<SessionMapper> sessionMapperProvider;
  private final Provider<PrefsStorage> prefsStorageProvider;
  private final Provider<PhotoStatusSource> photoStatusSourceProvider;
  private final Provider<GarneZoRouter> routerProvider;
  private final Provider<SubscriptionApi2> subscriptionApi2Provider;
  private final Provider<SessionManager2> sessionManager2Provider;
  private final Provider<EventSource<RefreshEvent>> eventSourceProvider;
  private final Provider<GarvavoTaxonomyApi> garvavoTaxonomyApiProvider;
  private final Provider<TrackerDispatcher> trackerDispatcherProvider;
  private final Provider<Scheduler> schedulerProvider;

  public GarneZoPresenterInjector(Provider<CityRepository> cityRepository2Provider, Provider<ErrorConsumerFactory> errorConsumerFactoryProvider, Provider<DayNameMapper> dayNameMapperProvider, Provider<GarvavoApi2> garvavoApiProvider, Provider<ConsultationModelMapper> consultationModelMapperProvider, Provider<Repository> authorizationManagerProvider, Provider<GarvavoFeedbackApi> garvavoFeedbackApiProvider, Provider<ProfileRepository> profileRepository2Provider, Provider<Scheduler> schedulerProvider, Provider<TelveLia> telveLiaProvider, Provider<MonthNameMapper> monthNameMapperProvider, Provider<ErrorObserverFactory> resourceProvider2Provider, Provider<EventSource<LogoutEvent>> eventSourceProvider, Provider<EventSource<ProfileEvent>> eventSourceProvider, Provider<GarvavoRepository> garneZoAnalyticsProvider, Provider<SessionMapper> sessionMapperProvider, Provider<PrefsStorage> prefsStorageProvider, Provider<PhotoStatusSource> photoStatusSourceProvider, Provider<GarneZoRouter> routerProvider, Provider<SubscriptionApi2> subscriptionApi2Provider, Provider<SessionManager2> sessionManager2Provider, Provider<EventSource<RefreshEvent>> eventSourceProvider, Provider<GarvavoTaxonomyApi> garvavoTaxonomyApiProvider, Provider<TrackerDispatcher> trackerDispatcherProvider, Provider<Scheduler> schedulerProvider) {
    this.cityRepository2Provider = cityRepository2Provider;
    this.errorConsumerFactoryProvider = errorConsumerFactoryProvider;
    this.dayNameMapperProvider = dayNameMapperProvider;
    this.garvavoApiProvider = garvavoApiProvider;
    this.consultationModelMapperProvider = consultationModelMapperProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.garvavoFeedbackApiProvider = garvavoFeedbackApiProvider;
    this.profileRepository2Provider = profileRepository2Provider;
    this.schedulerProvider = schedulerProvider;
    this.telveLiaProvider = telveLiaProvider;
    this.monthNameMapperProvider = monthNameMapperProvider;
    this.resourceProvider2Provider = resourceProvider2Provider;
    this.eventSourceProvider = eventSourceProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.garneZoAnalyticsProvider = garneZoAnalyticsProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.prefsStorageProvider = prefsStorageProvider;
    this.photoStatusSourceProvider = photoStatusSourceProvider;
    this.routerProvider = routerProvider;
    this.subscriptionApi2Provider = subscriptionApi2Provider;
    this.sessionManager2Provider = sessionManager2Provider;
    this.eventSourceProvider = eventSourceProvider;
    this.garvavoTaxonomyApiProvider = garvavoTaxonomyApiProvider;
    this.trackerDispatcherProvider = trackerDispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static dagger.MembersInjector<GarneZoPresenter> create(Provider<CityRepository> cityRepository2Provider, Provider<ErrorConsumerFactory> errorConsumerFactoryProvider, Provider<DayNameMapper> dayNameMapperProvider, Provider<GarvavoApi2> garvavoApiProvider, Provider<ConsultationModelMapper> consultationModelMapperProvider, Provider<Repository> authorizationManagerProvider, Provider<GarvavoFeedbackApi> garvavoFeedbackApiProvider, Provider<ProfileRepository> profileRepository2Provider, Provider<Scheduler> schedulerProvider, Provider<TelveLia> telveLiaProvider, Provider<MonthNameMapper> monthNameMapperProvider, Provider<ErrorObserverFactory> resourceProvider2Provider, Provider<EventSource<LogoutEvent>> eventSourceProvider, Provider<EventSource<ProfileEvent>> eventSourceProvider, Provider<GarvavoRepository> garneZoAnalyticsProvider, Provider<SessionMapper> sessionMapperProvider, Provider<PrefsStorage> prefsStorageProvider, Provider<PhotoStatusSource> photoStatusSourceProvider, Provider<GarneZoRouter> routerProvider, Provider<SubscriptionApi2> subscriptionApi2Provider, Provider<SessionManager2> sessionManager2Provider, Provider<EventSource<RefreshEvent>> eventSourceProvider, Provider<GarvavoTaxonomyApi> garvavoTaxonomyApiProvider, Provider<TrackerDispatcher> trackerDispatcherProvider, Provider<Scheduler> schedulerProvider) {
    return new GarneZoPresenterInjector(cityRepository2Provider, errorConsumerFactoryProvider, dayNameMapperProvider, garvavoApiProvider, consultationModelMapperProvider, authorizationManagerProvider, garvavoFeedbackApiProvider, profileRepository2Provider, schedulerProvider, telveLiaProvider, monthNameMapperProvider, resourceProvider2Provider, eventSourceProvider, eventSourceProvider, garneZoAnalyticsProvider, sessionMapperProvider, prefsStorageProvider, photoStatusSourceProvider, routerProvider, subscriptionApi2Provider, sessionManager2Provider, eventSourceProvider, garvavoTaxonomyApiProvider, trackerDispatcherProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(GarneZoPresenter instance) {
    injectCityRepository(instance, cityRepository2Provider.get());
    injectErrorConsumer(instance, errorConsumerFactoryProvider.get());
    injectDoctorMapper(instance, dayNameMapperProvider.get());
    injectPlatformDoctorsInteractor(instance, garvavoApiProvider.get());
    injectPlatformDoctorMapper(instance, consultationModelMapperProvider.get());
    injectAuthManager(instance, authorizationManagerProvider.get());
    injectSessionsInteractor(instance, garvavoFeedbackApiProvider.get());
    injectProfileRepository(instance, profileRepository2Provider.get());
    injectIoScheduler(instance, schedulerProvider.get());
    injectTaxonomyInteractor(instance, telveLiaProvider.get());
    injectSessionMapper(instance, monthNameMapperProvider.get());
    injectResourceProvider(instance, resourceProvider2Provider.get());
    injectAuthEventSource(instance, eventSourceProvider.get());
    injectProfileEventSource(instance, eventSourceProvider.get());
    injectGarnezoAnalytics(instance, garneZoAnalyticsProvider.get());
    injectDoctorInfoMapper(instance, sessionMapperProvider.get());
    injectPreferences(instance, prefsStorageProvider.get());
    injectGarvavoRepository(instance, photoStatusSourceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSubscriptionsInteractor(instance, subscriptionApi2Provider.get());
    injectAnalytics(instance, sessionManager2Provider.get());
    injectRefreshEventSource(instance, eventSourceProvider.get());
    injectTaxonomyUseCase(instance, garvavoTaxonomyApiProvider.get());
    injectEventBus(instance, trackerDispatcherProvider.get());
    injectMainScheduler(instance, schedulerProvider.get());
  }


    public static void injectCityRepository(GarneZoPresenter garneZoPresenter, CityRepository cityRepository2) {
        garneZoPresenter.cityRepository = cityRepository2;
    }

    public static void injectErrorConsumer(GarneZoPresenter garneZoPresenter, ErrorConsumerFactory errorConsumerFactory) {
        garneZoPresenter.errorConsumer = errorConsumerFactory;
    }

    public static void injectDoctorMapper(GarneZoPresenter garneZoPresenter, DayNameMapper dayNameMapper) {
        garneZoPresenter.doctorMapper = dayNameMapper;
    }

    /**
     * Several field names differ from the types they receive. Here, platformDoctorsInteractor
     * receives a GarvavoApi2, so go by the parameter type.
     */
    public static void injectPlatformDoctorsInteractor(GarneZoPresenter garneZoPresenter, GarvavoApi2 garvavoApi) {
        garneZoPresenter.platformDoctorsInteractor = garvavoApi;
    }

    public static void injectPlatformDoctorMapper(GarneZoPresenter garneZoPresenter, ConsultationModelMapper consultationModelMapper) {
        garneZoPresenter.platformDoctorMapper = consultationModelMapper;
    }

    public static void injectAuthManager(GarneZoPresenter garneZoPresenter, Repository authorizationManager) {
        garneZoPresenter.authManager = authorizationManager;
    }

    public static void injectSessionsInteractor(GarneZoPresenter garneZoPresenter, GarvavoFeedbackApi garvavoFeedbackApi) {
        garneZoPresenter.sessionsInteractor = garvavoFeedbackApi;
    }

    public static void injectProfileRepository(GarneZoPresenter garneZoPresenter, ProfileRepository profileRepository2) {
        garneZoPresenter.profileRepository = profileRepository2;
    }

    /**
     * Uses the same Scheduler type as injectMainScheduler, so the parameter types don't catch a
     * swap between the two.
     */
    public static void injectIoScheduler(GarneZoPresenter garneZoPresenter, Scheduler scheduler) {
        garneZoPresenter.ioScheduler = scheduler;
    }

    /**
     * taxonomyInteractor holds the TelveLia that the presenter uses for sessions, the
     * session count and the med status.
     */
    public static void injectTaxonomyInteractor(GarneZoPresenter garneZoPresenter, TelveLia telveLia) {
        garneZoPresenter.taxonomyInteractor = telveLia;
    }

    public static void injectSessionMapper(GarneZoPresenter garneZoPresenter, MonthNameMapper monthNameMapper) {
        garneZoPresenter.sessionMapper = monthNameMapper;
    }

    public static void injectResourceProvider(GarneZoPresenter garneZoPresenter, ErrorObserverFactory resourceProvider2) {
        garneZoPresenter.resourceProvider = resourceProvider2;
    }

    public static void injectAuthEventSource(GarneZoPresenter garneZoPresenter, EventSource<LogoutEvent> eventSource) {
        garneZoPresenter.authEventSource = eventSource;
    }

    public static void injectProfileEventSource(GarneZoPresenter garneZoPresenter, EventSource<ProfileEvent> eventSource) {
        garneZoPresenter.profileEventSource = eventSource;
    }

    public static void injectGarnezoAnalytics(GarneZoPresenter garneZoPresenter, GarvavoRepository garneZoAnalytics) {
        garneZoPresenter.garnezoAnalytics = garneZoAnalytics;
    }

    /**
     * doctorInfoMapper holds the SessionMapper that turns a MediaItem into the Session passed to
     * openSession.
     */
    public static void injectDoctorInfoMapper(GarneZoPresenter garneZoPresenter, SessionMapper sessionMapper) {
        garneZoPresenter.doctorInfoMapper = sessionMapper;
    }

    public static void injectPreferences(GarneZoPresenter garneZoPresenter, PrefsStorage prefsStorage) {
        garneZoPresenter.preferences = prefsStorage;
    }

    public static void injectGarvavoRepository(GarneZoPresenter garneZoPresenter, PhotoStatusSource photoStatusSource) {
        garneZoPresenter.garvavoRepository = photoStatusSource;
    }

    public static void injectRouter(GarneZoPresenter garneZoPresenter, GarneZoRouter router) {
        garneZoPresenter.router = router;
    }

    public static void injectSubscriptionsInteractor(GarneZoPresenter garneZoPresenter, SubscriptionApi2 subscriptionApi2) {
        garneZoPresenter.subscriptionsInteractor = subscriptionApi2;
    }

    public static void injectAnalytics(GarneZoPresenter garneZoPresenter, SessionManager2 sessionManager2) {
        garneZoPresenter.analytics = sessionManager2;
    }

    public static void injectRefreshEventSource(GarneZoPresenter garneZoPresenter, EventSource<RefreshEvent> eventSource) {
        garneZoPresenter.refreshEventSource = eventSource;
    }

    public static void injectTaxonomyUseCase(GarneZoPresenter garneZoPresenter, GarvavoTaxonomyApi garvavoTaxonomyApi) {
        garneZoPresenter.taxonomyUseCase = garvavoTaxonomyApi;
    }

    public static void injectEventBus(GarneZoPresenter garneZoPresenter, TrackerDispatcher trackerDispatcher) {
        garneZoPresenter.eventBus = trackerDispatcher;
    }

    /**
     * Must receive the scheduler the view can be updated on, because every observeOn in the
     * presenter uses it.
     */
    public static void injectMainScheduler(GarneZoPresenter garneZoPresenter, Scheduler scheduler) {
        garneZoPresenter.mainScheduler = scheduler;
    }
}
