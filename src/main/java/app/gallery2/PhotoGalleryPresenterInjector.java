package app.gallery2;

import io.reactivex.Scheduler;

import app.prescription.PrescriptionPhotoStore;
import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.PrescriptionPhotoApi;

import dagger.MembersInjector;

/**
 * Field setters for the presenter's dependencies; all must run before onFirstViewAttach loads
 * through fetchUseCase. photoList is not among them; the fragment sets it through setPhotoList.
 */
public final class PhotoGalleryPresenterInjector
        implements MembersInjector<PhotoGalleryPresenter> {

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

    /**
     * Both schedulers have the same type; this one is for subscribing and the other for observing,
     * so keep them apart.
     */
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
