package promo.statemachine;

import app.listeners.StateListener;

/**
 * Applying the code. onStart (apply failed) leads to ErrorState, and onStop (apply succeeded)
 * leads to IdleState.
 */
public final class AuthState2 extends BaseState implements StateListener {

    public AuthState2(StateMachine machine) {
        super(machine);
    }

    @Override
    public void onExit() {
        getMachine().removeErrorListener(this);
    }

    @Override
    public void onStart() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createErrorState(machine));
    }

    @Override
    public void onStop() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createIdleState(machine));
    }

    @Override
    public void onEnter() {
        final StateMachine machine = getMachine();
        j4.a_2.c(machine.getPromoCode());
        machine.addErrorListener(this);
    }
}
