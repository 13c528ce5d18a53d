/*
 * Shows the cancel flow's dialogs and ends the activity with its result. Screens are added to the
 * window's android.R.id.content view or shown as DialogFragments, each under its own tag. The
 * consultation profit dialog shown by showSurvey() is dismissed by tag before the session,
 * cancel-reasons and session-info screens appear. The finishing methods set a result on the
 * activity and then finish it.
 */
package ui.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.cancel.CancelNavigator;

import app.promotions.PromotionsFragment;

import app.session.cancel.CancelSessionDialog;

import dialogs.ActionDialogFragment;
import dialogs.ConfirmDialogFragment;

import media.ToastUtils;

import session.SessionFragment;

import renvolin.ReasonsDialogFragment;

import java.util.List;

import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;

/**
 * Dialogs navigator controls fragments placed in activity content section.
 *
 */
public class DialogsScreen extends FragmentNavigator implements CancelNavigator {

    /**
     * Same string as in PromotionsScreen, so a lookup by this tag finds the fragment added by
     * either navigator.
     */
    private static final String FRAGMENT_TAG_PROMOTIONS_DIALOG = "FRAGMENT_TAG_PROMOTIONS_DIALOG";
    private static final String FRAGMENT_TAG_CANCEL_PLATFORM_DIALOG =
            "FRAGMENT_TAG_CANCEL_PLATFORM_DIALOG";
    private static final String FRAGMENT_TAG_CANCEL_REGULAR_DIALOG =
            "FRAGMENT_TAG_CANCEL_REGULAR_DIALOG";
    /**
     * Tag under which openSessionDialog() adds the SessionFragment.
     */
    private static final String FRAGMENT_TAG_FAVORITE_DOCTOR_DIALOG =
            "FRAGMENT_TAG_FAVORITE_DOCTOR_DIALOG";
    private static final String FRAGMENT_TAG_CANCEL_REASONS_DIALOG =
            "FRAGMENT_TAG_CANCEL_REASONS_DIALOG";
    /**
     * Tag of the CancelSessionDialog from showSurvey(); dismissConsultationProfitDialog() depends
     * on it to find that dialog.
     */
    private static final String FRAGMENT_TAG_CONSULTATION_PROFIT_DIALOG =
            "FRAGMENT_TAG_CONSULTATION_PROFIT_DIALOG";

    public final AppCompatActivity activity;

    public DialogsScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
        this.activity = activity;
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void cancel() {
        // The result must be set before finish() to reach the calling activity.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void openSessionDialog(final Session session) {
        // The profit dialog is dismissed before the session screen is added; the fragment goes
        // into the window content rather than the navigator container and is not put on the back
        // stack, and commit() runs it asynchronously.
        final FragmentManager fm = activity.getSupportFragmentManager();
        dismissConsultationProfitDialog(fm);
        fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, SessionFragment.newInstance(session),
                        FRAGMENT_TAG_FAVORITE_DOCTOR_DIALOG)
                .commit();
    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(getActivity(), text);
    }

    @Override
    public void showSurvey(Session session, List<CartItem> cartItems,
                           boolean shouldBeHiddenHeaderTerm) {
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // DialogFragment.show(transaction, tag) adds the dialog and commits the transaction
        // itself, so no commit() is needed here.
        CancelSessionDialog.newInstance(session, cartItems, shouldBeHiddenHeaderTerm)
                .show(ft, FRAGMENT_TAG_CONSULTATION_PROFIT_DIALOG);
    }

    @Override
    public void showCancelDialog(Session session, String scenarioId, String categoryId, List<CartItem> cartItems) {
        // Clears the profit dialog, then passes the scenario and category ids with the cart items
        // to ReasonsDialogFragment.
        final FragmentManager fm = activity.getSupportFragmentManager();
        dismissConsultationProfitDialog(fm);
        final FragmentTransaction ft = fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ReasonsDialogFragment.newInstance(session, scenarioId, categoryId, cartItems)
                .show(ft, FRAGMENT_TAG_CANCEL_REASONS_DIALOG);
    }

    @Override
    public void showSessionInfo(Session session) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        dismissConsultationProfitDialog(fm);
        fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, PromotionsFragment.newInstance(session),
                        FRAGMENT_TAG_PROMOTIONS_DIALOG)
                .commit();
    }

    /**
     * Does nothing when no fragment is registered under the tag; the cast relies on only a
     * CancelSessionDialog using that tag.
     */
    public final void dismissConsultationProfitDialog(@NonNull FragmentManager fm) {
        final CancelSessionDialog dialog =
                (CancelSessionDialog) fm.findFragmentByTag(FRAGMENT_TAG_CONSULTATION_PROFIT_DIALOG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showCancelConfirmation(Callback2 left, Callback2 right) {
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ActionDialogFragment.newInstance()
                .show(ft, FRAGMENT_TAG_CANCEL_REGULAR_DIALOG);
    }

    @Override
    public void showPlatformCancelConfirmation(String title, String body, Callback2 left,
                                               Callback2 right) {
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ConfirmDialogFragment.newInstance(title, body)
                .show(ft, FRAGMENT_TAG_CANCEL_PLATFORM_DIALOG);
    }

    @Override
    public void setLoading(boolean show) {
        // Returns the flag under "session_result" with RESULT_OK; e.g. setLoading(false) finishes
        // with session_result=false.
        final Intent intent = new Intent();
        intent.putExtra("session_result", show);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void showMessage(String messageResponseId) {
        // Always reports session_result=true and carries the response id as "subscription_id".
        final Intent intent = new Intent()
                .putExtra("session_result", true)
                .putExtra("subscription_id", messageResponseId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
