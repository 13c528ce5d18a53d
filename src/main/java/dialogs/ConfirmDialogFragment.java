package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.res3.StyleResources;
import app.ui.base2.BaseDialogFragment;

public class ConfirmDialogFragment extends BaseDialogFragment {

    /**
     * These bundle keys must match the ones onCreateDialog reads back; changing one side alone yields null
     * title or message.
     */
    public static ConfirmDialogFragment newInstance(@NonNull String title, @NonNull String message) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title_argument", title);
        args.putString("message_argument", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        FragmentActivity context = getActivity();
        // Fails fast with NullPointerException when there is no activity or no arguments.
        Objects.requireNonNull(context);
        Objects.requireNonNull(arguments);
        String title = arguments.getString("title_argument");
        String message = arguments.getString("message_argument");

        // The FragmentActivity from getActivity() must implement ConfirmationListener, otherwise this cast
        // throws ClassCastException.
        ConfirmationListener listener = (ConfirmationListener) getActivity();

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(StyleResources.positiveButtonText, (dialog1, which) -> listener.onPositiveClick())
                .setNegativeButton(StyleResources.negativeButtonText, (dialog1, which) -> listener.onNegativeClick())
                .create();
    }

    /**
     * Cancelling without a button also reports onNegativeClick, so every dismissal ends in exactly
     * one outcome. The dialog fragment sets its own cancel listener on the dialog, which calls this.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        ConfirmationListener listener = (ConfirmationListener) getActivity();
        listener.onNegativeClick();
    }
}
