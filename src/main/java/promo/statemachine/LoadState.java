/*
 * State held while promotions load: it registers for the load result on enter and drops it on
 * exit. The machine stores the loaded envelope before calling onShow, and the error before calling
 * onHide.
 */
package promo.statemachine;

import app.inbox.model.NotificationEnvelope;
import app.listeners.VisibilityListener;

/**
 * Waits for the promotions load. Success picks the next state from the pending code, the predefined code,
 * authorization and the notification; failure leads to ErrorState.
 */
public final class LoadState extends BaseState implements VisibilityListener {

    public LoadState(final StateMachine machine) {
        super(machine);
    }

    @Override
    public void onExit() {
        getMachine().removeLoadListener(this);
    }

    @Override
    public void onShow() {
        final StateMachine machine = getMachine();

        final NotificationEnvelope state = machine.getPromoCodeState();

        // A code is waiting to be applied while another one is already present
        if ((machine.getPromoCode() != null || (machine.isAutoApply() && machine.getPredefinedPromoCode() != null))
                && state != null
                && state.getNotification() != null) {
            if (machine.isAuthorized()) {
                machine.setState(StateFactory.createChangeConfirmState(machine));
            } else {
                machine.setState(StateFactory.createPromotionsState(machine));
            }
        } else if (machine.isAutoApply() && machine.getPredefinedPromoCode() != null) {
            if (machine.isAuthorized()) {
                machine.setState(StateFactory.createAuthState(machine));
            } else {
                machine.setState(StateFactory.createPromotionsState(machine));
            }
        } else if (machine.getPredefinedPromoCode() == null && state != null && state.getNotification() != null) {
            machine.setState(StateFactory.createApplyState(machine));
        } else if (machine.getPromoCode() != null) {
            machine.setState(StateFactory.createAuthState(machine));
        } else {
            // Every remaining case ends here, including a predefined code with auto-apply off.
            machine.setState(StateFactory.createCheckState(machine));
        }
    }

    @Override
    public void onHide() {
        final StateMachine machine = getMachine();
        machine.setState(StateFactory.createErrorState(machine));
    }

    @Override
    public void onEnter() {
        getMachine().addLoadListener(this);
    }
}
