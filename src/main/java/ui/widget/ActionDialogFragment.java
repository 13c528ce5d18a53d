/*
 * A two-button dialog configured through Builder, where each builder call stores a resource id,
 * color or listener on a new fragment. show() hands the fragment to DialogUtils.showDialogSafely.
 * The values sit in plain fields until onCreateView, where bindViews finds the views and
 * applyState copies the values in; zero in any id or color field means unset. A button click runs
 * the stored listener and then dismisses the dialog, and onDismiss can also send a back press to
 * the host activity.
 */
package ui.widget;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.core.content.ContextCompat;
import dialogs.DialogUtils;
import res.Layouts;
import app.res.ViewIds;

public class ActionDialogFragment extends DialogFragment {

    /**
     * Resource ids where 0 means unset: a zero title hides the title view, a zero message clears
     * the message text, and a zero button text leaves that button as the layout inflated it.
     */
    public int titleResId = 0;
    public int positiveTextResId = 0;
    public int negativeTextResId = 0;
    public int messageResId = 0;

    /**
     * Color resource ids, resolved with ContextCompat.getColor in applyState; 0 keeps the layout's
     * text color.
     */
    public int positiveColor = 0;
    public int negativeColor = 0;

    /**
     * Each listener runs before dismiss on the matching click and may be null.
     */
    public View.OnClickListener positiveListener = null;
    public View.OnClickListener negativeListener = null;

    /**
     * Bound in onCreateView and null before that.
     */
    public TextView messageText;
    public TextView titleText;
    public Button positiveButton;
    public Button negativeButton;

    /**
     * When true, every dismissal also calls onBackPressed on the activity returned by getActivity().
     */
    public boolean finishOnDismiss = false;


    /**
     * The static apply helpers only forward to the instance setters; Builder calls them.
     */
    public static void applyFinishOnDismiss(final ActionDialogFragment dialog, final boolean finishOnDismiss) {
        dialog.setFinishOnDismiss(finishOnDismiss);
    }

    public static void applyNegative(final ActionDialogFragment dialog, final View.OnClickListener listener, final int textResId) {
        dialog.setNegative(listener, textResId);
    }

    public static void applyNegativeColor(final ActionDialogFragment dialog, final int negativeColor) {
        dialog.setNegativeColor(negativeColor);
    }

    public static void applyPositive(final ActionDialogFragment dialog, final View.OnClickListener listener, final int textResId) {
        dialog.setPositive(listener, textResId);
    }

    public static void applyPositiveColor(final ActionDialogFragment dialog, final int positiveColor) {
        dialog.setPositiveColor(positiveColor);
    }

    public static void applyTitle(final ActionDialogFragment dialog, final int titleResId) {
        dialog.setTitleResId(titleResId);
    }

    /**
     * All four ids must exist in the layout, because applyState dereferences each view without a
     * check.
     */
    private void bindViews(final View view) {
        positiveButton = view.findViewById(ViewIds.positiveButton);
        negativeButton = view.findViewById(ViewIds.negativeButton);
        messageText = view.findViewById(ViewIds.messageText);
        titleText = view.findViewById(ViewIds.titleText);
    }

    private void applyState() {
        // An id of 0 becomes null text instead of being looked up as a string resource.
        messageText.setText(messageResId == 0 ? null : getString(messageResId));
        titleText.setText(titleResId == 0 ? null : getString(titleResId));
        titleText.setVisibility(titleResId == 0 ? View.GONE : View.VISIBLE);
        if (positiveColor != 0) {
            positiveButton.setTextColor(ContextCompat.getColor(requireContext(), positiveColor));
        }
        if (negativeColor != 0) {
            negativeButton.setTextColor(ContextCompat.getColor(requireContext(), negativeColor));
        }

        // Example: if only setPositive(listener, id) was called, the positive button becomes
        // visible with that text, and the negative button gets no text, listener or visibility
        // change.
        if (positiveTextResId != 0) {
            positiveButton.setText(positiveTextResId);
            positiveButton.setOnClickListener(this::onPositiveClick);
            positiveButton.setVisibility(View.VISIBLE);
        }

        if (negativeTextResId != 0) {
            negativeButton.setText(negativeTextResId);
            negativeButton.setOnClickListener(this::onNegativeClick);
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener runs first. dismiss() is then called whether or not a listener was set.
     */
    private void onPositiveClick(final View view) {
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Same order as the positive click: the listener runs first, then dismiss(), which leads to
     * onDismiss.
     */
    private void onNegativeClick(final View view) {
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }
        dismiss();
    }

    private void setTitleResId(final int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title style is used because the layout has its own title view; the Holo light
        // dialog theme styles the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The views are bound and filled only here, so setter calls made after this point don't
        // reach the screen. The root is null, and the lint warning about that is suppressed above.
        final View view = inflater.inflate(Layouts.actionDialog, null);
        bindViews(view);
        applyState();
        return view;
    }

    public final void setFinishOnDismiss(final boolean finishOnDismiss) {
        this.finishOnDismiss = finishOnDismiss;
    }

    /**
     * Text id and listener are stored together. A null listener still yields a visible button that
     * only calls dismiss().
     */
    public final void setNegative(final View.OnClickListener listener, final int resId) {
        this.negativeTextResId = resId;
        this.negativeListener = listener;
    }

    public final void setNegativeColor(final int negativeColor) {
        this.negativeColor = negativeColor;
    }

    /**
     * Works like setNegative: a non-zero id makes the positive button visible, with or without a
     * listener.
     */
    public final void setPositive(final View.OnClickListener listener, final int resId) {
        this.positiveTextResId = resId;
        this.positiveListener =  listener;
    }

    public final void setPositiveColor(final int positiveColor) {
        this.positiveColor = positiveColor;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after a button click, so with the flag set a
        // button press runs its listener and then calls onBackPressed.
        if (finishOnDismiss) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Creates the fragment up front and keeps the activity's support fragment manager. Every
     * setter returns this for chaining, and nothing is shown until show().
     */
    public static class Builder {

        public final ActionDialogFragment dialog;
        public final FragmentManager fragmentManager;

        public Builder(final FragmentActivity activity) {
            dialog = new ActionDialogFragment();
            fragmentManager = activity.getSupportFragmentManager();

        }

        public Builder finishOnDismiss(final boolean finishOnDismiss) {
            applyFinishOnDismiss(dialog, finishOnDismiss);
            return this;
        }

        public Builder negative(final View.OnClickListener listener, final int textResId) {
            applyNegative(dialog, listener, textResId);
            return this;
        }

        public Builder negativeColor(final int color) {
            applyNegativeColor(dialog, color);
            return this;
        }

        public Builder positive(final View.OnClickListener listener, final int resId) {
            applyPositive(dialog, listener, resId);
            return this;
        }

        public Builder positiveColor(final int color) {
            applyPositiveColor(dialog, color);
            return this;
        }

        public Builder title(final int titleResId) {
            applyTitle(dialog, titleResId);
            return this;
        }

        public Builder message(final int messageResId) {
            // There is no setter for the message, so this writes the field directly.
            dialog.messageResId = messageResId;
            return this;
        }

        public void show() {
            // The canonical class name is the fragment tag, so every dialog shown through Builder
            // shares one tag.
            DialogUtils.showDialogSafely(dialog, fragmentManager, ActionDialogFragment.class.getCanonicalName());
        }
    }
}
