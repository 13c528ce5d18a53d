package app.appointments;

import io.reactivex.Scheduler;

import dagger.MembersInjector;

import garvavo.api.AppointmentsApi;

/**
 * Writes the presenter's public fields directly. loadAppointments uses all four, so each must be
 * set before the first view attaches.
 */
public final class AppointmentsPresenterInjector implements MembersInjector<AppointmentsPresenter> {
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
