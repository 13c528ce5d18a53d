/*
 * Moxy view state for the popup: showViewData is wrapped in a command, queued, and applied to each
 * attached view, so a view attached later gets the latest data replayed.
 */
package inbox.notification.popup;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Iterator;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

public class InboxNotificationPopupViewState
    extends MvpViewState<InboxNotificationPopupView>
    implements InboxNotificationPopupView
{

    @Override
    public void showViewData(InboxNotificationViewData data)
    {
        ShowViewDataCommand command = new ShowViewDataCommand(data);
        // The command is queued before the empty check, so it is kept for replay even when no view
        // is attached.
        viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty())
        {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext())
        {
            InboxNotificationPopupView v = (InboxNotificationPopupView) iterator.next();
            v.showViewData(data);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowViewDataCommand extends ViewCommand<InboxNotificationPopupView>
    {

        public final InboxNotificationViewData data;

        public ShowViewDataCommand(InboxNotificationViewData data)
        {
            // AddToEndSingleStrategy keeps only the latest showViewData command in the queue.
            super("showViewData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(InboxNotificationPopupView view)
        {
            view.showViewData(data);
        }
    }
}
