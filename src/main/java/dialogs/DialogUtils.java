package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog helpers of the screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows the dialog under the tag unless the fragment manager has already saved its state, when
     * showing would throw.
     */
    public static void showDialogSafely(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        dialog.show(fragmentManager, tag);
    }
}
