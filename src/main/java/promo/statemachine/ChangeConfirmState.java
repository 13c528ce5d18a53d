/*
 * State held while the change-code dialog is open: it registers for dialog results on enter and
 * drops them on exit. The machine stores the dialog answer before calling onSuccess or onFailure,
 * so the ready flag is already current here. A negative answer returns to ApplyCodeState.
 */
package promo.statemachine;

import app.inbox.model.NotificationEnvelope;
import app.listeners.ResultListener;

public final class ChangeConfirmState extends BaseState implements ResultListener {
    public ChangeConfirmState(StateMachine machine) {
        super(machine);
    }

    @Override
    public void onExit() {
        getMachine().removeChangeDialogListener(this);
    }

    /**
     * Positive dialog result. CheckState is chosen only when a notification exists, auto-apply is
     * off and no code is pending. Every other case goes to AuthState2.
     */
    @Override
    public void onSuccess() {

        final StateMachine machine = getMachine();

        final NotificationEnvelope state = machine.getPromoCodeState();

        // Auto-apply is tested first, so with a notification and auto-apply on the machine goes to
        // AuthState2 whether or not a code is pending.
        if (state != null
                && state.getNotification() != null
                && machine.isAutoApply()) {
            machine.setState(StateFactory.createAuthState(machine));
        } else if (state != null
                && state.getNotification() != null && machine.getPromoCode() == null) {
            machine.setState(StateFactory.createCheckState(machine));
        } else {
            machine.setState(StateFactory.createAuthState(machine));
        }
    }

    @Override
    public void onFailure() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createApplyState(machine));
    }

    @Override
    public void onEnter() {
        getMachine().addChangeDialogListener(this);
    }
}
