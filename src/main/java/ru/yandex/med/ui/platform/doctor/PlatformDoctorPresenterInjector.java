package ru.yandex.med.ui.platform.doctor;

import javax.inject.Provider;

import account.OperationRequirements;
import account.Repository;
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

  private final Provider<ConsultationModelMapper> consultationModelMapperProvider;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<JobListener> jobListenerProvider;
  private final Provider<GarvavoRepository> garvavoRepositoryProvider;
  private final Provider<AppointmentRouter> appointmentRouterProvider;
  private final Provider<OperationRequirements> operationRequirementsProvider;
  private final Provider<ScheduleRxFacade> scheduleRxFacadeProvider;
  private final Provider<SessionMapper> sessionMapperProvider;
  private final Provider<TrackerDispatcher> trackerDispatcherProvider;
  private final Provider<Scheduler> schedulerProvider;

  public PlatformDoctorPresenterInjector(Provider<ConsultationModelMapper> consultationModelMapperProvider, Provider<Repository> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<JobListener> jobListenerProvider, Provider<GarvavoRepository> garvavoRepositoryProvider, Provider<AppointmentRouter> appointmentRouterProvider, Provider<OperationRequirements> operationRequirementsProvider, Provider<ScheduleRxFacade> scheduleRxFacadeProvider, Provider<SessionMapper> sessionMapperProvider, Provider<TrackerDispatcher> trackerDispatcherProvider, Provider<Scheduler> schedulerProvider) {
    this.consultationModelMapperProvider = consultationModelMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.jobListenerProvider = jobListenerProvider;
    this.garvavoRepositoryProvider = garvavoRepositoryProvider;
    this.appointmentRouterProvider = appointmentRouterProvider;
    this.operationRequirementsProvider = operationRequirementsProvider;
    this.scheduleRxFacadeProvider = scheduleRxFacadeProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.trackerDispatcherProvider = trackerDispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static dagger.MembersInjector<PlatformDoctorPresenter> create(Provider<ConsultationModelMapper> consultationModelMapperProvider, Provider<Repository> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<JobListener> jobListenerProvider, Provider<GarvavoRepository> garvavoRepositoryProvider, Provider<AppointmentRouter> appointmentRouterProvider, Provider<OperationRequirements> operationRequirementsProvider, Provider<ScheduleRxFacade> scheduleRxFacadeProvider, Provider<SessionMapper> sessionMapperProvider, Provider<TrackerDispatcher> trackerDispatcherProvider, Provider<Scheduler> schedulerProvider) {
    return new PlatformDoctorPresenterInjector(consultationModelMapperProvider, repositoryProvider, schedulerProvider, jobListenerProvider, garvavoRepositoryProvider, appointmentRouterProvider, operationRequirementsProvider, scheduleRxFacadeProvider, sessionMapperProvider, trackerDispatcherProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(PlatformDoctorPresenter instance) {
    injectSetContractMapper(instance, consultationModelMapperProvider.get());
    injectSetConnectionChecker(instance, repositoryProvider.get());
    injectSetIoScheduler(instance, schedulerProvider.get());
    injectSetAppointmentStore(instance, jobListenerProvider.get());
    injectSetSlotsLoader(instance, garvavoRepositoryProvider.get());
    injectSetRouter(instance, appointmentRouterProvider.get());
    injectSetOperationRequirements(instance, operationRequirementsProvider.get());
    injectSetScheduleHelper(instance, scheduleRxFacadeProvider.get());
    injectSetSlotMapper(instance, sessionMapperProvider.get());
    injectSetCommandQueue(instance, trackerDispatcherProvider.get());
    injectSetUiScheduler(instance, schedulerProvider.get());
  }

    public static void injectSetContractMapper(PlatformDoctorPresenter platformDoctorPresenter, ConsultationModelMapper consultationModelMapper) {
        platformDoctorPresenter.contractMapper = consultationModelMapper;
    }

    /**
     * The field named connectionChecker takes a Repository, and the presenter calls isConnected()
     * on it.
     */
    public static void injectSetConnectionChecker(PlatformDoctorPresenter platformDoctorPresenter, Repository repository) {
        platformDoctorPresenter.connectionChecker = repository;
    }

    /**
     * ioScheduler and uiScheduler share the type Scheduler, so only the method called decides
     * which field a scheduler goes into. Swapping them swaps what subscribeOperationRequirements
     * passes to subscribeOn and observeOn.
     */
    public static void injectSetIoScheduler(PlatformDoctorPresenter platformDoctorPresenter, Scheduler scheduler) {
        platformDoctorPresenter.ioScheduler = scheduler;
    }

    public static void injectSetAppointmentStore(PlatformDoctorPresenter platformDoctorPresenter, JobListener jobListener) {
        platformDoctorPresenter.appointmentStore = jobListener;
    }

    public static void injectSetSlotsLoader(PlatformDoctorPresenter platformDoctorPresenter, GarvavoRepository garvavoRepository) {
        platformDoctorPresenter.slotsLoader = garvavoRepository;
    }

    public static void injectSetRouter(PlatformDoctorPresenter platformDoctorPresenter, AppointmentRouter appointmentRouter) {
        platformDoctorPresenter.router = appointmentRouter;
    }

    public static void injectSetOperationRequirements(PlatformDoctorPresenter platformDoctorPresenter, OperationRequirements operationRequirements) {
        platformDoctorPresenter.operationRequirements = operationRequirements;
    }

    public static void injectSetScheduleHelper(PlatformDoctorPresenter platformDoctorPresenter, ScheduleRxFacade scheduleRxFacade) {
        platformDoctorPresenter.scheduleHelper = scheduleRxFacade;
    }

    public static void injectSetSlotMapper(PlatformDoctorPresenter platformDoctorPresenter, SessionMapper sessionMapper) {
        platformDoctorPresenter.slotMapper = sessionMapper;
    }

    public static void injectSetCommandQueue(PlatformDoctorPresenter platformDoctorPresenter, TrackerDispatcher trackerDispatcher) {
        platformDoctorPresenter.commandQueue = trackerDispatcher;
    }

    public static void injectSetUiScheduler(PlatformDoctorPresenter platformDoctorPresenter, Scheduler scheduler) {
        platformDoctorPresenter.uiScheduler = scheduler;
    }
}
