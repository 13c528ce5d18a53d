/*
 * Hangs up the current call and then reports a decline to the event bus. create defers
 * declineAndNotify until subscription. declineAndNotify hangs up first, and then notifyDecline
 * reads the active chat and call info and posts a "Decline" calling event only when both exist.
 */
package app.call.actions;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;
import app.garvavo.analytics.DoctorCallingEvent;
import app.usecase.CompletableUseCase;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.garvavo.core.entity.Chat;

public class DeclineCallAction extends CompletableUseCase {

    public final CallManager callManager;
    public final ChatSessionCache session;
    public final MessageProcessor eventBus;

    public DeclineCallAction(Scheduler subscribeOn,
                             Scheduler observeOn,
                             MessageProcessor eventBus,
                             ChatSessionCache session,
                             CallManager callManager) {
        super(subscribeOn, observeOn);
        this.eventBus = eventBus;
        this.session = session;
        this.callManager = callManager;
    }

    @Override
    public Completable create() {
        // If hangupCall throws, the Completable fails and notifyDecline is never reached, so no
        // decline event is sent.
        return Completable.fromAction(this::declineAndNotify);
    }

    public final void declineAndNotify() throws Exception {
        callManager.hangupCall();
        notifyDecline();
    }

    public final void notifyDecline() {
        Chat chat = session.get().getActiveChat();
        // Read after the hangup, so it reflects whatever the call manager still holds once the
        // call is ended; if that is null, the event is skipped.
        CallInfo callInfo = callManager.getCallInfo();

        if (chat != null && callInfo != null) {
            eventBus.process(new DoctorCallingEvent(chat, callInfo, "Decline"));
        }
    }
}
