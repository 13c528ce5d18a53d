/*
 * Serves ButtonRouter by closing the notification subscription suggestion dialog rather than the
 * host screen.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.base2.BaseActivity;
import garvavo.ui.screens.ButtonDialogFragment;
import garvavo.ui.screens.ButtonRouter;

public final class NotificationsSuggestionNavigator extends BaseNavigator
    implements ButtonRouter {
    public NotificationsSuggestionNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void close() {
        FragmentManager fragmentManager
            = getActivity().getSupportFragmentManager();
        Fragment screen = fragmentManager
            .findFragmentByTag("NOTIFICATIONS_SUBSCRIBE_SUGGESTION_DIALOG_TAG");

        // When the tag is absent nothing happens. A fragment under it must be a
        // ButtonDialogFragment, or the cast throws.
        if (screen != null) {
            ((ButtonDialogFragment) screen).dismiss();
        }
    }
}
