/*
 * State shown after a failed load or a failed apply. While active it listens for the error
 * screen's update-data action, and the machine has already stored the failure in wrapped form
 * before this state is entered.
 */
package promo.statemachine;

import app.inbox.model.NotificationEnvelope;
import app.listeners.CancelListener;

import ru.yandex.med.ui.promo.code.state.error.ApplyPromoCodeException;
import ru.yandex.med.ui.promo.code.state.error.UpdatePromoCodeDataException;

public final class ErrorState extends BaseState implements CancelListener {

    public ErrorState(StateMachine machine) {
        super(machine);
    }

    @Override
    public void onExit() {
        getMachine().removeExceptionListener(this);
    }

    @Override
    public void onCancel() {
        final StateMachine machine = getMachine();
        // The wrapper type tells the two failures apart. An apply failure returns to
        // ApplyCodeState when a notification is stored, otherwise to CheckState. A load failure
        // goes to EmptyState, and any other error leaves the state as it is.
        final Throwable throwable = machine.getLastError();
        if (throwable instanceof ApplyPromoCodeException) {
            final NotificationEnvelope notificationEnvelope = machine.getPromoCodeState();
            if (notificationEnvelope != null && notificationEnvelope.getNotification() != null) {
                machine.setState(StateFactory.createApplyState(machine));
            } else {
                machine.setState(StateFactory.createCheckState(machine));
            }
        } else if (throwable instanceof UpdatePromoCodeDataException) {
            machine.setState(StateFactory.createEmptyState(machine));
        }
    }

    @Override
    public void onEnter() {
        getMachine().addExceptionListener(this);
    }
}
