/*
 * Moxy view state for the debug menu: each showMenu call is recorded as a command and forwarded to
 * the attached views, so views attaching later can be replayed the same list.
 */
package app.debug.ui;

import moxy.viewstate.strategy.AddToEndStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.ui.debug.DebugFeature;

public class DebugMenuViewState extends MvpViewState<DebugMenuView> implements DebugMenuView
{
    @Override
    public void showMenu(DebugFeature[] debugList)
    {
        ShowMenuCommand showMenuCommand = new ShowMenuCommand(debugList);
        viewCommands.beforeApply(showMenuCommand);
        // With no attached view the command stays queued; afterApply runs only once views have
        // received it.
        if (views != null && !views.isEmpty()) {
            for (DebugMenuView view : views) {
                view.showMenu(debugList);
            }
            viewCommands.afterApply(showMenuCommand);
        }
    }

    public class ShowMenuCommand extends ViewCommand<DebugMenuView>
    {
        public final DebugFeature[] features;

        public ShowMenuCommand(DebugFeature[] debugList)
        {
            // AddToEndStrategy appends each call to the queue rather than replacing earlier ones.
            super("showMenu", AddToEndStrategy.class);
            features = debugList;
        }

        @Override
        public void apply(DebugMenuView debugMenuView)
        {
            debugMenuView.showMenu(features);
        }
    }
}
