/*
 * State reached when the user is not authorized; while active it listens for authorization events.
 * A successful authorization goes to LoadState to reload the promotions, and a failed one goes to
 * EmptyState.
 */
package promo.statemachine;

import app.listeners.DataListener;

public final class PromotionsState extends BaseState implements DataListener {

    public PromotionsState(final StateMachine machine) {
        super(machine);
    }

    @Override
    public void onExit() {
        getMachine().removeAuthListener(this);
    }

    @Override
    public void onOpen() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createLoadState(machine));
    }

    @Override
    public void onClose() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createEmptyState(machine));
    }

    @Override
    public void onEnter() {
        getMachine().addAuthListener(this);
    }
}
