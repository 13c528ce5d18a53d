/*
 * Moxy view state for MissedConsultationNotificationView2: each call becomes a
 * ShowNotificationCommand registered with viewCommands and, when views are attached, passed to
 * each of them.
 */
package app.ui.base2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.garvavo.core.entity.SessionSummary;
import strategy.CommandStrategy;

public class MissedConsultationNotificationView extends MvpViewState<MissedConsultationNotificationView2> implements MissedConsultationNotificationView2 {

    @Override
    public void showMissedConsultationNotification(SessionSummary consultation, String text) {
        ShowNotificationCommand command = new ShowNotificationCommand(consultation, text);
        // The command is registered before the attached-views check, so it is recorded even when
        // no view is attached.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (MissedConsultationNotificationView2 view : views) {
            view.showMissedConsultationNotification(consultation, text);
        }

        // afterApply runs only when at least one view was attached.
        viewCommands.afterApply(command);
    }

    public class ShowNotificationCommand extends ViewCommand<MissedConsultationNotificationView2> {

        public final SessionSummary consultation;
        public final String text;

        public ShowNotificationCommand(SessionSummary consultation, String text) {
            // The tag names the view method, and CommandStrategy is the strategy class the command
            // is handled with.
            super("showMissedConsultationNotification", CommandStrategy.class);
            this.consultation = consultation;
            this.text = text;
        }

        @Override
        public void apply(MissedConsultationNotificationView2 view) {
            view.showMissedConsultationNotification(consultation, text);
        }
    }
}
