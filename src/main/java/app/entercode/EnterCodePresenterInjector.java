package app.entercode;

import account.ProfileRepository;
import account.Repository;

import init.AppInitializer;

import dagger.MembersInjector;

import app.resources2.StringResolver;

import io.reactivex.Scheduler;

import app.garvavo.api2.GarvavoRepository;

import app.tracking2.TrackerDispatcher;

/**
 * Static setters, one for each injected field of EnterCodePresenter. Each one only assigns, so a
 * field whose setter is never called stays null until the presenter uses it.
 */
public final class EnterCodePresenterInjector implements MembersInjector<EnterCodePresenter> {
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

    public static void injectProfileRepo(EnterCodePresenter enterCodePresenter, ProfileRepository profileRepo) {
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

    /**
     * subscribeScheduler runs the requests and observeScheduler delivers their results. Both must
     * be set, or the Rx chains receive null.
     */
    public static void injectObserveScheduler(EnterCodePresenter enterCodePresenter, Scheduler observeScheduler) {
        enterCodePresenter.observeScheduler = observeScheduler;
    }
}
