/*
 * Fills a GarvavoPresenter's eight public dependency fields. The constructor keeps one provider
 * per dependency. injectMembers asks each provider once and hands the value to a static setter
 * that does a plain field assignment. The same setters can also be called on their own to set a
 * single field.
 */
package garvavo;

import javax.inject.Provider;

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
    private final Provider<ServiceSearchApi> sessionStoreProvider;
    private final Provider<SessionTokenApi> interactorProvider;
    /**
     * Two providers share the Scheduler type and differ only by constructor position; swapping
     * them at the call site would run lookups on the UI scheduler and callbacks on the IO one.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<GarvavoRouter> routerProvider;
    private final Provider<GarvavoSessionLookupApi> repositoryProvider;
    private final Provider<GarvavoTaxonomyApi> taxonomyApiProvider;
    private final Provider<TrackerDispatcher> notifierProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    /**
     * Argument order must match this signature, which differs from the field order in
     * GarvavoPresenter; all eight parameters are stored as given.
     */
    public GarvavoPresenterBinder(Provider<ServiceSearchApi> sessionStoreProvider, Provider<SessionTokenApi> interactorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<GarvavoRouter> routerProvider, Provider<GarvavoSessionLookupApi> repositoryProvider, Provider<GarvavoTaxonomyApi> taxonomyApiProvider, Provider<TrackerDispatcher> notifierProvider, Provider<Scheduler> uiSchedulerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.interactorProvider = interactorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.routerProvider = routerProvider;
        this.repositoryProvider = repositoryProvider;
        this.taxonomyApiProvider = taxonomyApiProvider;
        this.notifierProvider = notifierProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    /**
     * Each provider's get() runs once per call, and whether two presenters share an instance
     * depends on how that provider is scoped. The setters only assign, so their order here does
     * not matter.
     */
    @Override
    public void injectMembers(GarvavoPresenter instance) {
        injectSessionStore(instance, sessionStoreProvider.get());
        injectInteractor(instance, interactorProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectTaxonomyApi(instance, taxonomyApiProvider.get());
        injectNotifier(instance, notifierProvider.get());
        injectUiScheduler(instance, uiSchedulerProvider.get());
    }

    public static void injectSessionStore(GarvavoPresenter target, ServiceSearchApi sessionStore) {
        // Overwrites any earlier value; nothing else on the presenter changes.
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
