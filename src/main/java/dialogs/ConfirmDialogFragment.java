package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.res3.StyleResources;
import dialogbase.BaseDialogFragment;

public class ConfirmDialogFragment extends BaseDialogFragment {

    /**
     * These bundle keys must match the ones E6 reads back; changing one side alone yields null
     * title or message.
     */
    public static ConfirmDialogFragment newInstance(@NonNull String title, @NonNull String message) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title_argument", title);
        args.putString("message_argument", message);
        fragment.d6(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog E6(Bundle savedInstanceState) {
        Bundle arguments = K3();
        FragmentActivity context = F3();
        // Fails fast with NullPointerException when there is no activity or no arguments.
        Objects.requireNonNull(context);
        Objects.requireNonNull(arguments);
        String title = arguments.getString("title_argument");
        String message = arguments.getString("message_argument");

        // The FragmentActivity from F3 must implement ConfirmationListener, otherwise this cast
        // throws ClassCastException.
        ConfirmationListener listener = (ConfirmationListener) F3();

        Dialog dialog = new AlertDialog.Builder(context)
                .p(title)
                .h(message)
                .l(StyleResources.positiveButtonText, (dialog1, which) -> listener.onPositiveClick())
                .i(StyleResources.negativeButtonText, (dialog1, which) -> listener.onNegativeClick())
                .a();
        // Cancelling without a button also reports onNegativeClick, so every dismissal ends in
        // exactly one outcome.
        dialog.setOnCancelListener(dialog1 -> listener.onNegativeClick());
        return dialog;
    }
}
