/*
 * Base dialog fragment implementing BaseView: on create it passes a UI component built for the
 * host activity to setupComponent, and it sends errors, messages and progress to a DialogDelegate
 * created on first use. The host must be a BaseActivity, since the delegate and component are
 * built from it.
 */
package app.ui.base2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.di5.UiComponent;
import app.di6.AppComponent;
import app.mvp.MvpDialogFragment;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.kit.ui.base.DialogDelegate;

public class BaseDialogFragment extends MvpDialogFragment implements BaseView {

    public DialogDelegate dialogDelegate;

    private BaseActivity getBaseActivity() {
        // requireActivity throws when the fragment is not attached, and the cast fails when the
        // host is not a BaseActivity.
        return (BaseActivity) requireActivity();
    }

    @NonNull
    public DialogDelegate getDialogDelegate() {
        // Built lazily on first use, so a fragment that shows nothing never creates one.
        if (dialogDelegate == null) {
            dialogDelegate = new DialogDelegate(getBaseActivity());
        }
        return dialogDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupComponent(
                MedicineApplication.getComponentInstance().createUiComponent(
                        new AppComponent(getBaseActivity())
                )
        );
    }

    /**
     * to override for injecting the component
     */
    public void setupComponent(UiComponent uiComponent) {
    }

    @Override
    public void showError(Throwable throwable) {
        getDialogDelegate().showError(throwable);
    }

    @Override
    public void showProgress(boolean show) {
        getDialogDelegate().setProgressVisible(show);
    }

    @Override
    public void onDestroy() {
        // Checks the field instead of calling getDialogDelegate, so no delegate is created just to
        // be dismissed.
        if (dialogDelegate != null) {
            dialogDelegate.dismissProgress();
        }
        super.onDestroy();
    }

    @Override
    public void showError(Throwable throwable, ru.yandex.med.kit.ui.base.Callback2 callback) {
        getDialogDelegate().showErrorDialog(throwable, callback);
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        getDialogDelegate().showErrorWithRetry(ex, retryCallback);
    }

    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        // Unlike BaseActivity, titled messages go straight to the delegate with no button text or
        // cancelability chosen here.
        getDialogDelegate().showTitledMessageWithCallback(title, message, callback);
    }

    @Override
    public void showMessage(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        getDialogDelegate().showMessageWithCallback(message, callback);
    }
}
