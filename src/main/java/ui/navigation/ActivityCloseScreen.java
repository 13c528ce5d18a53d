/*
 * Navigator whose two actions both end the hosting activity: close() finishes it without setting a
 * result, while performPrimaryAction() first reports RESULT_OK.
 */
package ui.navigation;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.zaltevex.DoctorRouter;

import ru.yandex.med.kit.ui.base.FragmentNavigator;

/**
 * Screen for activity close action.
 *
 */
public class ActivityCloseScreen extends FragmentNavigator implements DoctorRouter {

    public ActivityCloseScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    /**
     * setResult must come before finish() for the caller to receive RESULT_OK; close() leaves the
     * default result, which Android reports as RESULT_CANCELED.
     */
    @Override
    public void performPrimaryAction() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
