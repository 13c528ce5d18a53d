package ru.yandex.med.ui.doctorinfo;

import api.FavoriteDoctorApi;
import garvavo.api.GarvavoTaxonomyApi;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import app.job.JobListener;

import ru.yandex.med.implementation.mappers.ProfileMapper;
import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;

import io.reactivex.Scheduler;

import stores.Repository;
import stores.ServiceProvider;
import stores.TelemedServiceStore;

import app.tracking2.TrackerDispatcher;

/**
 * Static setters, one per injected presenter field. They must all run before onFirstViewAttach,
 * whose loads use the schedulers, sessionStore and the mapper. doctor, taxonomy, fromScreen and
 * sessionType are set through the presenter's own setters instead.
 */
public final class FavoriteDoctorInfoPresenterInjector implements MembersInjector<FavoriteDoctorInfoPresenter> {

    /**
     * Read only by the push-open tracking.
     */
    public static void injectGarvavoServiceStore(FavoriteDoctorInfoPresenter instance,
                                                 TelemedServiceStore garvavoServiceStore) {
        instance.garvavoServiceStore = garvavoServiceStore;
    }

    /**
     * Supplies the error consumers for the profile lookups.
     */
    public static void injectRouter(FavoriteDoctorInfoPresenter instance,
                                    ErrorConsumerFactory router) {
        instance.router = router;
    }

    public static void injectSessionStore(FavoriteDoctorInfoPresenter instance,
                                          FavoriteDoctorApi sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectViewDataMapper(FavoriteDoctorInfoPresenter instance, ProfileMapper viewDataMapper) {
        instance.viewDataMapper = viewDataMapper;
    }

    public static void injectConfigProvider(FavoriteDoctorInfoPresenter instance, Repository configProvider) {
        instance.configProvider = configProvider;
    }

    /**
     * Both schedulers are required: every stream subscribes on ioScheduler and observes on
     * mainScheduler.
     */
    public static void injectIoScheduler(FavoriteDoctorInfoPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectAbTests(FavoriteDoctorInfoPresenter instance,
                                     JobListener abTests) {
        instance.abTests = abTests;
    }

    public static void injectServiceProvider(FavoriteDoctorInfoPresenter instance,
                                             ServiceProvider serviceProvider) {
        instance.serviceProvider = serviceProvider;
    }

    /**
     * Every navigation and payment step goes through this router.
     */
    public static void injectInteractor(FavoriteDoctorInfoPresenter instance, DoctorInfoRouter interactor) {
        instance.interactor = interactor;
    }

    public static void injectSessionMapper(FavoriteDoctorInfoPresenter instance,
                                           SessionMediaTypeMapper sessionMapper) {
        instance.sessionMapper = sessionMapper;
    }

    public static void injectDataSource(FavoriteDoctorInfoPresenter instance,
                                        GarvavoTaxonomyApi dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectAnalytics(FavoriteDoctorInfoPresenter instance,
                                       TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectMainScheduler(FavoriteDoctorInfoPresenter instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
