/*
 * Fills the eleven public dependency fields of a MissedConsultationPresenter from Dagger
 * providers. injectMembers asks each provider once per call and writes the values through the
 * static inject methods. Those methods can also be called on their own to set a single field.
 * Nothing here checks for null, so a provider returning null leaves that field null until the
 * presenter uses it.
 */
package app.ui.missedconsultation;

import javax.inject.Provider;

import app.prescription.PhotoStatusSource;
import app.tracking2.TrackerDispatcher;
import api.GarvavoRepository;
import error.ErrorConsumerFactory;
import dagger.MembersInjector;
import source.EventSource;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import io.reactivex.Scheduler;
import state.StateUpdate;
import garvavo.repository.GarvavoBasicApi;

public final class MissedConsultationPresenterInjector implements MembersInjector<MissedConsultationPresenter> {

  /**
   * One provider for each presenter field. The three Scheduler providers share a type and are told
   * apart only by their position in the constructor.
   */
  private final Provider<EventSource<StateUpdate>> stateObserverProvider;
  private final Provider<ErrorConsumerFactory> sessionStoreProvider;
  private final Provider<GarvavoRepository> sessionRepositoryProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<PhotoStatusSource> analyticsProvider;
  private final Provider<MissedConsultationRouter> routerProvider;
  private final Provider<Scheduler> uiSchedulerProvider;
  private final Provider<GarvavoBasicApi> sessionServiceProvider;
  private final Provider<GarvavoMapper> taxonomyMapperProvider;
  private final Provider<TrackerDispatcher> eventTrackerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Argument order matters. The io, ui and main scheduler providers are all Provider<Scheduler>,
   * so swapping them still compiles. It would, however, make the presenter subscribe on, or
   * observe on, the wrong scheduler.
   */
  public MissedConsultationPresenterInjector(Provider<EventSource<StateUpdate>> stateObserverProvider, Provider<ErrorConsumerFactory> sessionStoreProvider, Provider<GarvavoRepository> sessionRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<PhotoStatusSource> analyticsProvider, Provider<MissedConsultationRouter> routerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<GarvavoBasicApi> sessionServiceProvider, Provider<GarvavoMapper> taxonomyMapperProvider, Provider<TrackerDispatcher> eventTrackerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.stateObserverProvider = stateObserverProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.taxonomyMapperProvider = taxonomyMapperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<MissedConsultationPresenter> create(Provider<EventSource<StateUpdate>> stateObserverProvider, Provider<ErrorConsumerFactory> sessionStoreProvider, Provider<GarvavoRepository> sessionRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<PhotoStatusSource> analyticsProvider, Provider<MissedConsultationRouter> routerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<GarvavoBasicApi> sessionServiceProvider, Provider<GarvavoMapper> taxonomyMapperProvider, Provider<TrackerDispatcher> eventTrackerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new MissedConsultationPresenterInjector(stateObserverProvider, sessionStoreProvider, sessionRepositoryProvider, ioSchedulerProvider, analyticsProvider, routerProvider, uiSchedulerProvider, sessionServiceProvider, taxonomyMapperProvider, eventTrackerProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(MissedConsultationPresenter instance) {
    // Every provider is asked once on each call. Injecting the same presenter twice therefore
    // overwrites every field with whatever the providers return at that moment.
    injectStateObserver(instance, stateObserverProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The router has to come back non-null, or the presenter's onFirstViewAttach throws.
    injectRouter(instance, routerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectTaxonomyMapper(instance, taxonomyMapperProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  /**
   * These static writers rely on the presenter's fields being public; renaming a field or making
   * it private breaks them.
   */
  public static void injectStateObserver(MissedConsultationPresenter instance,
      EventSource<StateUpdate> stateObserver) {
    instance.stateObserver = stateObserver;
  }

  public static void injectSessionStore(MissedConsultationPresenter instance,
      ErrorConsumerFactory sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectSessionRepository(MissedConsultationPresenter instance,
      GarvavoRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * The presenter passes ioScheduler to subscribeOn for its state, session and cancel streams.
   */
  public static void injectIoScheduler(MissedConsultationPresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectAnalytics(MissedConsultationPresenter instance,
      PhotoStatusSource analytics) {
    instance.analytics = analytics;
  }

  public static void injectRouter(MissedConsultationPresenter instance,
      MissedConsultationRouter router) {
    instance.router = router;
  }

  public static void injectUiScheduler(MissedConsultationPresenter instance,
      Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  /**
   * sessionService is what the presenter uses to load sessions and to cancel one.
   */
  public static void injectSessionService(MissedConsultationPresenter instance,
      GarvavoBasicApi sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectTaxonomyMapper(MissedConsultationPresenter instance,
      GarvavoMapper taxonomyMapper) {
    instance.taxonomyMapper = taxonomyMapper;
  }

  /**
   * eventTracker receives every dialog shown, closed and redirect event.
   */
  public static void injectEventTracker(MissedConsultationPresenter instance,
      TrackerDispatcher eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * The presenter passes mainScheduler to observeOn, so its view and router calls run there.
   */
  public static void injectMainScheduler(MissedConsultationPresenter instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
