package doctors.schedule;

import io.reactivex.Scheduler;

import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.schedule.ScheduleRxFacade;

import dagger.MembersInjector;

import appointment2.AppointmentRouter;
import app.tracking2.TrackerDispatcher;
import app.garvavo.api2.GarvavoRepository;

/**
 * Plain field setters. Until all of them run, loadSlots and fetchSlot would use null dependencies.
 */
public final class DoctorsPresenterInjector implements MembersInjector<DoctorsPresenter> {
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
