package app.chat.usecase2;

import ac.a_2;
import ac.q_2;
import ac.v_2;
import ac.y_2;
import app.chat.ChatSessionCache;
import app.chat.event.CallTypeEvent;
import java.util.concurrent.TimeUnit;
import garvavo.repository.ChatRepository;
import ru.yandex.med.call.core.entity.CallType;
import app.usecase.ParamCompletableUseCase;

/**
 * Completes once the session repository reports the call-type event as editable.
 */
public class CallTimerUseCase extends ParamCompletableUseCase<CallType> {

    public final ChatSessionCache sessionStore;

    public CallTimerUseCase(y_2 subscribeScheduler,
                            y_2 observeScheduler,
                            ChatSessionCache sessionStore) {
        super(subscribeScheduler, observeScheduler);
        this.sessionStore = sessionStore;
    }

    @Override
    public a_2 execute(CallType callType) {
        // Checks every second, with the first check after one second. takeUntil lets the first
        // true through and then stops. An unsubscribed session yields false.
        return q_2.interval(1, TimeUnit.SECONDS)
            .flatMap(i -> pollCallState(callType, i))
            .takeUntil(t -> t)
            .ignoreElements();
    }

    public final v_2<Boolean> pollCallState(CallType callType, Long i) throws Exception {
        ChatRepository chat = sessionStore.get();
        return chat.isSubscribed()
            ? chat.isMessageEditable(new CallTypeEvent(callType))
            : q_2.just(false);
    }
}
