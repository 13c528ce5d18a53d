/*
 * Every second, while the cached chat session is subscribed, posts an event carrying the given
 * call type, and completes once a post yields true. Ticks where the session is not subscribed
 * produce false and polling simply continues.
 */
package app.chat.usecase2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import app.chat.ChatSessionCache;
import app.chat.event.CallTypeEvent;
import java.util.concurrent.TimeUnit;
import garvavo.repository.ChatRepository;
import ru.yandex.med.call.core.entity.CallType;
import app.usecase.ParamCompletableUseCase;

public class CallTimerUseCase extends ParamCompletableUseCase<CallType> {

    /**
     * Read again on every tick, so a session swapped in between ticks is the one used.
     */
    public final ChatSessionCache sessionStore;

    public CallTimerUseCase(Scheduler subscribeScheduler,
                            Scheduler observeScheduler,
                            ChatSessionCache sessionStore) {
        super(subscribeScheduler, observeScheduler);
        this.sessionStore = sessionStore;
    }

    @Override
    public Completable create(CallType callType) {
        // The first tick comes after one second. takeUntil completes after the first true value,
        // and ignoreElements hides every value, so callers only see completion or an error from
        // postEvent.
        return Observable.interval(1, TimeUnit.SECONDS)
            .flatMap(i -> pollCallState(callType, i))
            .takeUntil(t -> t)
            .ignoreElements();
    }

    /**
     * The tick index is not used. When the session is not subscribed, nothing is posted and false
     * keeps the poll going.
     */
    public final ObservableSource<Boolean> pollCallState(CallType callType, Long i) throws Exception {
        ChatRepository chat = sessionStore.get();
        return chat.isSubscribed()
            ? chat.postEvent(new CallTypeEvent(callType))
            : Observable.just(false);
    }
}
