/*
 * Use case that forwards one cycle event to the manager and reports success. create wraps
 * dispatchEvent in Observable.fromCallable, so the dispatch runs only when the stream is
 * subscribed, and again for each new subscription. An exception thrown by the dispatch reaches the
 * subscriber as an error instead of true.
 */
package lordavio;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import ru.yandex.telemed.core.managers.LordaVioManager;

import app.usecase.ParamSingleUseCase;

public class LordaVioEventHandler extends ParamSingleUseCase<Boolean, LordaVioManager.CycleEvent> {

    public final LordaVioManager manager;

    public LordaVioEventHandler(Scheduler subscribeScheduler, Scheduler observeScheduler, LordaVioManager manager) {
        super(subscribeScheduler, observeScheduler);
        this.manager = manager;
    }

    @Override
    public Observable<Boolean> create(LordaVioManager.CycleEvent cycleEvent) {
        return Observable.fromCallable(() -> dispatchEvent(cycleEvent));
    }

    public final Boolean dispatchEvent(LordaVioManager.CycleEvent cycleEvent) throws Exception {
        manager.dispatch(cycleEvent);
        return true;
    }

}
