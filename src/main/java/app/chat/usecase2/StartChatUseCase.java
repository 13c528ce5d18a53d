/*
 * Opens a chat in a freshly cleared session cache. After each value the session emits, it starts a
 * 60-second wait for login and then asks for any chat or notification permissions not yet granted.
 * The login outcome is uploaded as a ChatEventMessage, and missing permissions are sent as a
 * PermissionChatMessage. Both go through the session cache and are observed by an observer from
 * ErrorObserverFactory.
 */
package app.chat.usecase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import android.annotation.SuppressLint;
import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import message.ChatEventMessage;
import message.PermissionChatMessage;
import garvavo.permission.PermissionController;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.telemed.core.permissions.Permission;
import ru.yandex.telemed.core.utils.PermissionUtils;
import app.usecase.ParamSingleUseCase;

public class StartChatUseCase extends ParamSingleUseCase<Boolean, Chat> {

    /**
     * Provides an observer for each upload or send; their results are not passed back to the
     * caller.
     */
    public final ErrorObserverFactory resultHandler;
    /**
     * Keeps a copy of the subscribe scheduler so waitForLogin can subscribe on it directly.
     */
    public final Scheduler subscribeScheduler2;
    /**
     * Used only for the 60-second login timeout timer.
     */
    public final Scheduler timerScheduler;
    public final ErrorConsumerFactory errorHandler;
    public final ChatSessionCache sessionStore;
    /**
     * Source of connection status updates watched by waitForLogin.
     */
    public final CallManager connectionStatus;
    public final PermissionController permissionChecker;

    /**
     * Scheduler order is subscribe, timer, observe. Only the first and last go to the base class.
     */
    public StartChatUseCase(Scheduler subscribeScheduler,
                            Scheduler timerScheduler,
                            Scheduler observeScheduler,
                            ErrorConsumerFactory errorHandler,
                            ErrorObserverFactory resultHandler,
                            ChatSessionCache sessionStore,
                            CallManager connectionStatus,
                            PermissionController permissionChecker) {
        super(subscribeScheduler, observeScheduler);

        this.subscribeScheduler2 = subscribeScheduler;
        this.timerScheduler = timerScheduler;
        this.errorHandler = errorHandler;
        this.resultHandler = resultHandler;
        this.sessionStore = sessionStore;
        this.connectionStatus = connectionStatus;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Every value from openChat runs the login wait and then the permission requests, whatever the
     * value is. An open that emits several times starts several waits and sends several permission
     * messages.
     */
    @Override
    public Observable<Boolean> create(Chat chat) {
        // The cache is cleared before get, so openChat runs on whatever session get returns after
        // clearing, not on state left by an earlier chat.
        sessionStore.clear();
        return sessionStore
            .get()
            .openChat(chat)
            .doOnNext(is -> onSessionStarted(chat, is))
            .doOnNext(is -> onSessionReady(chat, is));
    }

    /**
     * The emitted flag is ignored; this only starts the login wait.
     */
    public final void onSessionStarted(Chat chat, Boolean is) throws Exception {
        waitForLogin(chat);
    }

    /**
     * The emitted flag is ignored; this only starts the permission checks.
     */
    public final void onSessionReady(Chat chat, Boolean is) throws Exception {
        requestAllPermissions(chat);
    }

    /**
     * Uploads through the session current at upload time, which may differ from the one opened if
     * the cache changed in between.
     */
    public final void onSessionResult(ChatEventMessage message) {
        sessionStore
            .get()
            .uploadMessage(message)
            .subscribe(resultHandler.createObserver());
    }

    /**
     * Chat permissions are checked before the notification permission. Each check sends its own
     * message, so zero, one or two messages go out.
     */
    public final void requestAllPermissions(Chat chat) {
        requestChatPermissions(chat);
        requestNotificationPermission(chat);
    }

    /**
     * When any chat permission is missing, the whole list is requested again, including the ones
     * already granted.
     */
    public final void requestChatPermissions(Chat chat) {
        List<Permission> chatPermissions = PermissionUtils.permissionsForChat(chat);
        if (!permissionChecker.isAllGranted(chatPermissions))
            requestPermissions(chat, chatPermissions);
    }

    // Emits true once logged in, or false if that does not happen within 60 seconds
    @SuppressLint("CheckResult")
    public final void waitForLogin(Chat chat) {
        // Statuses other than LOGGED_IN are dropped. take(1) keeps whichever comes first, true at
        // login or false when the timer fires, and disposes the other. For example, a login after
        // 5 seconds gives true, and no login gives false at 60 seconds. An error from the status
        // stream goes to the error consumer instead. The subscription is not kept, so nothing here
        // can cancel it.
        connectionStatus
            .connectionStatus()
            .flatMap(status -> status == ConnectionStatus.LOGGED_IN
                ? Observable.just(true)
                : Observable.empty()
            )
            .mergeWith(Observable
                .timer(60, TimeUnit.SECONDS, timerScheduler)
                .map(i -> false))
            .take(1)
            .map(connectionStatus -> new ChatEventMessage(chat, connectionStatus))
            .subscribeOn(subscribeScheduler2)
            .subscribe(this::onSessionResult, errorHandler.createErrorConsumer());
    }

    /**
     * Asks only when the notification permission is not granted, sending it as a one-element list.
     */
    public final void requestNotificationPermission(Chat chat) {
        Permission notificationPermission = Permission.NOTIFICATION_PERMISSION;
        if (!permissionChecker.isAnyGranted(notificationPermission))
            requestPermissions(chat, Collections.singletonList(notificationPermission));
    }

    /**
     * The sender id comes from the chat's session user, so the chat's session and its chat user
     * must both be non-null.
     */
    public final void requestPermissions(Chat chat, List<Permission> permissions) {
        PermissionChatMessage permissionMessage = new PermissionChatMessage(permissions);
        permissionMessage.setSenderId(chat.getSession().getChatUser().getUserId());
        sessionStore
            .get()
            .sendMessage(permissionMessage)
            .subscribe(resultHandler.createObserver());
    }
}
