package prescription;

import io.reactivex.Scheduler;

import garvavo.api.PrescriptionPhotoApi;

import dagger.MembersInjector;

import app.prescription.PrescriptionPhotoStore;

import app.tracking2.TrackerDispatcher;

/**
 * Sets the presenter's public dependency fields one at a time.
 */
public final class PrescriptionPhotoInjector implements MembersInjector<PrescriptionPhotoPresenter> {
  /**
   * All six fields must be set before onCameraPermitted, onStreamPicked or savePhoto run, or those
   * calls hit null fields.
   */
  public static void injectCallbacks(PrescriptionPhotoPresenter instance,
      PrescriptionPhotoApi callbacks) {
    instance.photoCallbacks = callbacks;
  }

  public static void injectPhotoStorage(PrescriptionPhotoPresenter instance,
      PrescriptionPhotoStore photoStorage) {
    instance.photoStorage = photoStorage;
  }

  public static void injectUploadScheduler(PrescriptionPhotoPresenter instance,
      Scheduler uploadScheduler) {
    instance.uploadScheduler = uploadScheduler;
  }

  public static void injectRouter(PrescriptionPhotoPresenter instance,
      PrescriptionPhotoRouter router) {
    instance.router = router;
  }

  public static void injectAnalytics(PrescriptionPhotoPresenter instance, TrackerDispatcher analytics) {
    instance.analytics = analytics;
  }

  public static void injectObserveScheduler(PrescriptionPhotoPresenter instance,
      Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
