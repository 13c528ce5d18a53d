package lordavio;

import ac.q_2;
import ac.y_2;

import ru.yandex.garvavo.core.managers.LordaVioManager;

import app.usecase.ParamSingleUseCase;

/**
 * Sends one lifecycle event to the manager and reports true once it has been dispatched.
 */
public class LordaVioEventHandler extends ParamSingleUseCase<Boolean, LordaVioManager.CycleEvent> {

    public final LordaVioManager manager;

    public LordaVioEventHandler(y_2 subscribeScheduler, y_2 observeScheduler, LordaVioManager manager) {
        super(subscribeScheduler, observeScheduler);
        this.manager = manager;
    }

    @Override
    public q_2<Boolean> create(LordaVioManager.CycleEvent cycleEvent) {
        // The lambda defers dispatch until it is invoked, not when create returns.
        return q_2.fromCallable(() -> dispatchEvent(cycleEvent));
    }

    /**
     * An exception from manager.dispatch propagates; true is returned only after it succeeds.
     */
    public final Boolean dispatchEvent(LordaVioManager.CycleEvent cycleEvent) throws Exception {
        manager.dispatch(cycleEvent);
        return true;
    }

}
