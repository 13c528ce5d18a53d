package appointment;

import io.reactivex.Scheduler;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import garvavo.api.PrescriptionPhotoApi;

import app.tracking2.TrackerDispatcher;

/**
 * Each method sets one public field. Nothing in AppointmentPresenter checks these for null, so all
 * six must be set before loadPhotos, openPhoto or onCloseClicked runs.
 */
public final class AppointmentPresenter_MembersInjector implements MembersInjector<AppointmentPresenter> {

    public static void injectErrorHandler(AppointmentPresenter instance, ErrorConsumerFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectIoScheduler(AppointmentPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectPrescriptionInteractor(AppointmentPresenter instance, PrescriptionPhotoApi prescriptionInteractor) {
        instance.prescriptionInteractor = prescriptionInteractor;
    }

    public static void injectRouter(AppointmentPresenter instance, AppointmentRouter router) {
        instance.router = router;
    }

    public static void injectEventBus(AppointmentPresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMainScheduler(AppointmentPresenter instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
