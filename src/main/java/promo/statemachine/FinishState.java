/*
 * State that on entry hands straight over to a new LoadState, which starts a fresh promotions
 * load.
 */
package promo.statemachine;

import app.statemachine.State;

public final class FinishState extends BaseState implements State {
    public FinishState(StateMachine machine) {
        super(machine);
    }

    @Override
    public void onEnter() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createLoadState(machine));
    }
}
