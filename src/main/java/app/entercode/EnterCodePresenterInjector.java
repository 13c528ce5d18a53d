/*
 * Fills the presenter's public dependency fields from nine providers, calling get() on each
 * provider once per injectMembers call and assigning the result directly. The static inject
 * methods each set one field and can be called alone; injectMembers runs all of them. Two separate
 * Scheduler providers keep the subscribe and observe schedulers apart, so exchanging those
 * arguments would exchange the presenter's threading.
 */
package app.entercode;

import javax.inject.Provider;

import domain.ProfileRequirementsRepository;
import domain.Repository;

import init.AppInitializer;

import dagger.MembersInjector;

import app.resources2.StringResolver;

import io.reactivex.Scheduler;

import app.garvavo.api2.GarvavoRepository;

import app.tracking2.TrackerDispatcher;

public final class EnterCodePresenterInjector implements MembersInjector<EnterCodePresenter> {

  /**
   * Backs networkStatus, whose isAvailable chooses between direct verification and the profile
   * check.
   */
  private final Provider<Repository> networkStatusProvider;
  /**
   * Feeds subscribeScheduler, the scheduler findByCode and requiredOperation run on.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<GarvavoRepository> apiProvider;
  private final Provider<AppInitializer> initializerProvider;
  private final Provider<ProfileRequirementsRepository> profileRepoProvider;
  private final Provider<EnterCodeRouter> routerProvider;
  private final Provider<StringResolver> sessionStoreProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  /**
   * Feeds observeScheduler, where results and view updates are delivered.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Argument order matters: both scheduler parameters share a type, so a swapped call still
   * compiles.
   */
  public EnterCodePresenterInjector(Provider<Repository> networkStatusProvider, Provider<Scheduler> schedulerProvider, Provider<GarvavoRepository> apiProvider, Provider<AppInitializer> initializerProvider, Provider<ProfileRequirementsRepository> profileRepoProvider, Provider<EnterCodeRouter> routerProvider, Provider<StringResolver> sessionStoreProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiProvider = apiProvider;
    this.initializerProvider = initializerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.routerProvider = routerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Only forwards to the constructor; each call builds a new injector.
   */
  public static dagger.MembersInjector<EnterCodePresenter> create(Provider<Repository> networkStatusProvider, Provider<Scheduler> schedulerProvider, Provider<GarvavoRepository> apiProvider, Provider<AppInitializer> initializerProvider, Provider<ProfileRequirementsRepository> profileRepoProvider, Provider<EnterCodeRouter> routerProvider, Provider<StringResolver> sessionStoreProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new EnterCodePresenterInjector(networkStatusProvider, schedulerProvider, apiProvider, initializerProvider, profileRepoProvider, routerProvider, sessionStoreProvider, eventBusProvider, observeSchedulerProvider);
  }

  @Override
  public void injectMembers(EnterCodePresenter instance) {
    // Each get() may return a fresh or shared instance depending on the provider's scope; the
    // assignments are independent, so their order does not matter.
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectSubscribeScheduler(instance, schedulerProvider.get());
    injectAuthApi(instance, apiProvider.get());
    injectAppInitializer(instance, initializerProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }

    /**
     * Plain assignment with no null check; a null from a provider surfaces as a
     * NullPointerException when the presenter first uses the field.
     */
    public static void injectNetworkStatus(EnterCodePresenter enterCodePresenter, Repository networkStatus) {
        enterCodePresenter.networkStatus = networkStatus;
    }

    public static void injectSubscribeScheduler(EnterCodePresenter enterCodePresenter, Scheduler scheduler) {
        enterCodePresenter.subscribeScheduler = scheduler;
    }

    public static void injectAuthApi(EnterCodePresenter enterCodePresenter, GarvavoRepository api) {
        enterCodePresenter.authApi = api;
    }

    public static void injectAppInitializer(EnterCodePresenter enterCodePresenter, AppInitializer initializer) {
        enterCodePresenter.appInitializer = initializer;
    }

    public static void injectProfileRepo(EnterCodePresenter enterCodePresenter, ProfileRequirementsRepository profileRepo) {
        enterCodePresenter.profileRepo = profileRepo;
    }

    public static void injectRouter(EnterCodePresenter enterCodePresenter, EnterCodeRouter router) {
        enterCodePresenter.router = router;
    }

    public static void injectSessionStore(EnterCodePresenter enterCodePresenter, StringResolver sessionStore) {
        enterCodePresenter.sessionStore = sessionStore;
    }

    public static void injectEventBus(EnterCodePresenter enterCodePresenter, TrackerDispatcher eventBus) {
        enterCodePresenter.eventBus = eventBus;
    }

    public static void injectObserveScheduler(EnterCodePresenter enterCodePresenter, Scheduler observeScheduler) {
        enterCodePresenter.observeScheduler = observeScheduler;
    }
}
