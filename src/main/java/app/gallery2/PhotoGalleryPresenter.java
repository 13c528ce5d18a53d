/*
 * Loads photos through fetchUseCase when the first view attaches and passes them to the view
 * state. Deleting removes the photo in deleteUseCase, trims the photo list of the appointment held
 * here, and then deletes it on the server through fetchUseCase. When the server delete completes,
 * the screen closes if the trimmed list is empty and otherwise reloads. Both requests subscribe on
 * subscribeScheduler and deliver results on observeScheduler.
 */
package app.gallery2;

import io.reactivex.Scheduler;

import app.appointment.model.AppointmentInfo;
import app.prescription.PrescriptionPhotoStore;
import app.prescription.analytics.DeleteCancelClickEvent;
import app.prescription.analytics.DeleteClickEvent;
import app.prescription.analytics.DeleteConfirmClickEvent;
import app.prescription.analytics.ShareClickEvent;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;

import error.ErrorConsumerFactory;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

import garvavo.api.PrescriptionPhotoApi;

/**
 * Loads, shows and deletes an appointment's prescription photos; prescription must be set before the
 * first view attach.
 */
public class PhotoGalleryPresenter extends SubscriptionPresenter<PhotoGalleryView> {

    /**
     * Ids under which the load and delete subscriptions are registered through the base
     * presenter's subscribe.
     */
    private static final int SUBSCRIBER_LOAD = 0;
    private static final int SUBSCRIBER_DELETE = 1;

    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;

    public PrescriptionPhotoApi fetchUseCase;
    public PrescriptionPhotoStore deleteUseCase;
    public PhotoRouter router;

    public TrackerDispatcher eventBus;
    public ErrorConsumerFactory analytics;

    public AppointmentInfo prescription;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadPhotos();
    }

    public final void loadPhotos() {
        // Load failures go to the consumer built by the error factory; only delete failures reach
        // onLoadError.
        subscribe(
                SUBSCRIBER_LOAD,
                fetchUseCase
                        .getPrescriptionPhotos(prescription.getId())
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::onPhotosLoaded, analytics.createErrorConsumer())
        );
    }

    public final void onPhotosLoaded(List<PrescriptionPhoto> list) throws Exception {
        getViewState().showPhotos(list);
    }

    public void closeScreen() {
        router.close();
    }

    public void deletePhoto(PrescriptionPhoto photo) {
        eventBus.dispatchEvent(new DeleteConfirmClickEvent());
        getViewState().showProgress(true);
        deleteUseCase.deletePhoto(photo);
        // The list is copied so the appointment's own list is left unchanged; remove drops the
        // first equal photo, or nothing when none matches.
        List<PrescriptionPhoto> photos = new ArrayList<>(prescription.getPrescriptionPhotos());
        photos.remove(photo);
        // Rebuilding the appointment with the shorter list lets onDeleteComplete tell whether any
        // photos remain: with three photos, deleting one leaves two and triggers a reload.
        prescription = new AppointmentInfo.AppointmentInfoBuilder(prescription).setPrescriptionPhotos(photos).build();

        subscribe(SUBSCRIBER_DELETE,
                fetchUseCase
                        .deletePrescriptionPhoto(photo.getId())
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                this::onDeleteComplete,
                                this::onLoadError
                        ));
    }

    public final void onDeleteComplete() throws Exception {
        // Hides the progress shown by deletePhoto before deciding whether to close.
        getViewState().showProgress(false);

        // For example, deleting the only photo leaves an empty list, so the router closes the
        // screen instead of reloading.
        if (prescription.getPrescriptionPhotos().isEmpty()) {
            router.close();
        } else {
            loadPhotos();
        }
    }

    public final void onLoadError(Throwable error) throws Exception {
        getViewState().showProgress(false);
        getViewState().showError(error);
    }

    public void trackCancel() {
        eventBus.dispatchEvent(new DeleteCancelClickEvent());
    }

    public void openPhoto(PrescriptionPhoto photo) {
        eventBus.dispatchEvent(new ShareClickEvent());
        router.openPhotoDetails(photo);
    }

    public void trackDeleteDialog() {
        eventBus.dispatchEvent(new DeleteClickEvent());
    }

    public void setPrescription(AppointmentInfo prescription) {
        this.prescription = prescription;
    }

}
