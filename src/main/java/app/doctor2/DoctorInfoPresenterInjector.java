/*
 * Dagger members injector for DoctorInfoPresenter. It holds six providers and, each time
 * injectMembers runs, takes one value from each and writes it into a presenter field through the
 * matching static helper. The helpers are public so other generated code can set single fields.
 * Both scheduler providers have the same type, so only their position tells them apart.
 */
package app.doctor2;

import io.reactivex.Scheduler;

import app.doctor.model.DoctorSelection;
import app.request.AccountRequestSender;
import app.tracking2.TrackerDispatcher;

import java.util.Map;

import javax.inject.Provider;

public final class DoctorInfoPresenterInjector
    implements dagger.MembersInjector<DoctorInfoPresenter> {
  private final Provider<Map<String, AccountRequestSender>> repositoriesProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<DoctorSelection> paramsProvider;
  private final Provider<DoctorInfoRouter> routerProvider;
  private final Provider<TrackerDispatcher> analyticsProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Parameter order matters: the io and main scheduler providers have the same type, so swapping
   * those arguments compiles and quietly swaps the two threads.
   */
  public DoctorInfoPresenterInjector(Provider<Map<String, AccountRequestSender>> repositoriesProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DoctorSelection> paramsProvider,
      Provider<DoctorInfoRouter> routerProvider, Provider<TrackerDispatcher> analyticsProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.repositoriesProvider = repositoriesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.paramsProvider = paramsProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Factory that passes its arguments straight to the constructor in the same order; the same
   * ordering rule for the two scheduler providers applies here.
   */
  public static dagger.MembersInjector<DoctorInfoPresenter> create(
      Provider<Map<String, AccountRequestSender>> repositoriesProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DoctorSelection> paramsProvider,
      Provider<DoctorInfoRouter> routerProvider, Provider<TrackerDispatcher> analyticsProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new DoctorInfoPresenterInjector(repositoriesProvider, ioSchedulerProvider, paramsProvider,
        routerProvider, analyticsProvider, mainSchedulerProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether the presenter gets a shared or a
   * new value depends on how that binding is scoped.
   */
  @Override
  public void injectMembers(DoctorInfoPresenter instance) {
    injectRepositories(instance, repositoriesProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    // This provider's value lands in the presenter's doctorParams field, which onFirstViewAttach
    // reads.
    injectParams(instance, paramsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  public static void injectRepositories(DoctorInfoPresenter instance,
                                        Map<String, AccountRequestSender> repositories) {
    instance.repositories = repositories;
  }

  public static void injectIoScheduler(DoctorInfoPresenter instance,
                                       Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectParams(DoctorInfoPresenter instance,
                                  DoctorSelection params) {
    instance.doctorParams = params;
  }

  public static void injectRouter(DoctorInfoPresenter instance,
                                  DoctorInfoRouter router) {
    instance.router = router;
  }

  public static void injectAnalytics(DoctorInfoPresenter instance,
                                     TrackerDispatcher analytics) {
    instance.analytics = analytics;
  }

  public static void injectMainScheduler(DoctorInfoPresenter instance,
                                         Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
