/*
 * Sets the service, both schedulers and the router on a CaldaLiaPresenter from four providers.
 * injectMembers takes one value from each provider per call and writes it through the static
 * inject methods, which can also be used alone to set a single field.
 */
package app.caldalia;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.MembersInjector;

import garvavo.api.GarvavoApi2;

public final class CaldaLiaPresenterInjector implements MembersInjector<CaldaLiaPresenter> {

  private final Provider<GarvavoApi2> serviceProvider;
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<CaldaLiaRouter> routerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Both Scheduler providers have the same type, so argument order alone decides which becomes
   * subscribeScheduler and which becomes observeScheduler.
   */
  public CaldaLiaPresenterInjector(Provider<GarvavoApi2> serviceProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<CaldaLiaRouter> routerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.routerProvider = routerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static dagger.MembersInjector<CaldaLiaPresenter> create(Provider<GarvavoApi2> serviceProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<CaldaLiaRouter> routerProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new CaldaLiaPresenterInjector(serviceProvider, subscribeSchedulerProvider, routerProvider, observeSchedulerProvider);
  }

  @Override
  public void injectMembers(CaldaLiaPresenter instance) {
    // loadInfo reads all four fields, so this must finish before the presenter's first view
    // attach.
    injectService(instance, serviceProvider.get());
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }

   /**
    * The value from serviceProvider goes into the presenter's appointmentService field, which is
    * the object loadInfo calls observeDoctors on.
    */
   public static void injectService(CaldaLiaPresenter instance, GarvavoApi2 service) {
      instance.appointmentService = service;
   }

   public static void injectSubscribeScheduler(CaldaLiaPresenter instance,
                                               Scheduler subscribeScheduler) {
      instance.subscribeScheduler = subscribeScheduler;
   }

   public static void injectRouter(CaldaLiaPresenter instance, CaldaLiaRouter router) {
      instance.router = router;
   }

   public static void injectObserveScheduler(CaldaLiaPresenter instance,
                                             Scheduler observeScheduler) {
      instance.observeScheduler = observeScheduler;
   }
}
