/*
 * Declares the screen actions the cancel presenter drives: closing, the loading flag, messages,
 * and the survey, confirmation and reason dialogs. Each confirmation takes two Callback2 handlers,
 * one to end the session and one to back out.
 */
package app.cancel;

import java.util.List;

import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;

public interface CancelNavigator {
    void cancel();

    void setLoading(boolean value);

    void openSessionDialog(Session session);

    void showMessage(String message);

    void showSessionInfo(Session session);

    void showSurvey(Session session, List<CartItem> reasons, boolean isForced);

    void showCancelConfirmation(Callback2 onEndSession, Callback2 onCancel);

    /**
     * Like showCancelConfirmation, but it also receives the contact phone and email.
     */
    void showPlatformCancelConfirmation(String phone, String email,
                                        Callback2 onEndSession, Callback2 onCancel);

    void showCancelDialog(Session session, String positiveText, String cancelText, List<CartItem> reasons);

    void showToast(String message);

    void dismissProgress();
}
