package app.auth.presenter;

import io.reactivex.Scheduler;

import account.Repository;
import app.job.JobListener;
import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

/**
 * Only the five service fields are set here; router comes from setRouter instead.
 */
public final class AuthPresenterInjector
        implements MembersInjector<AuthPresenter> {

  /**
   * Plain field writes, with no null checks on the values passed in.
   */
  public static void injectSession(AuthPresenter instance, Repository session) {
    instance.session = session;
  }

  public static void injectSubscribeScheduler(AuthPresenter instance,
      Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectDeviceInfo(AuthPresenter instance, JobListener deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectAuthService(AuthPresenter instance, PhotoStatusSource authService) {
    instance.authService = authService;
  }

  public static void injectObserveScheduler(AuthPresenter instance,
      Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
