/*
 * State in which the user can type a code or ask for a refresh; while active it listens for
 * entered codes and retry clicks. A refresh goes to ApplyCodeState when a notification is stored,
 * otherwise to EmptyState. An entered code is already stored as pending before onAction runs, and
 * onAction picks PromotionsState, AuthState2 or ChangeConfirmState.
 */
package promo.statemachine;

import app.inbox.model.NotificationEnvelope;
import app.listeners.ActionListener;
import app.listeners.RefreshListener;

public final class CheckState extends BaseState implements ActionListener, RefreshListener {

    public CheckState(final StateMachine machine) {
        super(machine);
    }

    @Override
    public void onExit() {
        final StateMachine machine = getMachine();
        machine.removeCodeAppliedListener(this);
        machine.removeRetryListener(this);
    }

    @Override
    public void onRefresh() {
        final StateMachine machine = getMachine();

        if (machine.getPromoCodeState() != null && machine.getPromoCodeState().getNotification() != null) {
            machine.setState(StateFactory.createApplyState(machine));
            return;
        }

        machine.setState(StateFactory.createEmptyState(machine));
    }

    @Override
    public void onEnter() {
        final StateMachine machine = getMachine();
        machine.addCodeAppliedListener(this);
        machine.addRetryListener(this);
    }


    @Override
    public void onAction() {
        final StateMachine machine = getMachine();

        final NotificationEnvelope state = machine.getPromoCodeState();

        // Authorization is checked first, so from here an unauthorized user always reaches
        // PromotionsState, even with no stored notification.
        if (!machine.isAuthorized()) {
            machine.setState(StateFactory.createPromotionsState(machine));
            return;
        }

        if (state != null && state.getNotification() != null) {
            // With a notification already present, the change dialog is shown unless a positive
            // dialog answer is already stored.
            if (machine.hasSavedCode()) {
                machine.setState(StateFactory.createAuthState(machine));
            } else {
                machine.setState(StateFactory.createChangeConfirmState(machine));
            }
        } else {
            machine.setState(StateFactory.createAuthState(machine));
        }
    }
}
