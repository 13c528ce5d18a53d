package app.chat.usecase2;

import io.reactivex.Scheduler;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import dagger.internal.Factory;
import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;
import garvavo.permission.PermissionController;

/**
 * Creates StartChatUseCase. All three schedulers are Scheduler, so the order subscribe, timer, observe
 * must match the constructor. A swap compiles but runs the 60-second login timeout elsewhere.
 */
public final class StartChatUseCaseFactory implements Factory<StartChatUseCase> {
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
