package splash;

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

/**
 * Static setters that write each dependency straight into a SplashPresenter field, with no null
 * check and no required order.
 */
public final class SplashPresenterInjector implements MembersInjector<SplashPresenter> {
    /**
     * Parameter names do not match their types here: deepLinkResolver is a ServiceSearchApi and
     * authChecker is a LifecycleApi. The field types decide what can be passed.
     */
    public static void injectDeepLinkResolver(SplashPresenter splashPresenter, ServiceSearchApi deepLinkResolver) {
        splashPresenter.deepLinkResolver = deepLinkResolver;
    }

    public static void injectConfigProvider(SplashPresenter splashPresenter, ConfigProvider<ConfigResult> configProvider) {
        splashPresenter.configProvider = configProvider;
    }

    /**
     * ioScheduler and mainScheduler share the type Scheduler, so passing them in swapped order
     * still compiles. Keep the two instances apart at the call site.
     */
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

    /**
     * router is a SplashView, the same interface that declares the splash navigation calls.
     */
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
