/*
 * Moxy view contract for showing a missed-consultation notice for a session summary with text.
 */
package app.ui.base2;

import moxy.MvpView;
import ru.yandex.garvavo.core.entity.SessionSummary;

public interface MissedConsultationNotificationView2 extends MvpView {
    void showMissedConsultationNotification(SessionSummary sessionSummary, String text);
}
