/*
 * Builds the subscribe prompt as an AlertDialog around an inflated layout. onCreateDialog calls
 * createView, which inflates the layout, looks up both buttons and only then attaches their
 * listeners. Confirm is forwarded to the presenter; cancel only dismisses the dialog.
 * setupComponent passes the current presenter field to the component for member injection, so that
 * field must already hold the presenter object.
 */
package garvavo.ui.screens;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.res.ViewIds;
import app.res.ViewIds2;

import app.di5.UiComponent;

import app.ui.base2.BaseDialogFragment;

import moxy.MvpView;

/**
 * Subscribe prompt with confirm and cancel buttons. It adds no view methods beyond MvpView.
 */
public class ButtonDialogFragment extends BaseDialogFragment implements MvpView {

    /**
     * Never assigned in this class; onConfirmClick and setupComponent both dereference it, so it
     * must be set before either runs.
     */
    public ButtonPresenter presenter;

    public Button confirmButton;
    public Button cancelButton;

    public static ButtonDialogFragment newInstance() {
        return new ButtonDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = createView();
        FragmentActivity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setView(view)
                .create();
    }

    @SuppressLint("InflateParams")
    private View createView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A null parent with attachToRoot false leaves the view unattached, because
        // AlertDialog.setView attaches it. That null root is why the InflateParams lint warning is
        // suppressed.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(ViewIds2.subscribeDialog, null, false);

        // Must come before bindListeners, which dereferences both button fields; they stay null
        // until bindViews fills them.
        bindViews(viewGroup);
        bindListeners();
        return viewGroup;
    }

    private void bindViews(ViewGroup viewGroup) {
        confirmButton = viewGroup.findViewById(ViewIds.subscribeButton);
        // The cancel button is the view with the closeButton id.
        cancelButton = viewGroup.findViewById(ViewIds.closeButton);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    private void onConfirmClick(View v) {
        // All confirm work, the setting change, tracking and closing, lives in the presenter; the
        // fragment does not dismiss itself here.
        presenter.onConfirmClick();
    }

    private void onCancelClick(View v) {
        // Cancel makes no settings call and sends no tracking event.
        dismiss();
    }

    @Override
    public void setupComponent(UiComponent component) {
        // Hands the existing presenter object to the component, which fills its dependency fields;
        // a null field here would leave nothing to inject into.
        component.injectButtonPresenter(presenter);
    }
}
