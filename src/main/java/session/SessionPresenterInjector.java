/*
 * Member injector for SessionPresenter. It holds five providers, and on each injectMembers call it
 * takes one value from each and writes it into the presenter's public fields. The static inject
 * methods set a single field and need no injector instance.
 */
package session;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.chat.MessageProcessor;
import app.doctor3.FavoriteDoctorCommand;

import dagger.MembersInjector;

public final class SessionPresenterInjector implements MembersInjector<SessionPresenter> {
    private final Provider<FavoriteDoctorCommand> callServiceProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<SessionRouter> sessionRouterProvider;
    private final Provider<MessageProcessor> eventBusProvider;
    private final Provider<Scheduler> ioSchedulerProvider;

    /**
     * Argument order matters here. The main and io schedulers share the type Scheduler, so
     * swapping the second and fifth providers still compiles but swaps the schedulers.
     */
    public SessionPresenterInjector(Provider<FavoriteDoctorCommand> callServiceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<SessionRouter> sessionRouterProvider, Provider<MessageProcessor> eventBusProvider, Provider<Scheduler> ioSchedulerProvider) {
        this.callServiceProvider = callServiceProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.sessionRouterProvider = sessionRouterProvider;
        this.eventBusProvider = eventBusProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public void injectMembers(SessionPresenter instance) {
        // Every call asks each provider again, so whether a presenter gets shared or new objects
        // depends on the bindings behind the providers.
        injectCallService(instance, callServiceProvider.get());
        injectMainScheduler(instance, mainSchedulerProvider.get());
        injectRouter(instance, sessionRouterProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
    }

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
