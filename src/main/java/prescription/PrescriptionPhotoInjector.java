/*
 * Sets the presenter's collaborators into its public fields as a Dagger MembersInjector, with one
 * provider per field. injectMembers fetches every provider at call time and assigns the results in
 * a fixed order. The static inject methods each set one field and can also be called on their own.
 * No value is checked, so a provider that returns null leaves its field null.
 */
package prescription;

import io.reactivex.Scheduler;

import garvavo.api.PrescriptionPhotoApi;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prescription.PrescriptionPhotoStore;

import app.tracking2.TrackerDispatcher;

public final class PrescriptionPhotoInjector implements MembersInjector<PrescriptionPhotoPresenter> {
  private final Provider<PrescriptionPhotoApi> callbacksProvider;
  private final Provider<PrescriptionPhotoStore> photoStorageProvider;
  private final Provider<Scheduler> uploadSchedulerProvider;
  private final Provider<PrescriptionPhotoRouter> routerProvider;
  private final Provider<TrackerDispatcher> analyticsProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Two arguments share the type Provider<Scheduler>: the third becomes uploadScheduler and the
   * last becomes observeScheduler. Swapping them still compiles, but the request and its callbacks
   * would then run on each other's schedulers.
   */
  public PrescriptionPhotoInjector(Provider<PrescriptionPhotoApi> callbacksProvider, Provider<PrescriptionPhotoStore> photoStorageProvider, Provider<Scheduler> uploadSchedulerProvider, Provider<PrescriptionPhotoRouter> routerProvider, Provider<TrackerDispatcher> analyticsProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.callbacksProvider = callbacksProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.uploadSchedulerProvider = uploadSchedulerProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public void injectMembers(PrescriptionPhotoPresenter instance) {
    // Values are fetched from the providers on each call; whether they are new instances depends
    // on how those providers are scoped.
    injectCallbacks(instance, callbacksProvider.get());
    injectPhotoStorage(instance, photoStorageProvider.get());
    injectUploadScheduler(instance, uploadSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }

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
