/*
 * Dagger members injector for PlatformDoctorPresenter. It keeps eleven providers, and each
 * injectMembers call takes one value from each of them and writes it into the matching public
 * field through the static inject methods. Several provider names differ from the fields they
 * fill: setSlotsLoaderProvider fills garvavoRepository, setSlotMapperProvider fills sessionMapper
 * and setCommandQueueProvider fills tracker. Injection must finish before the first view attaches,
 * because loadInitialState uses tracker and scheduleHelper.
 */
package ru.yandex.med.ui.platform.doctor;

import javax.inject.Provider;

import domain.ProfileRequirementsRepository;
import domain.Repository;
import app.job.JobListener;
import appointment2.AppointmentRouter;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.schedule.ScheduleRxFacade;
import io.reactivex.Scheduler;
import app.garvavo.api2.GarvavoRepository;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;

public final class PlatformDoctorPresenterInjector implements MembersInjector<PlatformDoctorPresenter> {

  private final Provider<ConsultationModelMapper> setContractMapperProvider;
  private final Provider<Repository> setConnectionCheckerProvider;
  /**
   * Two providers share the type Provider<Scheduler>, so only argument position tells the IO one
   * from the UI one.
   */
  private final Provider<Scheduler> setIoSchedulerProvider;
  private final Provider<JobListener> setAppointmentStoreProvider;
  private final Provider<GarvavoRepository> setSlotsLoaderProvider;
  private final Provider<AppointmentRouter> setRouterProvider;
  private final Provider<ProfileRequirementsRepository> setOperationRequirementsProvider;
  private final Provider<ScheduleRxFacade> setScheduleHelperProvider;
  private final Provider<SessionMapper> setSlotMapperProvider;
  private final Provider<TrackerDispatcher> setCommandQueueProvider;
  /**
   * Fills uiScheduler, where every presenter stream delivers its results and errors.
   */
  private final Provider<Scheduler> setUiSchedulerProvider;

  /**
   * The argument order must match the fields. The IO and UI scheduler providers have the same
   * type, so swapping them still compiles but runs the work on the UI scheduler and the callbacks
   * on the IO one.
   */
  public PlatformDoctorPresenterInjector(Provider<ConsultationModelMapper> setContractMapperProvider, Provider<Repository> setConnectionCheckerProvider, Provider<Scheduler> setIoSchedulerProvider, Provider<JobListener> setAppointmentStoreProvider, Provider<GarvavoRepository> setSlotsLoaderProvider, Provider<AppointmentRouter> setRouterProvider, Provider<ProfileRequirementsRepository> setOperationRequirementsProvider, Provider<ScheduleRxFacade> setScheduleHelperProvider, Provider<SessionMapper> setSlotMapperProvider, Provider<TrackerDispatcher> setCommandQueueProvider, Provider<Scheduler> setUiSchedulerProvider) {
    this.setContractMapperProvider = setContractMapperProvider;
    this.setConnectionCheckerProvider = setConnectionCheckerProvider;
    this.setIoSchedulerProvider = setIoSchedulerProvider;
    this.setAppointmentStoreProvider = setAppointmentStoreProvider;
    this.setSlotsLoaderProvider = setSlotsLoaderProvider;
    this.setRouterProvider = setRouterProvider;
    this.setOperationRequirementsProvider = setOperationRequirementsProvider;
    this.setScheduleHelperProvider = setScheduleHelperProvider;
    this.setSlotMapperProvider = setSlotMapperProvider;
    this.setCommandQueueProvider = setCommandQueueProvider;
    this.setUiSchedulerProvider = setUiSchedulerProvider;
  }

  /**
   * Static factory that equals the constructor and takes the same argument order.
   */
  public static dagger.MembersInjector<PlatformDoctorPresenter> create(Provider<ConsultationModelMapper> setContractMapperProvider, Provider<Repository> setConnectionCheckerProvider, Provider<Scheduler> setIoSchedulerProvider, Provider<JobListener> setAppointmentStoreProvider, Provider<GarvavoRepository> setSlotsLoaderProvider, Provider<AppointmentRouter> setRouterProvider, Provider<ProfileRequirementsRepository> setOperationRequirementsProvider, Provider<ScheduleRxFacade> setScheduleHelperProvider, Provider<SessionMapper> setSlotMapperProvider, Provider<TrackerDispatcher> setCommandQueueProvider, Provider<Scheduler> setUiSchedulerProvider) {
    return new PlatformDoctorPresenterInjector(setContractMapperProvider, setConnectionCheckerProvider, setIoSchedulerProvider, setAppointmentStoreProvider, setSlotsLoaderProvider, setRouterProvider, setOperationRequirementsProvider, setScheduleHelperProvider, setSlotMapperProvider, setCommandQueueProvider, setUiSchedulerProvider);
  }

