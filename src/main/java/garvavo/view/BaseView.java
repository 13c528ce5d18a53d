/*
 * Base screen contract that CallView extends: a progress toggle and three error displays, one
 * plain, one with a single callback, and one with negative and positive callbacks.
 */
package garvavo.view;

import androidx.annotation.NonNull;

import moxy.MvpView;
import ru.yandex.med.kit.ui.base.Callback2;

public interface BaseView extends MvpView {
    void showProgress(boolean show);

    void showError(@NonNull Throwable error);

    void showErrorWithButtons(@NonNull Throwable error, @NonNull Callback2 negativeCallback2, @NonNull Callback2 positiveCallback2);

    void showError(@NonNull Throwable error, @NonNull Callback2 callback2);
}
