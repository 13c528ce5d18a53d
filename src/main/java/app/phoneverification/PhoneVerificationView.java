/*
 * View contract the presenter drives; progress and generic error display come from ProgressView.
 */
package app.phoneverification;

import ru.yandex.med.kit.ui.base.ProgressView;

public interface PhoneVerificationView extends ProgressView {

    void showResendButton();

    void showRemainingTime(long remainingTime);

    void showWrongCodeError();

    void showCode(String code);
}
