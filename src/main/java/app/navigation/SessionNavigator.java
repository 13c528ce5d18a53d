/*
 * Serves MissedConsultationRouter by restarting auth, reopening the taxonomy wizard, returning to
 * the main screen or launching the consultation SDK. The two SDK launches share request code 643
 * and the clear-top flag. A result handler therefore cannot tell them apart by code alone.
 */
package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.auth.presenter.AuthActivity;
import app.sdk.GarvavoSdk;
import app.ui.base2.BaseActivity;
import app.ui.missedconsultation.MissedConsultationRouter;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.garvavo.core.entity.Session;

public class SessionNavigator extends BaseNavigator
    implements MissedConsultationRouter {

    public SessionNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    /**
     * The host must be an AuthActivity or the cast throws; full auth starts with the default
     * source and the flags true and false.
     */
    @Override
    public void finishFlow() {
        ((AuthActivity) getActivity())
            .startAuthFull("default", true, false);
    }

    @Override
    public void openTaxonomy(@NonNull GarvavoTaxonomy taxonomy) {
        startActivitySafe(GarvavoWizardActivity.createTaxonomyIntent(getActivity(), taxonomy));
    }

    @Override
    public void openSession(@NonNull Session session) {
        Intent intent = new GarvavoSdk.Builder(getActivity())
            .setSession(session)
            .createIntent();
        // If the SDK activity is already in the task, the activities above it are closed rather
        // than a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResultSafe(intent, 643);
    }

    @Override
    public void openSubscription(String id) {
        startActivitySafe(
            MainActivity.createSubscriptionIntent(getActivity(), id, "garvavo"));
    }

    @Override
    public void goBack() {
        startActivitySafe(MainActivity.createClearTopIntent(getActivity()));
    }

    @Override
    public void showErrorCode(int resultCode) {
        // The result code is forwarded to the main screen unchanged.
        startActivitySafe(MainActivity.createGarvavoResultIntent(getActivity(), resultCode));
    }

    @Override
    public void startSession(@NonNull Session session) {
        // A follow-up session is built from the old one. It keeps the patient id as call id, the
        // media type, the service and the taxonomy, with the old session as parent and chat
        // enabled.
        Intent intent = new GarvavoSdk.Builder(getActivity())
            .setCallId(session.getPatient()
                .getId())
            .setMediaType(session.getSessionMediaType())
            .setParentSession(session)
            .setService(session.getService())
            .setTaxonomy(session.getTaxonomy())
            .setChatEnabled(true)
            .createIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResultSafe(intent, 643);
    }
}
