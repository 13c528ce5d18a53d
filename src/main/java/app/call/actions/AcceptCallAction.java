/*
 * Answers an incoming call of a given type and then reports the acceptance to the event bus.
 * create wraps acceptCall in a deferred Observable, so nothing happens until something subscribes.
 * acceptCall answers through the call manager first and only then calls notifyAccept, which reads
 * the active chat and the current call info.
 */
package app.call.actions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;
import app.garvavo.analytics.DoctorCallingEvent;
import app.usecase.ParamSingleUseCase;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.garvavo.core.entity.Chat;

public class AcceptCallAction extends ParamSingleUseCase<Boolean, CallType> {

    public final CallManager callManager;
    public final ChatSessionCache session;
    public final MessageProcessor eventBus;

    public AcceptCallAction(Scheduler subscribeOn,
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
    public Observable<Boolean> create(CallType callType) {
        // fromCallable runs acceptCall on subscription; an exception from answerCall reaches the
        // subscriber as an error, and no accept event is sent.
        return Observable.fromCallable(() -> acceptCall(callType));
    }

    public final Boolean acceptCall(CallType callType) throws Exception {
        callManager.answerCall(callType);
        notifyAccept();
        // Reached only after a successful answer, so the value is always true; failure shows up
        // only as the thrown exception.
        return true;

    }

    public final void notifyAccept() {
        Chat chat = session.get().getActiveChat();
        CallInfo callInfo = callManager.getCallInfo();

        // The event is sent only when a chat is active and the call manager has call info;
        // otherwise the answer still counts and the stream still emits true.
        if (chat != null && callInfo != null) {
            eventBus.process(new DoctorCallingEvent(chat, callInfo, "Accept"));
        }
    }

}
