package session;

import ac.y_2;

import app.chat.MessageProcessor;
import app.doctor3.FavoriteDoctorCommand;

import tb.b_2;

/**
 * Field injectors for SessionPresenter. Each one writes a single public field and does nothing
 * else.
 */
public final class SessionPresenterInjector implements b_2<SessionPresenter> {
    public static void injectCallService(SessionPresenter instance, FavoriteDoctorCommand callService) {
        instance.callService = callService;
    }

    public static void injectMainScheduler(SessionPresenter instance, y_2 mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    public static void injectRouter(SessionPresenter instance, SessionRouter sessionRouter) {
        instance.sessionRouter = sessionRouter;
    }

    public static void injectEventBus(SessionPresenter instance, MessageProcessor eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectIoScheduler(SessionPresenter instance, y_2 ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

}
