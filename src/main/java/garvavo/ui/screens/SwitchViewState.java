/*
 * Moxy view state for SwitchView. setSwitchChecked records a command and then forwards the value
 * to every attached view, so a view that attaches later still gets the last value.
 */
package garvavo.ui.screens;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class SwitchViewState extends MvpViewState<SwitchView> implements SwitchView {
    @Override
    public void setSwitchChecked(boolean value) {
        ShowSwitchCheckedCommand command = new ShowSwitchCheckedCommand(value);
        // viewCommands.beforeApply receives the command even when no view is attached.
        viewCommands.beforeApply(command);
        // With no view attached, the command stays recorded and nothing else happens.
        if (views == null || views.isEmpty()) {
            return;
        }
        for (SwitchView view : views) {
            view.setSwitchChecked(value);
        }
        // Runs only when at least one view received the value.
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command with this tag, so a view that attaches
     * later is given just the last value, not the full history.
     */
    public class ShowSwitchCheckedCommand extends ViewCommand<SwitchView> {
        public final boolean checked;

        public ShowSwitchCheckedCommand(boolean value) {
            // Tag "showSwitchChecked" with strategy class AddToEndSingleStrategy.
            super("showSwitchChecked", AddToEndSingleStrategy.class);
            this.checked = value;
        }

        @Override
        public void apply(SwitchView viewState) {
            viewState.setSwitchChecked(checked);
        }
    }
}
