/*
 * Dagger members injector for SplashPresenter. It holds thirteen providers, and on each
 * injectMembers call it takes one value from each and writes it into the matching SplashPresenter
 * field through a public static setter. create builds the same object as the constructor, with the
 * same arguments. Nothing is resolved until injectMembers runs, so a failing provider shows up
 * there and not at construction.
 */
package splash;

import javax.inject.Provider;

import config.ConfigProvider;
import config.ConfigResult;

import dagger.MembersInjector;

import app.message.Payload;

import app.config.RemoteConfigManager;

import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.ui.splash.SplashPresenter;

import io.reactivex.Scheduler;

import garvavo.api.ConnectionApi;
import garvavo.api.LifecycleApi;
import garvavo.api.ServiceSearchApi;
import garvavo.api.SurveyApi;

import api.GarvavoRepository;

import app.tracking2.TrackerDispatcher;

public final class SplashPresenterInjector implements MembersInjector<SplashPresenter> {

  /**
   * Each provider feeds the SplashPresenter field with the same name minus the Provider suffix.
   * For example, deepLinkResolverProvider supplies a ServiceSearchApi, which is stored as
   * deepLinkResolver.
   */
  private final Provider<ServiceSearchApi> deepLinkResolverProvider;
  private final Provider<ConfigProvider<ConfigResult>> configProviderProvider;
  /**
   * One of two Scheduler providers. Its value is stored as ioScheduler, while
   * mainSchedulerProvider's value goes to mainScheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<LifecycleApi> authCheckerProvider;
  private final Provider<SurveyApi> startupResolverProvider;
  private final Provider<Payload> startupParamsProvider;
  private final Provider<RemoteConfigManager> updateControllerProvider;
  /**
   * Supplies a SplashView, the navigation interface in this package, which is stored as router.
   */
  private final Provider<SplashView> routerProvider;
  private final Provider<ConnectionApi> startupTrackerProvider;
  private final Provider<GarvavoRepository> taxonomyRepositoryProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<UpdateCheckService> updateCheckServiceProvider;

  /**
   * Arguments are matched by position only. Swapping ioSchedulerProvider and mainSchedulerProvider
   * still compiles, and would exchange the two schedulers in SplashPresenter.
   */
  public SplashPresenterInjector(Provider<ServiceSearchApi> deepLinkResolverProvider, Provider<ConfigProvider<ConfigResult>> configProviderProvider, Provider<Scheduler> ioSchedulerProvider, Provider<LifecycleApi> authCheckerProvider, Provider<SurveyApi> startupResolverProvider, Provider<Payload> startupParamsProvider, Provider<RemoteConfigManager> updateControllerProvider, Provider<SplashView> routerProvider, Provider<ConnectionApi> startupTrackerProvider, Provider<GarvavoRepository> taxonomyRepositoryProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UpdateCheckService> updateCheckServiceProvider) {
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.configProviderProvider = configProviderProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.authCheckerProvider = authCheckerProvider;
    this.startupResolverProvider = startupResolverProvider;
    this.startupParamsProvider = startupParamsProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.routerProvider = routerProvider;
    this.startupTrackerProvider = startupTrackerProvider;
    this.taxonomyRepositoryProvider = taxonomyRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.updateCheckServiceProvider = updateCheckServiceProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor; the result is typed as the
   * MembersInjector interface.
   */
  public static dagger.MembersInjector<SplashPresenter> create(Provider<ServiceSearchApi> deepLinkResolverProvider, Provider<ConfigProvider<ConfigResult>> configProviderProvider, Provider<Scheduler> ioSchedulerProvider, Provider<LifecycleApi> authCheckerProvider, Provider<SurveyApi> startupResolverProvider, Provider<Payload> startupParamsProvider, Provider<RemoteConfigManager> updateControllerProvider, Provider<SplashView> routerProvider, Provider<ConnectionApi> startupTrackerProvider, Provider<GarvavoRepository> taxonomyRepositoryProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UpdateCheckService> updateCheckServiceProvider) {
    return new SplashPresenterInjector(deepLinkResolverProvider, configProviderProvider, ioSchedulerProvider, authCheckerProvider, startupResolverProvider, startupParamsProvider, updateControllerProvider, routerProvider, startupTrackerProvider, taxonomyRepositoryProvider, eventBusProvider, mainSchedulerProvider, updateCheckServiceProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Calls get once per provider on each injection, in field order. If a provider throws, every
    // field before it stays written and every field after it stays unset.
    injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectAuthChecker(instance, authCheckerProvider.get());
    injectStartupResolver(instance, startupResolverProvider.get());
    injectStartupParams(instance, startupParamsProvider.get());
    injectUpdateController(instance, updateControllerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectStartupTracker(instance, startupTrackerProvider.get());
    injectTaxonomyRepository(instance, taxonomyRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectUpdateCheckService(instance, updateCheckServiceProvider.get());
  }

    /**
     * Each setter is a bare field assignment with no null check, and can be used alone to set one
     * dependency.
     */
    public static void injectDeepLinkResolver(SplashPresenter splashPresenter, ServiceSearchApi deepLinkResolver) {
        splashPresenter.deepLinkResolver = deepLinkResolver;
    }

    public static void injectConfigProvider(SplashPresenter splashPresenter, ConfigProvider<ConfigResult> configProvider) {
        splashPresenter.configProvider = configProvider;
    }

    public static void injectIoScheduler(SplashPresenter splashPresenter, Scheduler ioScheduler) {
        splashPresenter.ioScheduler = ioScheduler;
    }

    public static void injectAuthChecker(SplashPresenter splashPresenter, LifecycleApi authChecker) {
        splashPresenter.authChecker = authChecker;
    }

    public static void injectStartupResolver(SplashPresenter splashPresenter, SurveyApi startupResolver) {
        splashPresenter.startupResolver = startupResolver;
    }

    public static void injectStartupParams(SplashPresenter splashPresenter, Payload startupParams) {
        splashPresenter.startupParams = startupParams;
    }

    public static void injectUpdateController(SplashPresenter splashPresenter, RemoteConfigManager updateController) {
        splashPresenter.updateController = updateController;
    }

    public static void injectRouter(SplashPresenter splashPresenter, SplashView router) {
        splashPresenter.router = router;
    }

    public static void injectStartupTracker(SplashPresenter splashPresenter, ConnectionApi startupTracker) {
        splashPresenter.startupTracker = startupTracker;
    }

    public static void injectTaxonomyRepository(SplashPresenter splashPresenter, GarvavoRepository taxonomyRepository) {
        splashPresenter.taxonomyRepository = taxonomyRepository;
    }

    public static void injectEventBus(SplashPresenter splashPresenter, TrackerDispatcher eventBus) {
        splashPresenter.eventBus = eventBus;
    }

    public static void injectMainScheduler(SplashPresenter splashPresenter, Scheduler mainScheduler) {
        splashPresenter.mainScheduler = mainScheduler;
    }

    public static void injectUpdateCheckService(SplashPresenter splashPresenter, UpdateCheckService updateCheckService) {
        splashPresenter.updateCheckService = updateCheckService;
    }
}
