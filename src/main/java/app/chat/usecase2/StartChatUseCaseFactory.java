/*
 * Dagger-style factory that supplies StartChatUseCase with three schedulers, two error factories,
 * the session cache, the call manager and the permission controller. All of them are read from
 * providers whenever an instance is requested.
 */
package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import dagger.internal.Factory;
import javax.inject.Provider;
import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;
import garvavo.permission.PermissionController;

/**
 * Creates StartChatUseCase. All three schedulers are Scheduler, so the order subscribe, timer, observe
 * must match the constructor. A swap compiles but runs the 60-second login timeout elsewhere.
 */
public final class StartChatUseCaseFactory implements Factory<StartChatUseCase> {
    /**
     * Supplies the scheduler passed first, used both by the base class and for the login wait
     * subscription.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;

    /**
     * Supplies the scheduler that runs only the login timeout timer.
     */
    private final Provider<Scheduler> timerSchedulerProvider;

    /**
     * Supplies the scheduler passed third, which goes to the base class as the observe scheduler.
     */
    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Supplies the factory for the consumer that receives login-wait errors.
     */
    private final Provider<ErrorConsumerFactory> errorHandlerProvider;

    /**
     * Supplies the factory for the observers of uploads and permission messages.
     */
    private final Provider<ErrorObserverFactory> resultHandlerProvider;

    /**
     * Supplies the cache that create clears and then opens the chat through.
     */
    private final Provider<ChatSessionCache> sessionStoreProvider;

    /**
     * Supplies the CallManager whose connection status drives the login wait.
     */
    private final Provider<CallManager> connectionStatusProvider;

    /**
     * Supplies the controller that decides which permissions still need asking.
     */
    private final Provider<PermissionController> permissionCheckerProvider;

    public StartChatUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> timerSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<ErrorConsumerFactory> errorHandlerProvider,
            Provider<ErrorObserverFactory> resultHandlerProvider,
            Provider<ChatSessionCache> sessionStoreProvider,
            Provider<CallManager> connectionStatusProvider,
            Provider<PermissionController> permissionCheckerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.timerSchedulerProvider = timerSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.connectionStatusProvider = connectionStatusProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    @Override
    public StartChatUseCase get() {
        // Each call reads all eight providers again and returns a new use case.
        return create(subscribeSchedulerProvider.get(), timerSchedulerProvider.get(), observeSchedulerProvider.get(), errorHandlerProvider.get(), resultHandlerProvider.get(), sessionStoreProvider.get(), connectionStatusProvider.get(), permissionCheckerProvider.get());
    }

    /**
     * Builds the use case from explicit values in the same order as get, skipping the providers.
     */
    public static StartChatUseCase create(Scheduler subscribeScheduler,
                                          Scheduler timerScheduler,
                                          Scheduler observeScheduler,
                                          ErrorConsumerFactory errorHandler,
                                          ErrorObserverFactory resultHandler,
                                          ChatSessionCache sessionStore,
                                          CallManager connectionStatus,
                                          PermissionController permissionChecker) {
        return new StartChatUseCase(subscribeScheduler, timerScheduler, observeScheduler, errorHandler, resultHandler, sessionStore, connectionStatus, permissionChecker);
    }
}
