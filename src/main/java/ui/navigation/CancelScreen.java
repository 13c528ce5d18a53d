/*
 * Turns reconnection outcomes into either an activity result or a new screen. Connection and error
 * events end the activity through finishWithResult(), which hands the code to the ResultCallback
 * when the activity is the root of its task and calls setResult() otherwise. A doctor change puts
 * in a fresh DoctorChatFragment, and a started session opens CancelActivity for a result.
 */
package ui.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.presentation.DoctorChatFragment;

import app.sdk.ResultCallback;

import ui.reconnect.ReconnectListener;

import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.ui.cancel.CancelActivity;

/**
 * Cancel screen.
 *
 */
public class CancelScreen extends FragmentNavigator implements ReconnectListener {

    public final ResultCallback router;

    public CancelScreen(@NonNull AppCompatActivity activity, @IdRes int containerId,
                        @NonNull ResultCallback router) {
        super(activity, containerId);
        this.router = router;
    }

    private void finishWithCode(int resultCode) {
        finishWithResult(resultCode, null);
    }

    /**
     * In the task-root branch only the code reaches router.onResult and the data is dropped; e.g.
     * onErrorMessage("abc") in a root activity delivers 10000001 without the EXTRA_SUBSCRIPTION_ID
     * extra. finish() runs in both branches.
     */
    private void finishWithResult(int resultCode, Intent data) {
        final Activity activity = getActivity();
        if (activity.isTaskRoot()) {
            router.onResult(resultCode);
        } else {
            activity.setResult(resultCode, data);
        }
        activity.finish();
    }

    @Override
    public void onConnectionChanged(boolean success) {
        // success gives 10000000 and failure 10000003, both without data.
        finishWithCode(success
                ? 10000000 : 10000003);
    }

    @Override
    public void onDoctorChanged(CallRequest callRequest) {
        // Clears the navigator's back stack before adding the doctor chat fragment built from the
        // new call request.
        clearBackStack();
        final Fragment fragment = DoctorChatFragment.newInstance(callRequest);
        addFragment(fragment, false);
    }

    @Override
    public void onErrorMessage(String messageResponseId) {
        final int resultCode = 10000001;
        final Intent data = new Intent().putExtra("EXTRA_SUBSCRIPTION_ID",
                messageResponseId);
        finishWithResult(resultCode, data);
    }

    @Override
    public void onSessionStarted(Session session) {
        final Activity activity = getActivity();
        // The third argument is true only when the session has a doctor; CLEAR_TOP reuses a
        // CancelActivity already in the task by closing the activities above it, and the result
        // returns to the current fragment under request code 4565.
        final Intent intent = CancelActivity.newIntent(activity, session, session.getDoctor() != null, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getCurrentFragment().startActivityForResult(intent, 4565);
    }
}
