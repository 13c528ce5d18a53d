/*
 * Drives the subscription-cancel dialogs on the host activity's fragment manager and ends the
 * screen on the failure path. showCancelConfirmation dismisses the confirm dialog that
 * startCancellation shows and then shows the reasons dialog. showSubscription dismisses that
 * reasons dialog and shows the success dialog. Each dialog is found through the same string tag it
 * was shown under. Each dialog is shown through a fresh fade transaction.
 */
package app.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.models.parcel.OrderInfo;
import app.subscription.cancel.CancelSubscriptionDialog;
import app.subscription.cancel2.SubscriptionCancelFragment;
import app.ui.base2.BaseActivity;
import cancelsubscription.CancelSubscriptionFragment;
import ui.subscriptions.cancel.CancelSubscriptionView;

/**
 * Dialogs display navigator
 */
public class CancelSubscriptionNavigator extends BaseNavigator
    implements CancelSubscriptionView {

    public CancelSubscriptionNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    /**
     * The fragment under the reasons tag must be a SubscriptionCancelFragment, or the cast throws;
     * when none is found nothing is dismissed.
     */
    public final void dismissReasonsDialog(@NonNull FragmentManager fragmentManager) {
        DialogFragment dialog = (SubscriptionCancelFragment)
            fragmentManager.findFragmentByTag("FRAGMENT_TAG_REASONS_CANCEL_SUBSCRIPTION_DIALOG");

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Same lookup for the confirm tag, which must hold a CancelSubscriptionDialog.
     */
    public final void dismissConfirmDialog(@NonNull FragmentManager fragmentManager) {
        DialogFragment dialog = (CancelSubscriptionDialog)
            fragmentManager.findFragmentByTag("FRAGMENT_TAG_CONFIRM_CANCEL_SUBSCRIPTION_DIALOG");

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showSubscription(@NonNull OrderInfo orderInfo) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // The previous dialog is dismissed before the next is shown. The transaction begun above
        // is committed by show.
        dismissReasonsDialog(fragmentManager);

        CancelSubscriptionFragment.newInstance(orderInfo)
            .show(transaction, "FRAGMENT_TAG_SUCCESS_CANCEL_SUBSCRIPTION_DIALOG");
    }

    @Override
    public void showCancelConfirmation(@NonNull String subscriptionId,
        @NonNull String reasonMessage,
        @NonNull OrderInfo orderInfo) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        dismissConfirmDialog(fragmentManager);

        SubscriptionCancelFragment.newInstance(subscriptionId, reasonMessage, orderInfo)
            .show(transaction, "FRAGMENT_TAG_REASONS_CANCEL_SUBSCRIPTION_DIALOG");
    }

    @Override
    public void showCancelFailure() {
        Activity activity = getActivity();
        // The caller receives RESULT_OK from this path before the host finishes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void startCancellation(@NonNull String reasonId,
        @NonNull String reasonMessage,
        @NonNull OrderInfo orderInfo) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // Nothing is dismissed first; the tag given here is the one dismissConfirmDialog later
        // looks up.
        CancelSubscriptionDialog.newInstance(reasonId, reasonMessage, orderInfo)
            .show(transaction, "FRAGMENT_TAG_CONFIRM_CANCEL_SUBSCRIPTION_DIALOG");
    }
}
