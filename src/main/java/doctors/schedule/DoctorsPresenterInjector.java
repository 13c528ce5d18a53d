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

  private final Provider<ConsultationModelMapper> slotMapperProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<GarvavoRepository> slotInteractorProvider;
  private final Provider<AppointmentRouter> routerProvider;
  private final Provider<SessionMapper> platformHelperProvider;
  private final Provider<ScheduleRxFacade> slotFormatterProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> uiSchedulerProvider;

  public DoctorsPresenterInjector(Provider<ConsultationModelMapper> slotMapperProvider, Provider<Scheduler> ioSchedulerProvider, Provider<GarvavoRepository> slotInteractorProvider, Provider<AppointmentRouter> routerProvider, Provider<SessionMapper> platformHelperProvider, Provider<ScheduleRxFacade> slotFormatterProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.slotMapperProvider = slotMapperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.slotInteractorProvider = slotInteractorProvider;
    this.routerProvider = routerProvider;
    this.platformHelperProvider = platformHelperProvider;
    this.slotFormatterProvider = slotFormatterProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static dagger.MembersInjector<DoctorsPresenter> create(Provider<ConsultationModelMapper> slotMapperProvider, Provider<Scheduler> ioSchedulerProvider, Provider<GarvavoRepository> slotInteractorProvider, Provider<AppointmentRouter> routerProvider, Provider<SessionMapper> platformHelperProvider, Provider<ScheduleRxFacade> slotFormatterProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new DoctorsPresenterInjector(slotMapperProvider, ioSchedulerProvider, slotInteractorProvider, routerProvider, platformHelperProvider, slotFormatterProvider, eventBusProvider, uiSchedulerProvider);
  }

  @Override
  public void injectMembers(DoctorsPresenter instance) {
    injectSlotMapper(instance, slotMapperProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectSlotInteractor(instance, slotInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPlatformHelper(instance, platformHelperProvider.get());
    injectSlotFormatter(instance, slotFormatterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
  }

    public static void injectSlotMapper(DoctorsPresenter instance, ConsultationModelMapper slotMapper) {
        instance.slotMapper = slotMapper;
    }

    /**
     * ioScheduler and uiScheduler have the same type, so swapping the two arguments still
     * compiles.
     */
    public static void injectIoScheduler(DoctorsPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectSlotInteractor(DoctorsPresenter instance, GarvavoRepository slotInteractor) {
        instance.slotInteractor = slotInteractor;
    }

    public static void injectRouter(DoctorsPresenter instance, AppointmentRouter router) {
        instance.router = router;
    }

    public static void injectPlatformHelper(DoctorsPresenter instance, SessionMapper platformHelper) {
        instance.platformHelper = platformHelper;
    }

    public static void injectSlotFormatter(DoctorsPresenter instance, ScheduleRxFacade slotFormatter) {
        instance.slotFormatter = slotFormatter;
    }

    public static void injectEventBus(DoctorsPresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectUiScheduler(DoctorsPresenter instance, Scheduler uiScheduler) {
        instance.uiScheduler = uiScheduler;
    }
}
