/*
 * Bridges manager cycle callbacks into an RxJava stream. create registers this object as a manager
 * listener and returns the single shared PublishSubject. Each onEvent pushes its event only to
 * current subscribers, so events that arrive before anyone subscribes are not replayed.
 */
package lordavio;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.subjects.PublishSubject;

import ru.yandex.telemed.core.managers.LordaVioManager;

import app.usecase.SingleUseCase;

public class LordaVioSubject extends SingleUseCase<LordaVioManager.CycleEvent> implements LordaVioManager.CycleListener {

    public final PublishSubject<LordaVioManager.CycleEvent> cycleEvents = PublishSubject.create();
    public final LordaVioManager manager;

    public LordaVioSubject(Scheduler subscribeScheduler, Scheduler observeScheduler, LordaVioManager manager) {
        super(subscribeScheduler, observeScheduler);
        this.manager = manager;
    }

    @Override
    public void onEvent(LordaVioManager.CycleEvent cycleEvent) {
        cycleEvents.onNext(cycleEvent);
    }

    @Override
    public Observable<LordaVioManager.CycleEvent> create() {
        manager.addListener(this);
        return cycleEvents;
    }
}
