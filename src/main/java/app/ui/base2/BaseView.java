package app.ui.base2;

import moxy.MvpView;
import ru.yandex.med.kit.ui.base.Callback2;

public interface BaseView extends MvpView {
    /**
     * Show error without any callbacks
     */
    void showError(Throwable ex);

    /** Show error with callback which to be invoked on 'retry' action */
    void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback);

    /** Common functionality of showing message found here! */
    void showMessage(String title, String message, Callback2 callback);

    /**
     * Show common progress indicator
     *
     * @param inProgress is task in progress flag
     */
    void showProgress(boolean inProgress);

    /** Show message with action after */
    void showMessage(String message, Callback2 callback);

    /**
     * BaseActivity.showError(ex) passes null here, which means no retry action.
     */
    void showError(Throwable ex, Callback2 retryCallback);
}
