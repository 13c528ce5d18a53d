/*
 * Dialog asking the user to confirm cancelling a subscription, driven by
 * CancelSubscriptionPresenter. newInstance stores the subscription id, activation id and OrderInfo
 * in the arguments, and onCreate copies them into the presenter. onCreateDialog wraps an inflated
 * layout in an AlertDialog, and the presenter answers through showCancelData. Confirm, close and
 * cancelling the dialog all go back to the presenter.
 */
package app.subscription.cancel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.base2.BaseDialogFragment;

import checks.Preconditions;

import app.di5.UiComponent;

import app.models.parcel.OrderInfo;

import app.res.ViewIds;
import app.res.ViewIds2;

public class CancelSubscriptionDialog extends BaseDialogFragment implements CancelSubscriptionView {
    /**
     * Must be non-null by onCreate, since readArguments, setupComponent and the button handlers
     * all call it.
     */
    public CancelSubscriptionPresenter presenter;
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button closeButton;

    private void bindViews(ViewGroup container) {
        titleView = container.findViewById(ViewIds.dialogTitle);
        messageView = container.findViewById(ViewIds.dialogSubtitle);
        confirmButton = container.findViewById(ViewIds.confirmButton);
        closeButton = container.findViewById(ViewIds.closeButton);
    }

    @SuppressLint("InflateParams")
    private View createView() {
        // Inflated without a parent because the AlertDialog supplies the container; the lint
        // suppression covers that null root.
        ViewGroup container = (ViewGroup) LayoutInflater
                .from(getActivity())
                .inflate(ViewIds2.cancelSubscriptionDialog, null, false);
        bindViews(container);
        // Listeners are set after bindViews, which provides the buttons.
        setClickListeners();

        return container;
    }

    private void setClickListeners() {
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    private void onConfirmClick(View v) {
        presenter.onConfirm();
    }

    private void onCloseClick(View v) {
        presenter.onClose();
    }

    /**
     * Every key is written even when its value is null, so the containsKey checks in readArguments
     * also pass for null ids or data.
     */
    @NonNull
    public static CancelSubscriptionDialog newInstance(String id, String activationId, OrderInfo cancelData) {
        CancelSubscriptionDialog dialog = new CancelSubscriptionDialog();
        Bundle args = new Bundle();
        args.putString("EXTRA_SUBSCRIPTION_ID", id);
        args.putString("EXTRA_SUBSCRIPTION_ACTIVATION_ID", activationId);
        args.putParcelable("EXTRA_CANCEL_SUBSCRIPTION_DATA", cancelData);
        dialog.setArguments(args);
        return dialog;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // These checks fail at once when the fragment was built without newInstance, for example
        // with no arguments at all.
        Preconditions.checkNotNull(bundle);
        Preconditions.checkArgument(bundle.containsKey("EXTRA_SUBSCRIPTION_ID"));
        Preconditions.checkArgument(bundle.containsKey("EXTRA_SUBSCRIPTION_ACTIVATION_ID"));
        Preconditions.checkArgument(bundle.containsKey("EXTRA_CANCEL_SUBSCRIPTION_DATA"));

        this.presenter.setSubscriptionId(bundle.getString("EXTRA_SUBSCRIPTION_ID"));
        this.presenter.setActivationId(bundle.getString("EXTRA_SUBSCRIPTION_ACTIVATION_ID"));
        this.presenter.setCancelData((OrderInfo) bundle.getParcelable("EXTRA_CANCEL_SUBSCRIPTION_DATA"));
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // A cancelable dialog can be dismissed with back or an outside tap, which lands in
        // onCancel and is reported as a close.
        setCancelable(true);
    }

    @Override
    public void setupComponent(UiComponent injector) {
        super.setupComponent(injector);
        injector.injectCancelSubscriptionPresenter(presenter);
    }

    /**
     * Relies on the views bound in createView, so it works only after onCreateDialog has run.
     */
    @Override
    public void showCancelData(OrderInfo cancelData) {
        titleView.setText(cancelData.getTitle());
        messageView.setText(cancelData.getSubtitle());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling counts the same as the close button: a "no" event followed by the router's
        // close.
        presenter.onClose();
    }
}
