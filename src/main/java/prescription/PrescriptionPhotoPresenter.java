/*
 * Runs the attach-photo flow for one prescription, kept in the prescription field, which
 * setPrescription must fill first. A camera capture takes two calls. onCameraPermitted gets a path
 * from the store, keeps it in photoPath and passes it to router.navigateToPhoto, and
 * onCameraPhotoTaken later looks up the photo at that path. A picked stream goes to
 * photoStorage.uploadPhoto instead. Both paths end in savePhoto, which adds the photo to a local
 * copy and sends it to the API. On success the screen closes; on failure the error is shown.
 */
package prescription;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import app.prescription.PrescriptionPhotoStore;

import app.prescription.analytics2.AddPrescriptionPhotoScreenEvent;

import garvavo.api.PrescriptionPhotoApi;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.base2.SubscriptionPresenter;

import ru.yandex.med.entity.PrescriptionPhoto;

import app.appointment.model.AppointmentInfo;

import app.tracking2.TrackerDispatcher;

public class PrescriptionPhotoPresenter extends SubscriptionPresenter<PrescriptionPhotoMvpView> {

  public PrescriptionPhotoRouter router;
  public PrescriptionPhotoStore photoStorage;
  public PrescriptionPhotoApi photoCallbacks;
  public Scheduler uploadScheduler;
  public Scheduler observeScheduler;
  public TrackerDispatcher analytics;

  public AppointmentInfo prescription;
  public String photoPath;

  public void setPrescription(AppointmentInfo prescription) {
    this.prescription = prescription;
  }

  public void onCameraPermitted() {
    // The event is dispatched before the path lookup, so it is recorded even if getPhotoUrl
    // throws.
    analytics.dispatchEvent(new AddPrescriptionPhotoScreenEvent());
    try {
      photoPath = photoStorage.getPhotoUrl(prescription);
      router.navigateToPhoto(photoPath);
    } catch (IOException e) {
      getViewState().showError(e);
    }
  }

  public void onCameraPhotoTaken() {
    // Relies on photoPath set by onCameraPermitted; if that call failed or never ran, the lookup
    // receives whatever path is stored.
    PrescriptionPhoto photoFromFile = photoStorage.findPhoto(
        prescription,
        photoPath
    );
    savePhoto(prescription, photoFromFile);
  }

  public void onStreamPicked(InputStream inputStream) {
    try {
      PrescriptionPhoto image = photoStorage.uploadPhoto(prescription, inputStream);
      savePhoto(prescription, image);
    } catch (IOException e) {
      getViewState().showError(e);
    }
  }

  /**
   * Attach photo to prescription
   * @param prescriptionInfo prescription object
   * @param prescriptionPhoto photo object
   */
  public final void attachPhoto(
      AppointmentInfo prescriptionInfo,
      PrescriptionPhoto prescriptionPhoto) {
    // Copies the photo list and builds a new AppointmentInfo instead of changing the given one.
    // For example, a prescription with 2 photos is replaced by a new one with 3, while the
    // original list still holds 2.
    List<PrescriptionPhoto> photos = new ArrayList<>(prescriptionInfo.getPrescriptionPhotos());
    photos.add(prescriptionPhoto);
    prescription = new AppointmentInfo.AppointmentInfoBuilder(prescriptionInfo)
        .setPrescriptionPhotos(photos)
        .build();
  }

  @SuppressLint("CheckResult")
  public final void savePhoto(AppointmentInfo prescriptionInfo, PrescriptionPhoto prescriptionPhoto) {
    // The local copy gains the photo before the request starts, and it keeps the photo if the
    // request fails. The id that is sent comes from prescriptionInfo, the object passed in.
    attachPhoto(prescriptionInfo, prescriptionPhoto);
    // The request runs on uploadScheduler and its callbacks run on observeScheduler. The returned
    // Disposable is not kept, which the CheckResult suppression permits.
    photoCallbacks.attachPrescriptionPhoto(prescriptionInfo.getId(), prescriptionPhoto)
        .subscribeOn(uploadScheduler)
        .observeOn(observeScheduler)
        .subscribe(
            () -> onSaveSuccess(),
            e -> onSaveError(e)
        );
  }

  public final void onSaveSuccess() throws Exception {
    router.close();
  }

  /**
   * An upload error is shown to the user and the screen stays open.
   */
  public final void onSaveError(Throwable e) throws Exception {
    getViewState().showError(e);
  }

  public void onCancel() {
    router.close();
  }

  public void onPickerCancelled() {
    router.close();
  }
}
