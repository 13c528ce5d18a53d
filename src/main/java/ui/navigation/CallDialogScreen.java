/*
 * Forwards the user's call-type choice to the DoctorChatFragment found by its class-name tag, then
 * closes the navigator.
 */
package ui.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.ui.call.CallRouter;

import app.presentation.DoctorChatFragment;

/**
 * Screen for call dialog alert.
 *
 */
public class CallDialogScreen extends FragmentNavigator implements CallRouter {

    public CallDialogScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    /**
     * Returns null when no fragment is registered under the DoctorChatFragment class name, so
     * callers check before use.
     */
    public final DoctorChatFragment getCallDialog() {
        return (DoctorChatFragment) getFragmentManager()
                .findFragmentByTag(DoctorChatFragment.class.getName());
    }

    /**
     * Reports no call type (false, null); when the chat fragment is missing nothing is reported,
     * but close() still runs.
     */
    @Override
    public void openPermissionSettings() {
        final DoctorChatFragment dialog = getCallDialog();
        if(dialog != null) {
            dialog.onCallTypeChanged(false, null);
        }
        close();
    }

    /**
     * Passes true with the chosen callType; as above, a missing fragment skips only the
     * notification, not close().
     */
    @Override
    public void startCall(@NonNull CallType callType) {
        final DoctorChatFragment dialog = getCallDialog();
        if(dialog != null) {
            dialog.onCallTypeChanged(true, callType);
        }
        close();
    }

}
