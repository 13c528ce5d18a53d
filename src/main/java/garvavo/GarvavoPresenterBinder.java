package garvavo;

import io.reactivex.Scheduler;

import garvavo.api.ServiceSearchApi;
import garvavo.api.SessionTokenApi;
import garvavo.api.GarvavoSessionLookupApi;
import garvavo.api.GarvavoTaxonomyApi;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

/**
 * Field setters for GarvavoPresenter, one per dependency, with no null checks. Set all eight
 * before handleDeepLink, which reads sessionStore and router on every path.
 */
public final class GarvavoPresenterBinder implements MembersInjector<GarvavoPresenter> {
    public static void injectSessionStore(GarvavoPresenter target, ServiceSearchApi sessionStore) {
        target.sessionStore = sessionStore;
    }

    public static void injectInteractor(GarvavoPresenter target, SessionTokenApi interactor) {
        target.interactor = interactor;
    }

    public static void injectIoScheduler(GarvavoPresenter target, Scheduler ioScheduler) {
        target.ioScheduler = ioScheduler;
    }

    public static void injectRouter(GarvavoPresenter target, GarvavoRouter router) {
        target.router = router;
    }

    public static void injectRepository(GarvavoPresenter target, GarvavoSessionLookupApi repository) {
        target.repository = repository;
    }

    public static void injectTaxonomyApi(GarvavoPresenter target, GarvavoTaxonomyApi taxonomyApi) {
        target.taxonomyApi = taxonomyApi;
    }

    public static void injectNotifier(GarvavoPresenter target, TrackerDispatcher notifier) {
        target.notifier = notifier;
    }

    public static void injectUiScheduler(GarvavoPresenter target, Scheduler uiScheduler) {
        target.uiScheduler = uiScheduler;
    }
}
