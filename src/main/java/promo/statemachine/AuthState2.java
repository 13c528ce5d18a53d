/*
 * State held while a pending promo code is being applied. onEnter checks that a code is pending
 * and registers for the apply result. The machine then calls onStart on failure, which leads to
 * ErrorState, or onStop on success, which leads to IdleState.
 */
package promo.statemachine;

import checks.Preconditions;

import app.listeners.StateListener;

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
        Preconditions.checkNotNull(machine.getPromoCode());
        machine.addErrorListener(this);
    }
}
