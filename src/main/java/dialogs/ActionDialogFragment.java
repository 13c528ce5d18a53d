/*
 * Builds a cancelable AlertDialog around an inflated custom layout with two buttons, and routes
 * their taps and cancellation to the host activity as ConfirmationListener calls. onCreateDialog
 * inflates the layout, binds both buttons, then installs click listeners that call onNegativeClick
 * or onPositiveClick on the activity captured at creation.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import app.res3.IdResources;
import app.res3.LayoutResources;
import app.ui.base2.BaseDialogFragment;

public class ActionDialogFragment extends BaseDialogFragment {

    public Button negativeButton;

    public Button positiveButton;

    public static ActionDialogFragment newInstance() {
        return new ActionDialogFragment();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fails fast with NullPointerException when the fragment has no activity, before anything
        // is inflated.
        Objects.requireNonNull(getActivity());
        // No parent is given, so the view is built detached and handed to the dialog through
        // setView.
        View view = getActivity().getLayoutInflater()
                .inflate(LayoutResources.actionDialog, null, false);
        // Must run before the listeners are set, because they attach to the fields bindViews
        // fills.
        bindViews(view);
        // The FragmentActivity from getActivity() must implement ConfirmationListener, otherwise this cast
        // throws ClassCastException.
        ConfirmationListener listener = (ConfirmationListener) getActivity();

        negativeButton.setOnClickListener(v -> listener.onNegativeClick());
        positiveButton.setOnClickListener(v -> listener.onPositiveClick());

        Objects.requireNonNull(requireContext());
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setCancelable(true)
                .create();
    }

    /**
     * Cancelling reports a negative click, matching the behaviour of ConfirmDialogFragment. The
     * dialog fragment sets its own cancel listener on the dialog, which calls this.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The base implementation runs first, then the activity is cast again and told of a
        // negative outcome.
        super.onCancel(dialog);
        ((ConfirmationListener) getActivity()).onNegativeClick();
    }

    private void bindViews(View view) {
        negativeButton = view.findViewById(IdResources.negativeButton);
        positiveButton = view.findViewById(IdResources.positiveButton);
    }
}
