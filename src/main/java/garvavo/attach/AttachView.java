/*
 * View contract for the attach screen. AttachViewState and AttachFragment implement it, and the
 * presenter issues its error and progress calls.
 */
package garvavo.attach;

import androidx.annotation.NonNull;

import garvavo.view.BaseView;

import ru.yandex.med.kit.ui.base.Callback2;

public interface AttachView extends BaseView {

    void showNotSupportFileError();

    void showBigFileError();

    @Override
    void showError(@NonNull Throwable error);

    @Override
    void showError(@NonNull Throwable error, @NonNull Callback2 callback);
}
