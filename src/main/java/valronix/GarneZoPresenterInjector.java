/*
 * Fills a GarneZoPresenter's public dependency fields for Dagger: create or the constructor
 * captures one Provider per field, and injectMembers asks each provider for a value and hands it
 * to the matching static inject method, which assigns the field. Nothing is looked up until
 * injectMembers runs, and the presenter's fields stay null until then, so it has to run before
 * onResumed or onFirstViewAttach reach them. The static inject methods can also set one field at a
 * time without going through the providers.
 */
package valronix;

import javax.inject.Provider;

import account.CityRepository;
import domain.Repository;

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

import domain.AuthRepository;

import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;

import io.reactivex.Scheduler;

import garvavo.SessionManager2;

public final class GarneZoPresenterInjector implements MembersInjector<GarneZoPresenter> {

  /**
   * One provider per presenter field, in the same order as the constructor parameters, the create
   * parameters and the calls in injectMembers; all four have to stay in step when one is added.
   */
  private final Provider<CityRepository> cityRepositoryProvider;
  private final Provider<ErrorConsumerFactory> errorConsumerProvider;
  private final Provider<DayNameMapper> doctorMapperProvider;
  private final Provider<GarvavoApi2> platformDoctorsInteractorProvider;
  private final Provider<ConsultationModelMapper> platformDoctorMapperProvider;
  private final Provider<Repository> authManagerProvider;
  private final Provider<GarvavoFeedbackApi> sessionsInteractorProvider;
  private final Provider<AuthRepository> profileRepositoryProvider;
  /**
   * ioSchedulerProvider and mainSchedulerProvider share the type Provider<Scheduler>, so swapping
   * them in a constructor or create call would still compile while sending work and results to the
   * wrong threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<TelveLia> taxonomyInteractorProvider;
  private final Provider<MonthNameMapper> sessionMapperProvider;
  private final Provider<ErrorObserverFactory> resourceProviderProvider;
  private final Provider<EventSource<LogoutEvent>> authEventSourceProvider;
  private final Provider<EventSource<ProfileEvent>> profileEventSourceProvider;
  private final Provider<GarvavoRepository> garnezoAnalyticsProvider;
  private final Provider<SessionMapper> doctorInfoMapperProvider;
  private final Provider<PrefsStorage> preferencesProvider;
  private final Provider<PhotoStatusSource> garvavoRepositoryProvider;
  private final Provider<GarneZoRouter> routerProvider;
  private final Provider<SubscriptionApi2> subscriptionsInteractorProvider;
  private final Provider<SessionManager2> analyticsProvider;
  private final Provider<EventSource<RefreshEvent>> refreshEventSourceProvider;
  private final Provider<GarvavoTaxonomyApi> taxonomyUseCaseProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers.
   */
  public GarneZoPresenterInjector(Provider<CityRepository> cityRepositoryProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<DayNameMapper> doctorMapperProvider, Provider<GarvavoApi2> platformDoctorsInteractorProvider, Provider<ConsultationModelMapper> platformDoctorMapperProvider, Provider<Repository> authManagerProvider, Provider<GarvavoFeedbackApi> sessionsInteractorProvider, Provider<AuthRepository> profileRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<TelveLia> taxonomyInteractorProvider, Provider<MonthNameMapper> sessionMapperProvider, Provider<ErrorObserverFactory> resourceProviderProvider, Provider<EventSource<LogoutEvent>> authEventSourceProvider, Provider<EventSource<ProfileEvent>> profileEventSourceProvider, Provider<GarvavoRepository> garnezoAnalyticsProvider, Provider<SessionMapper> doctorInfoMapperProvider, Provider<PrefsStorage> preferencesProvider, Provider<PhotoStatusSource> garvavoRepositoryProvider, Provider<GarneZoRouter> routerProvider, Provider<SubscriptionApi2> subscriptionsInteractorProvider, Provider<SessionManager2> analyticsProvider, Provider<EventSource<RefreshEvent>> refreshEventSourceProvider, Provider<GarvavoTaxonomyApi> taxonomyUseCaseProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.doctorMapperProvider = doctorMapperProvider;
    this.platformDoctorsInteractorProvider = platformDoctorsInteractorProvider;
    this.platformDoctorMapperProvider = platformDoctorMapperProvider;
    this.authManagerProvider = authManagerProvider;
    this.sessionsInteractorProvider = sessionsInteractorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.taxonomyInteractorProvider = taxonomyInteractorProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.authEventSourceProvider = authEventSourceProvider;
    this.profileEventSourceProvider = profileEventSourceProvider;
    this.garnezoAnalyticsProvider = garnezoAnalyticsProvider;
    this.doctorInfoMapperProvider = doctorInfoMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.garvavoRepositoryProvider = garvavoRepositoryProvider;
    this.routerProvider = routerProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.refreshEventSourceProvider = refreshEventSourceProvider;
    this.taxonomyUseCaseProvider = taxonomyUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Forwards its 25 providers unchanged and in the same order to the constructor.
   */
  public static dagger.MembersInjector<GarneZoPresenter> create(Provider<CityRepository> cityRepositoryProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<DayNameMapper> doctorMapperProvider, Provider<GarvavoApi2> platformDoctorsInteractorProvider, Provider<ConsultationModelMapper> platformDoctorMapperProvider, Provider<Repository> authManagerProvider, Provider<GarvavoFeedbackApi> sessionsInteractorProvider, Provider<AuthRepository> profileRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<TelveLia> taxonomyInteractorProvider, Provider<MonthNameMapper> sessionMapperProvider, Provider<ErrorObserverFactory> resourceProviderProvider, Provider<EventSource<LogoutEvent>> authEventSourceProvider, Provider<EventSource<ProfileEvent>> profileEventSourceProvider, Provider<GarvavoRepository> garnezoAnalyticsProvider, Provider<SessionMapper> doctorInfoMapperProvider, Provider<PrefsStorage> preferencesProvider, Provider<PhotoStatusSource> garvavoRepositoryProvider, Provider<GarneZoRouter> routerProvider, Provider<SubscriptionApi2> subscriptionsInteractorProvider, Provider<SessionManager2> analyticsProvider, Provider<EventSource<RefreshEvent>> refreshEventSourceProvider, Provider<GarvavoTaxonomyApi> taxonomyUseCaseProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new GarneZoPresenterInjector(cityRepositoryProvider, errorConsumerProvider, doctorMapperProvider, platformDoctorsInteractorProvider, platformDoctorMapperProvider, authManagerProvider, sessionsInteractorProvider, profileRepositoryProvider, ioSchedulerProvider, taxonomyInteractorProvider, sessionMapperProvider, resourceProviderProvider, authEventSourceProvider, profileEventSourceProvider, garnezoAnalyticsProvider, doctorInfoMapperProvider, preferencesProvider, garvavoRepositoryProvider, routerProvider, subscriptionsInteractorProvider, analyticsProvider, refreshEventSourceProvider, taxonomyUseCaseProvider, eventBusProvider, mainSchedulerProvider);
  }

  /**
   * Each call asks every provider for a value and overwrites all 25 fields; whether a value is
   * shared or new depends on the provider's binding. If one get throws, the fields after it in
   * this order stay as they were.
   */
  @Override
  public void injectMembers(GarneZoPresenter instance) {
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectErrorConsumer(instance, errorConsumerProvider.get());
    injectDoctorMapper(instance, doctorMapperProvider.get());
    injectPlatformDoctorsInteractor(instance, platformDoctorsInteractorProvider.get());
    injectPlatformDoctorMapper(instance, platformDoctorMapperProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectSessionsInteractor(instance, sessionsInteractorProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectTaxonomyInteractor(instance, taxonomyInteractorProvider.get());
    injectSessionMapper(instance, sessionMapperProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectAuthEventSource(instance, authEventSourceProvider.get());
    injectProfileEventSource(instance, profileEventSourceProvider.get());
    injectGarnezoAnalytics(instance, garnezoAnalyticsProvider.get());
    injectDoctorInfoMapper(instance, doctorInfoMapperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGarvavoRepository(instance, garvavoRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSubscriptionsInteractor(instance, subscriptionsInteractorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRefreshEventSource(instance, refreshEventSourceProvider.get());
    injectTaxonomyUseCase(instance, taxonomyUseCaseProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }


    /**
     * This and every inject method below only assign the field, with no null check, so a null
     * argument leaves the field null.
     */
    public static void injectCityRepository(GarneZoPresenter garneZoPresenter, CityRepository cityRepository2) {
        garneZoPresenter.cityRepository = cityRepository2;
    }

    /**
     * The presenter takes createErrorConsumer from this factory for the taxonomy, logout,
     * profile-event and refresh streams.
     */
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
        // The presenter's loadPlatformDoctors calls observeGarvavoConfig on it and applies the
        // result on the DOCTORS tab.
        garneZoPresenter.platformDoctorsInteractor = garvavoApi;
    }

    /**
     * loadPlatformDoctor runs each loaded doctor through this mapper's toConsultationModel before
     * onPlatformDoctorSelected gets it.
     */
    public static void injectPlatformDoctorMapper(GarneZoPresenter garneZoPresenter, ConsultationModelMapper consultationModelMapper) {
        garneZoPresenter.platformDoctorMapper = consultationModelMapper;
    }

    /**
     * Its isAuthorized result gates onResumed and loadPlatformDoctors; when it is false, neither
     * starts a request.
     */
    public static void injectAuthManager(GarneZoPresenter garneZoPresenter, Repository authorizationManager) {
        garneZoPresenter.authManager = authorizationManager;
    }

    public static void injectSessionsInteractor(GarneZoPresenter garneZoPresenter, GarvavoFeedbackApi garvavoFeedbackApi) {
        garneZoPresenter.sessionsInteractor = garvavoFeedbackApi;
    }

    public static void injectProfileRepository(GarneZoPresenter garneZoPresenter, AuthRepository profileRepository2) {
        garneZoPresenter.profileRepository = profileRepository2;
    }

    /**
     * Every presenter stream that switches threads passes this scheduler to subscribeOn.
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

    /**
     * A LogoutEvent from this source makes the presenter show the login prompt; unsubscribeAll3
     * unregisters it.
     */
    public static void injectAuthEventSource(GarneZoPresenter garneZoPresenter, EventSource<LogoutEvent> eventSource) {
        garneZoPresenter.authEventSource = eventSource;
    }

    /**
     * Each ProfileEvent from this source switches the presenter back to its default tab and
     * reloads that tab's data.
     */
    public static void injectProfileEventSource(GarneZoPresenter garneZoPresenter, EventSource<ProfileEvent> eventSource) {
        garneZoPresenter.profileEventSource = eventSource;
    }

    /**
     * This GarvavoRepository supplies loadDoctor, which the presenter's loadPlatformDoctor calls.
     */
    public static void injectGarnezoAnalytics(GarneZoPresenter garneZoPresenter, GarvavoRepository garneZoAnalytics) {
        garneZoPresenter.garnezoAnalytics = garneZoAnalytics;
    }

    /**
     * map on this SessionMapper builds the session the presenter passes to router.openSession.
     */
    public static void injectDoctorInfoMapper(GarneZoPresenter garneZoPresenter, SessionMapper sessionMapper) {
        garneZoPresenter.doctorInfoMapper = sessionMapper;
    }

    /**
     * Stores the garnezo_initially_loaded flag that the presenter reads and sets on its first
     * sessions load.
     */
    public static void injectPreferences(GarneZoPresenter garneZoPresenter, PrefsStorage prefsStorage) {
        garneZoPresenter.preferences = prefsStorage;
    }

    public static void injectGarvavoRepository(GarneZoPresenter garneZoPresenter, PhotoStatusSource photoStatusSource) {
        garneZoPresenter.garvavoRepository = photoStatusSource;
    }

    /**
     * All navigation goes through this router, including the login prompt shown when the user is
     * unauthorized or logs out.
     */
    public static void injectRouter(GarneZoPresenter garneZoPresenter, GarneZoRouter router) {
        garneZoPresenter.router = router;
    }

    /**
     * Its observeSubscriptionPlans stream supplies the plans list in loadSubscriptions.
     */
    public static void injectSubscriptionsInteractor(GarneZoPresenter garneZoPresenter, SubscriptionApi2 subscriptionApi2) {
        garneZoPresenter.subscriptionsInteractor = subscriptionApi2;
    }

    /**
     * onFirstViewAttach calls startPolling on it, so it must be injected before the first view
     * attaches.
     */
    public static void injectAnalytics(GarneZoPresenter garneZoPresenter, SessionManager2 sessionManager2) {
        garneZoPresenter.analytics = sessionManager2;
    }

    /**
     * Each RefreshEvent from this source reloads the sessions; unsubscribeAll3 unregisters it.
     */
    public static void injectRefreshEventSource(GarneZoPresenter garneZoPresenter, EventSource<RefreshEvent> eventSource) {
        garneZoPresenter.refreshEventSource = eventSource;
    }

    /**
     * loadTaxonomy calls observeTaxonomy on it with the doctor's specialization id.
     */
    public static void injectTaxonomyUseCase(GarneZoPresenter garneZoPresenter, GarvavoTaxonomyApi garvavoTaxonomyApi) {
        garneZoPresenter.taxonomyUseCase = garvavoTaxonomyApi;
    }

    /**
     * Receives, through dispatchEvent, each analytics event the presenter builds, such as tab,
     * doctor and subscription events.
     */
    public static void injectEventBus(GarneZoPresenter garneZoPresenter, TrackerDispatcher trackerDispatcher) {
        garneZoPresenter.eventBus = trackerDispatcher;
    }

    /**
     * The presenter passes this scheduler to observeOn, so results and view updates run on it.
     */
    public static void injectMainScheduler(GarneZoPresenter garneZoPresenter, Scheduler scheduler) {
        garneZoPresenter.mainScheduler = scheduler;
    }
}
