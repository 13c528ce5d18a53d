/*
 * Watches call info updates and posts a video consultation event: "Start" when the call becomes
 * connected, and "End" for any other new status except calling. create takes the call manager's
 * update stream and passes each update through onCallStatusChanged without changing what
 * subscribers receive. The lastStatus field is kept between updates so that the same status is not
 * reported twice in a row.
 */
package app.call.actions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.chat.ChatSessionCache;
import app.chat.MessageProcessor;
import app.garvavo.analytics.VideoConsultationEvent;
import app.usecase.ObservableUseCase;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.garvavo.core.entity.Chat;

/**
 * Тут производим отправку статуса видеоконсультации (Start/End), когда происходит изменение CallStatus.
 */
public class CallStatusNotifier extends ObservableUseCase<CallInfo> {

    public final ChatSessionCache session;
    public final CallManager callManager;
    public final MessageProcessor eventBus;
    /**
     * Last status that produced an event. It is null until the first event, so the first status
     * that is not calling is reported as long as a chat is active.
     */
    public CallStatus lastStatus;

    public CallStatusNotifier(Scheduler subscribeOn,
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
    public Observable<CallInfo> create() {
        return callManager.callInfoUpdates().toObservable()
                .doOnNext(this::onCallStatusChanged);
    }

    public final void onCallStatusChanged(CallInfo callInfo) {
        CallStatus status = callInfo.getStatus();
        Chat chat = session.get().getActiveChat();

        // lastStatus changes only when an event is sent. A status that arrives while no chat is
        // active is therefore reported later if it comes again once a chat exists. Example:
        // CONNECTED gives Start, a second CONNECTED is skipped, CALLING is skipped without
        // touching lastStatus, and any later different status gives End.
        if (lastStatus != status && status != CallStatus.CALLING && chat != null) {
            String eventName = status.equals(CallStatus.CONNECTED) ? "Start" : "End";
            eventBus.process(new VideoConsultationEvent(chat, callInfo, eventName));
            lastStatus = status;
        }
    }

}
