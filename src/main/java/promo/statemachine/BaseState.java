/*
 * Common base for every promo state, holding the machine each state reads data from and moves on.
 */
package promo.statemachine;

import app.statemachine.State;

public abstract class BaseState implements State {

    public final StateMachine machine;

    public BaseState(final StateMachine machine) {
        this.machine = machine;
    }

    public StateMachine getMachine() {
        return machine;
    }
}
