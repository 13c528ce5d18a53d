package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import app.res3.IdResources;
import app.res3.LayoutResources;
import dialogbase.BaseDialogFragment;

public class ActionDialogFragment extends BaseDialogFragment {

    public Button negativeButton;

    public Button positiveButton;

    public static ActionDialogFragment newInstance() {
        return new ActionDialogFragment();
    }

    @Override
    @NonNull
    public Dialog E6(Bundle savedInstanceState) {
        Objects.requireNonNull(F3());
        // Inflated without a parent; the dialog builder attaches the view afterwards.
        View view = F3().getLayoutInflater()
                .inflate(LayoutResources.actionDialog, null, false);
        // Must run before the click listeners are set, otherwise both buttons are still null.
        bindViews(view);
        // The FragmentActivity from F3 must implement ConfirmationListener, otherwise this cast
        // throws ClassCastException.
        ConfirmationListener listener = (ConfirmationListener) F3();

        negativeButton.setOnClickListener(v -> listener.onNegativeClick());
        positiveButton.setOnClickListener(v -> listener.onPositiveClick());

        Objects.requireNonNull(M3());
        Dialog dialog = new AlertDialog.Builder(M3())
                .r(view)
                .d(true)
                .a();

        // Cancelling reports a negative click, matching the behaviour of ConfirmDialogFragment.
        dialog.setOnCancelListener((dialogInterface) -> listener.onNegativeClick());
        return dialog;
    }

    private void bindViews(View view) {
        negativeButton = view.findViewById(IdResources.negativeButton);
        positiveButton = view.findViewById(IdResources.positiveButton);
    }
}
