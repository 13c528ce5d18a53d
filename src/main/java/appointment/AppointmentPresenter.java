/*
 * Holds the appointment shown on screen, pushes it to the view on the first attach and turns user
 * actions into router calls. loadPhotos requests the prescription photos on the io scheduler,
 * rebuilds the appointment with them on the main scheduler and shows it again. That request is
 * stored under subscription key 0, which unsubscribeAll2 releases.
 */
package appointment;

import io.reactivex.Scheduler;

import app.analytics.appointment.AppointmentPopupEvent;

import app.appointment.model.AppointmentInfo;

import app.ui.base2.SubscriptionPresenter;

import io.reactivex.functions.Consumer;

import error.ErrorConsumerFactory;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

import garvavo.api.PrescriptionPhotoApi;

import app.tracking2.TrackerDispatcher;

/**
 * Презентер для просмотра приема
 */
public class AppointmentPresenter extends SubscriptionPresenter<AppointmentView> {

    public AppointmentRouter router;
    public PrescriptionPhotoApi prescriptionInteractor;
    public Scheduler mainScheduler;
    public Scheduler ioScheduler;
    public ErrorConsumerFactory errorHandler;
    public TrackerDispatcher eventBus;
    /**
     * Set by the fragment before use, and replaced by PhotosConsumer when photos arrive. If it is
     * still null, onFirstViewAttach shows null and loadPhotos throws NullPointerException.
     */
    public AppointmentInfo appointment;

    //заполнение вью
    @Override
    public void onFirstViewAttach() {
        getViewState().showAppointment(appointment);
    }

    /**
     * Открытие фоток рецепта
     *
     * @param position - выбранная фотка
     */
    public void openPhoto(int position) {
        // The analytics event is sent before navigation, so it is recorded even if the router
        // fails.
        eventBus.dispatchEvent(new AppointmentPopupEvent());
        router.openPhoto(appointment, position);
    }

    /**
     * Открытие рецепта
     */
    public void openPrescription() {
        router.openPrescription(appointment);
    }

    /**
     * Закрытие фрагмента
     */
    public void onCloseClicked() {
        router.close();
    }

    /**
     * Подгрузка фоток рецепта
     */
    public void loadPhotos() {
        // appointment.getId() is evaluated here on the calling thread, not on ioScheduler. Errors
        // go to the consumer from errorHandler instead of PhotosConsumer.
        subscribe(
                0,
                prescriptionInteractor
                        .getPrescriptionPhotos(
                                appointment.getId()
                        )
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(
                                new PhotosConsumer(),
                                errorHandler.createErrorConsumer()
                        )
        );
    }

    public void setAppointment(AppointmentInfo appointment) {
        this.appointment = appointment;
    }

    public class PhotosConsumer implements Consumer<List<PrescriptionPhoto>> {
        @Override
        public void accept(List<PrescriptionPhoto> photos) {
            // Builds a copy of the current appointment with the photo list replaced, keeping all
            // other fields. Showing it sends the new object back to the fragment, which stores it
            // here again.
            appointment =
                    new AppointmentInfo.AppointmentInfoBuilder(
                            appointment
                    ).setPrescriptionPhotos(
                            photos
                    ).build();
            getViewState().showAppointment(
                    appointment
            );
        }
    }

    public void unsubscribeAll2() {
        unsubscribe(0);
    }
}