  @Override
  public void injectMembers(PlatformDoctorPresenter instance) {
    // get() is called once on each provider per injection, in this fixed order.
    injectSetContractMapper(instance, setContractMapperProvider.get());
    injectSetConnectionChecker(instance, setConnectionCheckerProvider.get());
    // ioScheduler receives the first Scheduler provider and uiScheduler the last.
    injectSetIoScheduler(instance, setIoSchedulerProvider.get());
    injectSetAppointmentStore(instance, setAppointmentStoreProvider.get());
    injectSetSlotsLoader(instance, setSlotsLoaderProvider.get());
    injectSetRouter(instance, setRouterProvider.get());
    injectSetOperationRequirements(instance, setOperationRequirementsProvider.get());
    injectSetScheduleHelper(instance, setScheduleHelperProvider.get());
    injectSetSlotMapper(instance, setSlotMapperProvider.get());
    injectSetCommandQueue(instance, setCommandQueueProvider.get());
    injectSetUiScheduler(instance, setUiSchedulerProvider.get());
  }

    /**
     * Each static inject method assigns one field directly, which requires the presenter's fields
     * to be visible here.
     */
    public static void injectSetContractMapper(PlatformDoctorPresenter platformDoctorPresenter, ConsultationModelMapper consultationModelMapper) {
        platformDoctorPresenter.contractMapper = consultationModelMapper;
    }

    public static void injectSetConnectionChecker(PlatformDoctorPresenter platformDoctorPresenter, Repository repository) {
        platformDoctorPresenter.connectionChecker = repository;
    }

    public static void injectSetIoScheduler(PlatformDoctorPresenter platformDoctorPresenter, Scheduler scheduler) {
        platformDoctorPresenter.ioScheduler = scheduler;
    }

    public static void injectSetAppointmentStore(PlatformDoctorPresenter platformDoctorPresenter, JobListener jobListener) {
        platformDoctorPresenter.appointmentStore = jobListener;
    }

    /**
     * Whatever the method name says, this fills garvavoRepository, the source loadSlots uses to
     * reload the doctor.
     */
    public static void injectSetSlotsLoader(PlatformDoctorPresenter platformDoctorPresenter, GarvavoRepository garvavoRepository) {
        platformDoctorPresenter.garvavoRepository = garvavoRepository;
    }

    public static void injectSetRouter(PlatformDoctorPresenter platformDoctorPresenter, AppointmentRouter appointmentRouter) {
        platformDoctorPresenter.router = appointmentRouter;
    }

    public static void injectSetOperationRequirements(PlatformDoctorPresenter platformDoctorPresenter, ProfileRequirementsRepository operationRequirements) {
        platformDoctorPresenter.operationRequirements = operationRequirements;
    }

    public static void injectSetScheduleHelper(PlatformDoctorPresenter platformDoctorPresenter, ScheduleRxFacade scheduleRxFacade) {
        platformDoctorPresenter.scheduleHelper = scheduleRxFacade;
    }

    /**
     * Fills sessionMapper, which openChatOrCheckout uses to map an open session for payment.
     */
    public static void injectSetSlotMapper(PlatformDoctorPresenter platformDoctorPresenter, SessionMapper sessionMapper) {
        platformDoctorPresenter.sessionMapper = sessionMapper;
    }

    /**
     * Fills tracker, which dispatches the screen-shown and action-clicked events.
     */
    public static void injectSetCommandQueue(PlatformDoctorPresenter platformDoctorPresenter, TrackerDispatcher trackerDispatcher) {
        platformDoctorPresenter.tracker = trackerDispatcher;
    }

    public static void injectSetUiScheduler(PlatformDoctorPresenter platformDoctorPresenter, Scheduler scheduler) {
        platformDoctorPresenter.uiScheduler = scheduler;
    }
}
