package appointment;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import garvavo.api.PrescriptionPhotoApi;

import app.tracking2.TrackerDispatcher;

/**
 * Dagger members injector for the presenter. It holds one provider per injected field and, on
 * injectMembers, pulls a value from each and writes it through a static helper. Six fields are
 * set, in this order: errorHandler, ioScheduler, prescriptionInteractor, router, eventBus,
 * mainScheduler.
 */
public final class AppointmentPresenter_MembersInjector implements MembersInjector<AppointmentPresenter> {

  private final Provider<ErrorConsumerFactory> errorHandlerProvider;
  /**
   * Both scheduler providers have the same type, so only their position in the constructor tells
   * io from main.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<PrescriptionPhotoApi> prescriptionInteractorProvider;
  private final Provider<AppointmentRouter> routerProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Swapping the two Provider<Scheduler> arguments still compiles but puts the io and main
   * schedulers in each other's fields.
   */
  public AppointmentPresenter_MembersInjector(Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<PrescriptionPhotoApi> prescriptionInteractorProvider, Provider<AppointmentRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.prescriptionInteractorProvider = prescriptionInteractorProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Takes the providers in the constructor's order and passes them through unchanged.
   */
  public static dagger.MembersInjector<AppointmentPresenter> create(Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<PrescriptionPhotoApi> prescriptionInteractorProvider, Provider<AppointmentRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new AppointmentPresenter_MembersInjector(errorHandlerProvider, ioSchedulerProvider, prescriptionInteractorProvider, routerProvider, eventBusProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(AppointmentPresenter instance) {
    // Every get() is made at injection time, so a provider that fails stops injection and leaves
    // the later fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectPrescriptionInteractor(instance, prescriptionInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }


    /**
     * Each helper assigns one public field of the presenter and nothing else.
     */
    public static void injectErrorHandler(AppointmentPresenter instance, ErrorConsumerFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectIoScheduler(AppointmentPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectPrescriptionInteractor(AppointmentPresenter instance, PrescriptionPhotoApi prescriptionInteractor) {
        instance.prescriptionInteractor = prescriptionInteractor;
    }

    public static void injectRouter(AppointmentPresenter instance, AppointmentRouter router) {
        instance.router = router;
    }

    public static void injectEventBus(AppointmentPresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMainScheduler(AppointmentPresenter instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
