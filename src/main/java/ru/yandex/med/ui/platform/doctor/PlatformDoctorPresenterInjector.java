package ru.yandex.med.ui.platform.doctor;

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
