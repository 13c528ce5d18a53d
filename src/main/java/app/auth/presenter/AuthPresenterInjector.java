/*
 * Dagger members injector that fills AuthPresenter's public fields from five providers.
 * injectMembers asks each provider once per call, in the order session, subscribe scheduler,
 * device info, auth service, observe scheduler. It assigns the results through the static inject
 * methods, which can also be called one at a time. The router is not among them and is set
 * separately through setRouter.
 */
package app.auth.presenter;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import domain.Repository;
import app.job.JobListener;
import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

public final class AuthPresenterInjector
        implements MembersInjector<AuthPresenter> {

  private final Provider<Repository> sessionProvider;
  /**
   * The two Scheduler providers differ only by position, so swapping them in the constructor would
   * swap the threads used for work and for results in AuthPresenter.startAuth.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<JobListener> deviceInfoProvider;
  private final Provider<PhotoStatusSource> authServiceProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  public AuthPresenterInjector(Provider<Repository> sessionProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<JobListener> deviceInfoProvider, Provider<PhotoStatusSource> authServiceProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.authServiceProvider = authServiceProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static dagger.MembersInjector<AuthPresenter> create(Provider<Repository> sessionProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<JobListener> deviceInfoProvider, Provider<PhotoStatusSource> authServiceProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new AuthPresenterInjector(sessionProvider, subscribeSchedulerProvider, deviceInfoProvider, authServiceProvider, observeSchedulerProvider);
  }

  /**
   * Each call draws a value from every provider; whether that is a new instance depends on the
   * providers' scopes.
   */
  @Override
  public void injectMembers(AuthPresenter instance) {
    injectSession(instance, sessionProvider.get());
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }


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
