/*
 * Dagger members injector for DoctorsPresenter. It holds one provider for each dependency. In
 * injectMembers it takes a value from each provider and writes it into the presenter's public
 * field through a static setter. The setters check nothing, so a provider that returns null leaves
 * that field null.
 */
package doctors.schedule;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.schedule.ScheduleRxFacade;

import dagger.MembersInjector;

import appointment2.AppointmentRouter;
import app.tracking2.TrackerDispatcher;
import app.garvavo.api2.GarvavoRepository;

/**
 * Plain field setters. Until all of them run, loadDoctors and fetchDoctor would use null dependencies.
 */
public final class DoctorsPresenterInjector implements MembersInjector<DoctorsPresenter> {

  private final Provider<ConsultationModelMapper> consultationModelMapperProvider;
  /**
   * This and uiSchedulerProvider are both Provider<Scheduler>, so the compiler can't tell them
   * apart; only the argument position decides which one becomes ioScheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<GarvavoRepository> garvavoRepositoryProvider;
  private final Provider<AppointmentRouter> routerProvider;
  private final Provider<SessionMapper> platformHelperProvider;
  private final Provider<ScheduleRxFacade> scheduleFacadeProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  /**
   * Becomes the presenter's uiScheduler, the scheduler that load results and the progress updates
   * in doFinally are delivered on.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Argument order is mapper, io scheduler, repository, router, session mapper, schedule facade,
   * event bus, ui scheduler. The two Scheduler providers are second and last. Swapping them would
   * run the requests on the ui scheduler and deliver the results on the io scheduler.
   */
  public DoctorsPresenterInjector(Provider<ConsultationModelMapper> consultationModelMapperProvider, Provider<Scheduler> ioSchedulerProvider, Provider<GarvavoRepository> garvavoRepositoryProvider, Provider<AppointmentRouter> routerProvider, Provider<SessionMapper> platformHelperProvider, Provider<ScheduleRxFacade> scheduleFacadeProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.consultationModelMapperProvider = consultationModelMapperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.garvavoRepositoryProvider = garvavoRepositoryProvider;
    this.routerProvider = routerProvider;
    this.platformHelperProvider = platformHelperProvider;
    this.scheduleFacadeProvider = scheduleFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Builds the injector with the same arguments in the same order as the constructor, and returns
   * it as the MembersInjector type.
   */
  public static dagger.MembersInjector<DoctorsPresenter> create(Provider<ConsultationModelMapper> consultationModelMapperProvider, Provider<Scheduler> ioSchedulerProvider, Provider<GarvavoRepository> garvavoRepositoryProvider, Provider<AppointmentRouter> routerProvider, Provider<SessionMapper> platformHelperProvider, Provider<ScheduleRxFacade> scheduleFacadeProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new DoctorsPresenterInjector(consultationModelMapperProvider, ioSchedulerProvider, garvavoRepositoryProvider, routerProvider, platformHelperProvider, scheduleFacadeProvider, eventBusProvider, uiSchedulerProvider);
  }

  @Override
  public void injectMembers(DoctorsPresenter instance) {
    // Each provider's get is called once per injectMembers call, in this order; whether it returns
    // a new object each time depends on the provider.
    injectConsultationModelMapper(instance, consultationModelMapperProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectGarvavoRepository(instance, garvavoRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPlatformHelper(instance, platformHelperProvider.get());
    injectScheduleFacade(instance, scheduleFacadeProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
  }

    /**
     * Each static setter writes one field and can be used without an injector instance.
     */
    public static void injectConsultationModelMapper(DoctorsPresenter instance, ConsultationModelMapper consultationModelMapper) {
        instance.consultationModelMapper = consultationModelMapper;
    }

    public static void injectIoScheduler(DoctorsPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectGarvavoRepository(DoctorsPresenter instance, GarvavoRepository garvavoRepository) {
        instance.garvavoRepository = garvavoRepository;
    }

    public static void injectRouter(DoctorsPresenter instance, AppointmentRouter router) {
        instance.router = router;
    }

    public static void injectPlatformHelper(DoctorsPresenter instance, SessionMapper platformHelper) {
        instance.platformHelper = platformHelper;
    }

    public static void injectScheduleFacade(DoctorsPresenter instance, ScheduleRxFacade scheduleFacade) {
        instance.scheduleFacade = scheduleFacade;
    }

    public static void injectEventBus(DoctorsPresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectUiScheduler(DoctorsPresenter instance, Scheduler uiScheduler) {
        instance.uiScheduler = uiScheduler;
    }
}
