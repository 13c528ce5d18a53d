package session;

import io.reactivex.Scheduler;

import app.chat.MessageProcessor;
import app.doctor3.FavoriteDoctorCommand;

import dagger.MembersInjector;

/**
 * Field injectors for SessionPresenter. Each one writes a single public field and does nothing
 * else.
 */
public final class SessionPresenterInjector implements MembersInjector<SessionPresenter> {
    public static void injectCallService(SessionPresenter instance, FavoriteDoctorCommand callService) {
        instance.callService = callService;
    }

    public static void injectMainScheduler(SessionPresenter instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    public static void injectRouter(SessionPresenter instance, SessionRouter sessionRouter) {
        instance.sessionRouter = sessionRouter;
    }

    public static void injectEventBus(SessionPresenter instance, MessageProcessor eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectIoScheduler(SessionPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

}
