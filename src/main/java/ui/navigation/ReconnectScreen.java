/*
 * Switches the content between the reconnect screen and the doctor chat, both built from the same
 * CallRequest and added through the inherited addFragment() with false as its second argument.
 */
package ui.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.presentation.DoctorChatFragment;

import reconnect.ReconnectRouter;

import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.core.entity.CallRequest;

/**
 * Reconnect navigator controls fragments placed in activity content section.
 *
 */
public class ReconnectScreen extends FragmentNavigator implements ReconnectRouter {

    /**
     * Construct screen.
     *
     * @param activity   the activity.
     * @param containerId the content fragment container identifier.
     */
    public ReconnectScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    @Override
    public void openReconnect(CallRequest callRequest) {
        final Fragment fragment =
                ru.yandex.garvavo.ui.reconnect.ReconnectFragment.newInstance(callRequest);
        addFragment(fragment, false);
    }

    @Override
    public void openDoctorChat(CallRequest callRequest) {
        // CancelScreen.onDoctorChanged builds the same fragment type but clears the back stack
        // first; this method does not.
        final Fragment fragment =
                DoctorChatFragment.newInstance(callRequest);
        addFragment(fragment, false);
    }
}
