/*
 * Drives the screen from three streams and the host lifecycle. On first attach it keeps the screen
 * awake and starts two long-lived subscriptions: the session list, whose first entry supplies the
 * doctor's photo, and an event chain that closes the screen on a session message or an END status.
 * The chat load runs only between onStart and onStop, and onStart skips it once it has failed.
 * dismiss, clearChat and closeScreen all go through runClearAction, which runs the end-session use
 * case and then closes the chat manager.
 */
package ru.yandex.garvavo.ui.push.enter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.chat.event.ChatEvent;
import app.chat.usecase2.EndSessionUseCase;
import app.chat.usecase2.PresenceEventsUseCase;
import app.chat.usecase2.StartChatUseCase;
import app.log.Logger2;
import app.log.Logs;
import app.presenter.MapDisposablePresenter;
import io.reactivex.Flowable;

import common.util.CollectionUtils;

import torrorel.TorroRelView;
import torrorel.SessionListener;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.events.SessionEvent;
import ru.yandex.garvavo.core.entity.events.SessionMessageEvent;
import ru.yandex.telemed.core.interactor.DoctorEnteredInteractor;
import ru.yandex.telemed.core.interactor.ReconnectedChatInteractor;
import ru.yandex.telemed.core.interactor.SessionListInteractor;

public class TorroRelPresenter extends MapDisposablePresenter<TorroRelView> implements DefaultLifecycleObserver {
    public static final Logger2 LOG = Logs.createLogger("TorroRelPresenter");

    /**
     * Keys for the three subscription slots; cancelChatLoad unsubscribes only CHAT, so the session
     * and event streams keep running across onStop.
     */
    private static final int SESSIONS = 1;
    private static final int CHAT = 0;
    private static final int EVENTS = 2;

    public SessionListener chatManager;
    public DoctorEnteredInteractor messageInteractor;
    public SessionListInteractor sessionInteractor;
    public ReconnectedChatInteractor eventInteractor;
    public StartChatUseCase openSessionInteractor;
    public PresenceEventsUseCase doctorInteractor;
    public EndSessionUseCase clearChatUseCase;


    /**
     * Set to the first entry of the latest list in processSessions, or null; deleteChatSession
     * reads it when clearChat runs.
     */
    public Session session;
    /**
     * Set once the chat load fails; onStart then stops reloading, and nothing in this class resets
     * it.
     */
    public boolean chatLoadFailed;

    private void subscribeToSessions() {
        // Empty session lists also reach processSessions, which closes the screen for them.
        subscribe(SESSIONS, sessionInteractor.execute()
                .subscribe(this::processSessions,
                        exc -> LOG.error("Error request session", exc)));
    }

    private void loadChat() {
        // Every emitted list is ignored, and only an error has an effect, through onChatLoadError.
        subscribe(CHAT, messageInteractor.execute(20)
                .subscribe(messageLists -> {
                }, this::onChatLoadError));
    }

    private void cancelChatLoad() {
        unsubscribe(CHAT);
    }

    @Override
    public void onFirstViewAttach() {
        // Wake is switched on before any stream starts, and in this class only onChatLoadError
        // switches it off.
        getViewState().setWake(true);
        subscribeToSessions();
        subscribeToEvents();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!chatLoadFailed) {
            loadChat();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        cancelChatLoad();
    }

    public final void subscribeToEvents() {
        int doctorLookupRetryCount = 3;
        // Each upstream event goes through openSessionInteractor to a Boolean, which fetchDoctor
        // ignores while switching to the presence stream. retry(3) resubscribes the whole chain
        // after an error, so it is subscribed at most four times, and the fourth error goes to
        // showRetryError.
        subscribe(EVENTS,
                eventInteractor.execute()
                        .flatMap(openSessionInteractor::execute)
                        .toFlowable(BackpressureStrategy.LATEST)
                        .flatMap(this::fetchDoctor)
                        .retry(doctorLookupRetryCount)
                        .subscribe(this::onSessionEvent, this::showRetryError)
        );
    }

    public final void showRetryError(Throwable throwable) throws Exception {
        // Passes closeScreen as the error's callback, so when it runs the screen goes through
        // runClearAction.
        getViewState().showError(throwable, this::closeScreen);
    }

    /**
     * The Boolean is never read; each upstream item, whatever its value, starts a fresh
     * subscription to the presence events.
     */
    public final Flowable<ChatEvent> fetchDoctor(Boolean aBoolean) throws Exception {
        return doctorInteractor.execute().toFlowable(BackpressureStrategy.LATEST);
    }

    public final void deleteChatSession() {
        // Used as clearChat's completion callback, so it runs after the end-session use case
        // finishes or fails and before chatManager.close().
        chatManager.showSession(session);
    }

    public final void onClearSuccess(Runnable completionCallback) throws Exception {
        // The callback runs first and close() second, and the error path keeps the same order.
        completionCallback.run();
        chatManager.close();
    }

    public final void onClearError(Runnable completionCallback, Throwable exc) throws Exception {
        // A failed clear is only logged; the callback and close() still run, so the flow continues
        // exactly as it does on success.
        LOG.error("Can not clear chat", exc);
        completionCallback.run();
        chatManager.close();
    }


    public final void onChatLoadError(Throwable exc) throws Exception {
        // Recorded before the wake flag is dropped, so the next onStart skips loadChat.
        chatLoadFailed = true;
        getViewState().setWake(false);
    }

    public final void onSessionEvent(ChatEvent event) {
        // Closes on any SessionMessageEvent, or on a SessionEvent whose status is END; every other
        // event is ignored and the stream keeps running.
        if (event instanceof SessionMessageEvent
                || (event instanceof SessionEvent && ((SessionEvent) event).getStatus() == SessionEvent.Status.END)) {
            closeScreen();
        }
    }

    public void dismiss() {
        closeScreen();
    }

    public void clearChat() {
        // Differs from dismiss only in its callback: deleteChatSession runs between the use case
        // and close().
        runClearAction(this::deleteChatSession);
    }

    public final void processSessions(List<Session> sessionList) {
        LOG.debug("Process open session");
        // Only the first session is used, and each new emission replaces the stored one.
        this.session = CollectionUtils.first(sessionList);
        if (session == null) {
            closeScreen();
            return;
        }
        // A session without a doctor leaves the view unchanged.
        if (session.getDoctor() != null) {
            getViewState().showDoctorPhoto(session.getDoctor().getBigPhoto());
        }
    }

    public final void closeScreen() {
        // An empty callback, so closing runs only the end-session use case and
        // chatManager.close().
        runClearAction(() -> {
        });
    }

    @SuppressLint("CheckResult")
    public final void runClearAction(Runnable completionCallback) {
        // This subscription is not stored under any key, so cancelChatLoad does not cancel it;
        // CheckResult is suppressed for that reason.
        clearChatUseCase.execute().subscribe(() -> onClearSuccess(completionCallback), (exc) -> onClearError(completionCallback, exc));
    }
}
