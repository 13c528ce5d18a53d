/*
 * Dagger member injector that fills the gallery presenter's seven dependency fields from providers
 * passed to its constructor. injectMembers calls get once on each provider and assigns the result
 * through a static setter, one setter per field. Each setter writes a public field directly, so it
 * can also be called on its own to set a single dependency.
 */
package app.gallery2;

import io.reactivex.Scheduler;

import app.prescription.PrescriptionPhotoStore;
import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.PrescriptionPhotoApi;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field setters for the presenter's dependencies; all must run before onFirstViewAttach loads
 * through fetchUseCase. prescription is not among them; the fragment sets it through setPrescription.
 */
public final class PhotoGalleryPresenterInjector
        implements MembersInjector<PhotoGalleryPresenter> {
    private final Provider<PrescriptionPhotoApi> fetchUseCaseProvider;
    private final Provider<ErrorConsumerFactory> analyticsProvider;
    private final Provider<PrescriptionPhotoStore> deleteUseCaseProvider;
    /**
     * Both scheduler providers share one type, so only the constructor's argument order tells
     * subscribe from observe; swapping them swaps where work runs and where results arrive.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<PhotoRouter> routerProvider;
    private final Provider<TrackerDispatcher> eventBusProvider;
    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Argument order differs from the order of the presenter's fields, so each argument must go to
     * the field its name gives.
     */
    public PhotoGalleryPresenterInjector(Provider<PrescriptionPhotoApi> fetchUseCaseProvider, Provider<ErrorConsumerFactory> analyticsProvider, Provider<PrescriptionPhotoStore> deleteUseCaseProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<PhotoRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> observeSchedulerProvider) {
        this.fetchUseCaseProvider = fetchUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.deleteUseCaseProvider = deleteUseCaseProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    @Override
    public void injectMembers(PhotoGalleryPresenter instance) {
        // Each call asks every provider once, so every injected presenter gets whatever the
        // providers return at that moment.
        injectFetchUseCase(instance, fetchUseCaseProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectDeleteUseCase(instance, deleteUseCaseProvider.get());
        injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectObserveScheduler(instance, observeSchedulerProvider.get());
    }


    public static void injectFetchUseCase(PhotoGalleryPresenter instance,
                                          PrescriptionPhotoApi fetchUseCase) {
        instance.fetchUseCase = fetchUseCase;
    }

    public static void injectAnalytics(PhotoGalleryPresenter instance,
                                       ErrorConsumerFactory analytics) {
        instance.analytics = analytics;
    }

    public static void injectDeleteUseCase(PhotoGalleryPresenter instance,
                                           PrescriptionPhotoStore deleteUseCase) {
        instance.deleteUseCase = deleteUseCase;
    }

    public static void injectSubscribeScheduler(PhotoGalleryPresenter instance,
                                                Scheduler subscribeScheduler) {
        instance.subscribeScheduler = subscribeScheduler;
    }

    public static void injectRouter(PhotoGalleryPresenter instance,
                                    PhotoRouter router) {
        instance.router = router;
    }

    public static void injectEventBus(PhotoGalleryPresenter instance,
                                      TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectObserveScheduler(PhotoGalleryPresenter instance,
                                              Scheduler observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }
}
