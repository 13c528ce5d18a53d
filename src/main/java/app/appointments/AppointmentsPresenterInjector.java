/*
 * Sets the four injectable fields of an AppointmentsPresenter from providers. injectMembers asks
 * each provider for one value per call and writes it through the matching static inject method, in
 * the order service, subscribe scheduler, router, observe scheduler. The static methods can also
 * set a single field on their own.
 */
package app.appointments;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.MembersInjector;

import garvavo.api.AppointmentsApi;

public final class AppointmentsPresenterInjector implements MembersInjector<AppointmentsPresenter> {

  private final Provider<AppointmentsApi> appointmentServiceProvider;
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<AppointmentsRouter> routerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * The two Scheduler providers share a type, so their position in the argument list alone decides
   * which becomes subscribeScheduler and which becomes observeScheduler. Swapping them would swap
   * the thread of the service call with the thread that delivers results.
   */
  public AppointmentsPresenterInjector(Provider<AppointmentsApi> appointmentServiceProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<AppointmentsRouter> routerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.routerProvider = routerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static dagger.MembersInjector<AppointmentsPresenter> create(Provider<AppointmentsApi> appointmentServiceProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<AppointmentsRouter> routerProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new AppointmentsPresenterInjector(appointmentServiceProvider, subscribeSchedulerProvider, routerProvider, observeSchedulerProvider);
  }

  @Override
  public void injectMembers(AppointmentsPresenter instance) {
    // Every provider is queried on each injection, so whether presenters share a value depends
    // only on what the provider returns.
    injectAppointmentService(instance, appointmentServiceProvider.get());
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }

   public static void injectAppointmentService(AppointmentsPresenter instance, AppointmentsApi appointmentService) {
      instance.appointmentService = appointmentService;
   }

   public static void injectSubscribeScheduler(AppointmentsPresenter instance, Scheduler subscribeScheduler) {
      instance.subscribeScheduler = subscribeScheduler;
   }

   public static void injectRouter(AppointmentsPresenter instance, AppointmentsRouter router) {
      instance.router = router;
   }

   public static void injectObserveScheduler(AppointmentsPresenter instance, Scheduler observeScheduler) {
      instance.observeScheduler = observeScheduler;
   }
}
