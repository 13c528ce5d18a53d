/*
 * Base activity shared by the app's screens: it installs the fragment factory before state is
 * restored, sets light system bars and the task-switcher label, icon and colour, and tracks
 * whether it is resumed. Back presses go first to a BaseFragment in the container, and activity
 * results reach every fragment of the support manager. Errors, messages and progress all go
 * through one DialogDelegate; the message overloads funnel into one private method that sets
 * button text and cancelability.
 */
package app.ui.base2;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.core.content.ContextCompat;
import app.mvp.MvpActivity;
import app.navigation.BaseNavigator;
import app.res.ColorIds;
import app.res.MiscIds;
import app.res.StringIds;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.DialogDelegate;
import app.util2.AppUtils;
import app.util2.NetworkErrors;

public abstract class BaseActivity extends MvpActivity implements BaseView {

    private static final String TAG = "a";

    /**
     * Created with the activity itself at construction time and kept for its whole life, so every
     * dialog this activity shows shares one delegate.
     */
    private final DialogDelegate dialogDelegate = new DialogDelegate(this);
    /**
     * True only between onResume and onPause; read through isActivityResumed.
     */
    private boolean resumed;

    /**
     * set icon and title for activity in tasks switcher and tasks screen
     */
    private void initTaskDescription() {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), MiscIds.miscDefault);
        setTaskDescription(new ActivityManager
                .TaskDescription(getString(StringIds.taskLabel),
                icon, ContextCompat.getColor(this, ColorIds.taskColor)));
    }


    private void setupStatusBarAppearance() {
        Window window = getWindow();
        final WindowInsetsControllerCompat windowInsetsCompat = WindowCompat.getInsetsController(window, window.getDecorView());

        // Light appearance makes the system draw dark icons in the status and navigation bars.
        if (windowInsetsCompat != null) {
            windowInsetsCompat.setAppearanceLightStatusBars(true);
            windowInsetsCompat.setAppearanceLightNavigationBars(true);
        }
    }

    private void showProgressBar(boolean show, int progressMessageResId) {
        showProgressBar(show, getString(progressMessageResId));
    }

    private void showProgressBar(boolean show, String progressMessage) {
        dialogDelegate.showProgressMessage(show, progressMessage);
    }

    /**
     * @return fragment shown in the fragment container
     */
    public Fragment getCurrentFragment() {
        // Looks up the fragment by the navigator's container id, so it returns null when nothing
        // is in that container.
        return getSupportFragmentManager().findFragmentById(BaseNavigator.FRAGMENT_CONTAINER_ID);
    }

    public final boolean isActivityResumed() {
        return resumed;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists only fragments added directly to this manager, so nested child
        // fragments are not reached by this loop.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        final Fragment fragment = getCurrentFragment();
        // Only a BaseFragment can consume the press; any other fragment, or none, falls through to
        // the default back handling.
        if (fragment != null && fragment instanceof BaseFragment) {
            final BaseFragment baseFragment = (BaseFragment) fragment;
            if (baseFragment.consumesBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The factory must be set before super.onCreate, because that call recreates saved
        // fragments and they need the factory to be instantiated.
        getSupportFragmentManager().setFragmentFactory(
                MedicineApplication.getComponentInstance().createRsService()
        );
        super.onCreate(savedInstanceState);
        setupStatusBarAppearance();
        initTaskDescription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still open so it does not outlive the activity.
        dialogDelegate.dismissProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void showError(Throwable ex) {
        showError(ex, null);
    }

    @Override
    public void showError(Throwable ex, final Callback2 retryCallback) {
        dialogDelegate.showErrorDialog(ex, retryCallback);
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, final Callback2 retryCallback) {
        // Connection errors get a retry dialog. Otherwise the result of AppUtils.returnsTrue()
        // picks the dialog: true shows only the error title string, false shows that title with
        // ex.getMessage() as its text; both keep the retry callback.
        if (NetworkErrors.isConnectionError(ex)) {
            dialogDelegate.showErrorWithRetry(ex, retryCallback);
        } else {
            if (AppUtils.returnsTrue()) {
                dialogDelegate.showMessageWithCallback(
                        getString(StringIds.errorTitle),
                        retryCallback
                );
            } else {
                dialogDelegate.showTitledMessageWithCallback(
                        getString(StringIds.errorTitle),
                        ex.getMessage(),
                        retryCallback
                );
            }
        }
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    public void showMessage(String message) {
        showMessage(message, null);
    }

    public void showMessageWithTitle(int titleResId, int messageResId) {
        showMessage(getString(titleResId), getString(messageResId), null);
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        // Passes a null title to the private showMessage; for example showMessage(resId) ends here
        // with callback null and then gets the OK button text.
        String title = null;
        showMessage(title, message, callback);
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        showMessage(title, message, getString(StringIds.okButton), callback);
    }

    @Override
    public void showProgress(boolean inProgress) {
        showProgressBar(inProgress, StringIds.progressMessage);
    }

    public void showRetryMessage(String title, String message, Callback2 retryCallback) {
        showMessage(title, message, getString(StringIds.retryButton), retryCallback);
    }

    private void showMessage(String title, String message,
                             String buttonText,
                             Callback2 callback) {
        // A dialog is cancelable only without a callback; for example showRetryMessage(t, m, cb)
        // passes the retry button text and isCancelable false.
        final boolean isCancelable = (callback == null);
        dialogDelegate.showDialogWithCancel(title, message, callback, buttonText, isCancelable);
    }

    public DialogDelegate getDialogDelegate() {
        return dialogDelegate;
    }
}
