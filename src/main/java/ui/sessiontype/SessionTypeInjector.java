/*
 * Dagger members injector that fills seven public fields of SessionTypePresenter from providers;
 * sessionType is not injected. The constructor and create only store the providers. injectMembers
 * calls get on each provider once per injection and assigns the result through the matching static
 * setter. subscribeScheduler and observeScheduler come from Scheduler providers of the same type,
 * so only their positions in the argument list decide which scheduler each field gets, and
 * swapping them would still compile.
 */
package ui.sessiontype;

import javax.inject.Provider;

import io.reactivex.Scheduler;
import app.tracking2.TrackerDispatcher;
import error.ErrorConsumerFactory;
import domain.Repository;
import domain.AuthRepository;

public final class SessionTypeInjector implements dagger.MembersInjector<SessionTypePresenter> {

  /**
   * An AuthRepository, kept apart from the profile Repository below; the presenter's
   * loadSessionTypes uses it for requestAuth.
   */
  private final Provider<AuthRepository> sessionRepositoryProvider;
  private final Provider<ErrorConsumerFactory> dataSourceProvider;
  private final Provider<Repository> profileRepositoryProvider;
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<SessionTypeRouter> routerProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * The AuthRepository provider comes first and there is no event source. Otherwise the order
   * follows PassportPresenterInjector, with the observe scheduler provider last.
   */
  public SessionTypeInjector(Provider<AuthRepository> sessionRepositoryProvider, Provider<ErrorConsumerFactory> dataSourceProvider, Provider<Repository> profileRepositoryProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<SessionTypeRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static dagger.MembersInjector<SessionTypePresenter> create(Provider<AuthRepository> sessionRepositoryProvider, Provider<ErrorConsumerFactory> dataSourceProvider, Provider<Repository> profileRepositoryProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<SessionTypeRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new SessionTypeInjector(sessionRepositoryProvider, dataSourceProvider, profileRepositoryProvider, subscribeSchedulerProvider, routerProvider, eventBusProvider, observeSchedulerProvider);
  }

  /**
   * The setters are independent of each other, so the order of these assignments does not affect
   * the result.
   */
  @Override
  public void injectMembers(SessionTypePresenter instance) {
    setSessionRepository(instance, sessionRepositoryProvider.get());
    setDataSource(instance, dataSourceProvider.get());
    setProfileRepository(instance, profileRepositoryProvider.get());
    setSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    setRouter(instance, routerProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setObserveScheduler(instance, observeSchedulerProvider.get());
  }

  /**
   * Each setter assigns the value as given, null included, and does nothing else.
   */
  public static void setSessionRepository(SessionTypePresenter instance, AuthRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void setDataSource(SessionTypePresenter instance, ErrorConsumerFactory dataSource) {
    instance.dataSource = dataSource;
  }

  public static void setProfileRepository(SessionTypePresenter instance, Repository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void setSubscribeScheduler(SessionTypePresenter instance, Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void setRouter(SessionTypePresenter instance, SessionTypeRouter router) {
    instance.router = router;
  }

  public static void setEventBus(SessionTypePresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setObserveScheduler(SessionTypePresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
