/*
 * Base activity that routes the ProgressView calls, error display and progress toggling, to one
 * lazily created DialogDelegate. It also sets light status and navigation bar appearance when
 * created.
 */
package ru.yandex.med.kit.ui.base;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.mvp.MvpActivity;

public abstract class BaseActivity extends MvpActivity implements ProgressView {

    public DialogDelegate dialogDelegate2;

    @NonNull
    public DialogDelegate getDialogDelegate() {
        // The delegate is created on first use, so it is bound to this activity only once a dialog
        // is actually needed.
        if (dialogDelegate2 == null) {
            dialogDelegate2 = new DialogDelegate(this);
        }
        return dialogDelegate2;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarAppearance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getDialogDelegate never returns null and creates a delegate if needed, so this always
        // calls dismissProgress, which does nothing when no progress dialog exists.
        if (getDialogDelegate() != null) {
            getDialogDelegate().dismissProgress();
        }
    }

    public final void setupStatusBarAppearance() {
        final Window window = getWindow();
        final WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        // Light appearance makes the system bar icons dark, for use on light backgrounds.
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }
    }

    @Override
    public void showError(@NonNull final Throwable error) {
        getDialogDelegate().showError(error);
    }

    @Override
    public void showProgress(final boolean progress) {
        getDialogDelegate().setProgressVisible(progress);
    }
}
