package app.caldalia;

import io.reactivex.Scheduler;

import dagger.MembersInjector;

import garvavo.api.GarvavoApi2;

public final class CaldaLiaPresenterInjector implements MembersInjector<CaldaLiaPresenter> {
   /**
    * Sets appointmentService. loadInfo needs it and both schedulers set before the first attach.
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
