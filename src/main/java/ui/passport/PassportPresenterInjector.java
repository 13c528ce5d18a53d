/*
 * Dagger members injector that fills seven of PassportPresenter's public fields from providers;
 * passportData is not among them. The constructor and create only store the providers. Nothing is
 * resolved until injectMembers, which calls get on each provider once per call and assigns the
 * result through the matching static setter. subscribeScheduler and observeScheduler both come
 * from Scheduler providers of the same type, so only their positions in the argument list decide
 * which scheduler each field gets.
 */
package ui.passport;

import javax.inject.Provider;

import io.reactivex.Scheduler;
import app.tracking2.TrackerDispatcher;
import error.ErrorConsumerFactory;
import events.AppEvent;
import source.EventSource;
import domain.Repository;

public final class PassportPresenterInjector implements dagger.MembersInjector<PassportPresenter> {

  /**
   * Providers are stored unresolved, so a provider that returns new objects gives each injected
   * presenter its own instance.
   */
  private final Provider<ErrorConsumerFactory> dataSourceProvider;
  private final Provider<Repository> profileRepositoryProvider;
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<EventSource<AppEvent>> eventStreamProvider;
  private final Provider<PassportRouter> routerProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * subscribeSchedulerProvider is the third argument and observeSchedulerProvider the last.
   * Swapping them still compiles but exchanges the two schedulers.
   */
  public PassportPresenterInjector(Provider<ErrorConsumerFactory> dataSourceProvider, Provider<Repository> profileRepositoryProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<EventSource<AppEvent>> eventStreamProvider, Provider<PassportRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static dagger.MembersInjector<PassportPresenter> create(Provider<ErrorConsumerFactory> dataSourceProvider, Provider<Repository> profileRepositoryProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<EventSource<AppEvent>> eventStreamProvider, Provider<PassportRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new PassportPresenterInjector(dataSourceProvider, profileRepositoryProvider, subscribeSchedulerProvider, eventStreamProvider, routerProvider, eventBusProvider, observeSchedulerProvider);
  }

  /**
   * Each get happens here, at injection time, rather than at construction, so the provider values
   * are those current when the presenter is injected.
   */
  @Override
  public void injectMembers(PassportPresenter instance) {
    setDataSource(instance, dataSourceProvider.get());
    setProfileRepository(instance, profileRepositoryProvider.get());
    setSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    setEventStream(instance, eventStreamProvider.get());
    setRouter(instance, routerProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setObserveScheduler(instance, observeSchedulerProvider.get());
  }

  /**
   * Each setter is a plain field assignment; the value is stored as given, null included.
   */
  public static void setDataSource(PassportPresenter instance, ErrorConsumerFactory dataSource) {
    instance.dataSource = dataSource;
  }

  public static void setProfileRepository(PassportPresenter instance, Repository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void setSubscribeScheduler(PassportPresenter instance, Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void setEventStream(PassportPresenter instance, EventSource<AppEvent> eventStream) {
    instance.eventStream = eventStream;
  }

  public static void setRouter(PassportPresenter instance, PassportRouter router) {
    instance.router = router;
  }

  public static void setEventBus(PassportPresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setObserveScheduler(PassportPresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
