/*
 * Implements the consultation view for the promo code flow. Some callbacks put a promo code
 * fragment into the activity, others start auth, profile data or the main screen, and showMessage
 * copies its value to the clipboard. openFragment and replaceFragment take the same arguments but
 * build fragments from two different PromoCodeFragment classes, one through newInstance and one
 * through newInstanceWithState.
 */
package app.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import app.auth.presenter.AuthActivity;
import app.consultation.ConsultationView;
import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;
import app.ui.base2.BaseActivity;
import app.valronix.ClipboardWriter;

import promo.code.enter.PromoCodeFragment;

import result.TaskResult;

import promo.statemachine.ApplyCodeState;
import promo.statemachine.BaseState;

import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.ui.main.MainActivity;

public class MainRouter extends BaseNavigator implements ConsultationView {

    public MainRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void showDoctorInfo(NotificationPayload payload) {
        // The applied code is shown by the promo code screen in ApplyCodeState, in place of the
        // entry screen; the payload alone carries no referral share.
        TaskResult appliedCode = new TaskResult();
        appliedCode.setResult(new NotificationEnvelope(payload, null));
        // commitAllowingStateLoss lets the replace run even after the activity has saved its
        // state, but the change can then be lost if the activity is restored. The
        // "PROMO_CODE_APPLIED" tag lets the fragment be looked up again.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(FRAGMENT_CONTAINER_ID, promocode2.PromoCodeFragment.newInstance(appliedCode, ApplyCodeState.class, payload.message, false), "PROMO_CODE_APPLIED")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();
    }

    @Override
    public void showProgress() {
        // Requires an AuthActivity host; the simple auth flow is started with the "promo" source.
        AuthActivity activity = ((AuthActivity) getActivity());
        activity.startAuthSimple("promo");
    }

    @Override
    public void openFragment(TaskResult taskResult,
                             Class<? extends BaseState> state,
                             String productId, boolean idle) {
        this.showFragment(
                promocode2.PromoCodeFragment.newInstance(taskResult, state, productId, idle),
                false
        );
    }

    @Override
    public void hideProgress() {
        ProfileDataDescriptor.Params params = new ProfileDataDescriptor.Params(2);
        params.setProfileFields(ProfileDataDescriptor.defaultFields);
        final Intent intent =
                ProfileDataActivity.createIntent(getActivity(), params);
        // Started from the activity itself, so the result arrives in the activity's
        // onActivityResult under 1020. SubscriptionRouter.openProfileData uses the same params and
        // code.
        getActivity().startActivityForResult(intent, 1020);
    }

    @Override
    public void replaceFragment(TaskResult taskResult,
                                Class<? extends BaseState> state,
                                String productId, boolean idle) {
        // Unlike openFragment, this builds from the imported PromoCodeFragment through its
        // newInstanceWithState factory.
        this.showFragment(
                PromoCodeFragment.newInstanceWithState(taskResult, state, productId, idle),
                false
        );
    }

    @Override
    public void showContent() {
        Intent intent = MainActivity.createClearTopIntent(getActivity());
        startActivitySafe(intent);
    }

    @Override
    public void showMessage(String url) {
        new ClipboardWriter(getActivity()).accept(url);
    }

    /**
     * The empty body leaves the current screen unchanged when an empty state is reported.
     */
    @Override
    public void showEmptyState() {}
}
