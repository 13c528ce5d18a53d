/*
 * Hosts the cancel flow driven by CancelPresenter and answers a confirmation dialog through
 * ConfirmationListener. newIntent packs the session and two flags into the launch intent.
 * injectDependencies builds the Dagger graph around this activity, injects the presenter, and then
 * hands it the session and both flags read back from that intent. The Yes and No clicks of the
 * dialog go straight to the presenter, and back presses can be swallowed by the fragment on
 * screen.
 */
package ru.yandex.garvavo.ui.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import ui.mvp.CancelableView;
import ui.mvp.PermissionActivity;

import app.cancel.CancelPresenter;
import app.cancel.CancelView;

import app.di3.DaggerAppComponent;
import app.di3.GarvavoComponent;

import dialogs.ConfirmationListener;

import app.di4.AlarmModule;
import app.di4.CallSessionModule;

import app.res3.IdResources;

import ru.yandex.garvavo.core.entity.Session;

public class CancelActivity extends PermissionActivity implements CancelView, ConfirmationListener {

    private static final String SESSION_PARAM = "session_param";
    private static final String SESSION_STARTED_PARAM = "session_started_param";
    private static final String DIALOG_DISMISS_ENABLED = "dismiss_enabled";
    public CancelPresenter presenter;

    public static Intent newIntent(Context context, Session session, boolean started, boolean dismissEnabled) {
        return new Intent(context, CancelActivity.class)
                .putExtra(SESSION_PARAM, (Parcelable) session)
                .putExtra(SESSION_STARTED_PARAM, started)
                .putExtra(DIALOG_DISMISS_ENABLED, dismissEnabled);
    }

    @Override
    public void injectDependencies(GarvavoComponent garvavoComponent) {
        DaggerAppComponent.newBuilder()
                .garvavoComponent(garvavoComponent)
                .alarmModule(new AlarmModule(this))
                .callSessionModule(new CallSessionModule(IdResources.cancelContainerId, this))
                .build()
                .injectCancelPresenter(presenter);
        // The started flag becomes setAskForFeedback and dismissEnabled becomes setForced. A
        // missing started extra reads as false, and a missing dismiss extra reads as true.
        presenter.setSession(getIntent().getParcelableExtra(SESSION_PARAM));
        presenter.setAskForFeedback(getIntent().getBooleanExtra(SESSION_STARTED_PARAM, false));
        presenter.setForced(getIntent().getBooleanExtra(DIALOG_DISMISS_ENABLED, true));
    }

    @Override
    public void onNegativeClick() {
        presenter.onNoClicked();
    }

    @Override
    public void onBackPressed() {
        // The fragment in android.R.id.content decides. When it reports isCancelled(), the back
        // press stops here. With no fragment there, default back handling runs.
        final CancelableView cancelable = (CancelableView)
                getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (cancelable == null || !cancelable.isCancelled()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPositiveClick() {
        presenter.onYesClicked();
    }
}
