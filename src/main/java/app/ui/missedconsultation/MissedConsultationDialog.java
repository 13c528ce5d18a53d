/*
 * Base activity that shows the missed-consultation notice as a non-cancellable AlertDialog and
 * passes its buttons and activity results to the presenter. Presenter tracking follows the
 * lifecycle and the visibleToUser flag. onResume and onPause start and stop tracking only while
 * the activity is visible, and setVisibleToUser catches up on a visibility change that happens
 * while resumed. pendingShow is true between onResume and onPause. presenterPaused is set true
 * when tracking starts and false when pausePresenter stops it.
 */
package app.ui.missedconsultation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.auth.presenter.AuthActivity;
import app.di6.AppComponent;
import app.ui.base2.MissedConsultationNotificationView2;
import notification.view.NotificationView;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.garvavo.core.entity.SessionSummary;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public abstract class MissedConsultationDialog extends AuthActivity implements MissedConsultationNotificationView2 {

    public MissedConsultationPresenter presenter2;
    public AlertDialog dialog;
    public boolean visibleToUser = true;
    public boolean presenterPaused = false;
    public boolean pendingShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter2 field is injected here. This must happen before onResume, because
        // resumePresenter calls into it.
        MedicineApplication.getComponentInstance()
                .createUiComponent(new AppComponent(this))
                .injectMissedConsultationPresenter(presenter2);
    }

    public final void pausePresenter() {
        if (visibleToUser) {
            presenter2.stopTracking();
            presenterPaused = false;
        }
        // Cleared even while hidden, so becoming visible after onPause does not restart tracking.
        pendingShow = false;
    }

    public final NotificationView createDialogView(SessionSummary summary, String drProfileImage) {
        NotificationView view = new NotificationView(this);
        view.setImageUrl(drProfileImage);
        view.setNotification(summary);
        view.setStartButtonListener(this::onStartClicked);
        view.setCancelListener(this::onCancelClicked);
        return view;
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void onStartClicked(View v) {
        dismissDialog();
        presenter2.onStartRedirect();
    }

    public final void onCancelClicked(View v) {
        dismissDialog();
        presenter2.onMissedDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePresenter();
    }

    /**
     * Example: the activity is hidden while resumed, so pendingShow is true, and is then shown
     * again, which starts tracking. Hiding it after tracking started stops tracking. With
     * pendingShow false, becoming visible does nothing until the next onResume.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
        if (!visibleToUser && presenterPaused) {
            presenter2.stopTracking();
        } else if (visibleToUser && pendingShow) {
            presenter2.startTracking();
            presenterPaused = true;
        }
    }

    public final void resumePresenter() {
        if (visibleToUser) {
            presenter2.startTracking();
            presenterPaused = true;
        }
        pendingShow = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePresenter();
    }

    @Override
    public void showMissedConsultationNotification(SessionSummary summary, String drProfileImage) {
        // Any earlier dialog is dismissed and dropped first, so at most one notice is on screen.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        NotificationView dialogView = createDialogView(summary, drProfileImage);
        builder.setView(dialogView);
        // Not cancellable, so the dialog closes only through the start or cancel buttons, and each
        // of those also tells the presenter.
        builder.setCancelable(false);
        dialog = builder.create();

        getDialogDelegate().showDialogSafely(dialog);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 643 are handled. A null Intent passes null extras, and the
        // presenter still routes by resultCode.
        if (requestCode == 643) {
            String subscriptionId = null;
            GarvavoTaxonomy taxonomyFromCore = null;
            if (data != null) {
                subscriptionId = data.getStringExtra("EXTRA_SUBSCRIPTION_ID");
                taxonomyFromCore = data.getParcelableExtra("EXTRA_TAXONOMY");
            }
            presenter2.handleRouterAction(resultCode, subscriptionId, taxonomyFromCore);
        }
    }
}
