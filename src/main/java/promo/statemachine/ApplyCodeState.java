/*
 * State that waits for a submit event while active. onEnter subscribes it to submit events and
 * onExit unsubscribes it, and a confirm moves the machine to a new ChangeConfirmState.
 */
package promo.statemachine;

import app.listeners.ConfirmListener;

public final class ApplyCodeState extends BaseState implements ConfirmListener {

    public ApplyCodeState(final StateMachine machine) {
        super(machine);
    }

    @Override
    public void onExit() {
        getMachine().removeSubmitListener(this);
    }

    @Override
    public void onEnter() {
        getMachine().addSubmitListener(this);
    }

    @Override
    public void onConfirm() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createChangeConfirmState(machine));
    }
}
