/*
 * Moxy view state that turns each SetupView call into a command object and forwards it to every
 * attached view. Each method hands its command to viewCommands.beforeApply, which keeps it
 * according to CommandStrategy so apply can replay it to views attached later, then calls each
 * attached view directly and finishes with afterApply.
 */
package app.setup;

import moxy.viewstate.MvpViewState;

public class SetupViewState extends MvpViewState<SetupView> implements SetupView {

    @Override
    public void showMessage(String message) {
        SetupMessageCommand command = new SetupMessageCommand(message);
        viewCommands.beforeApply(command);

        // With no view attached the method returns after beforeApply, so the command is only kept
        // for replay and afterApply is not reached.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SetupView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clickifyPhone(String phoneNumber) {
        ClickifyPhoneNumberCommand command = new ClickifyPhoneNumberCommand(phoneNumber);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (SetupView view : views) {
            view.clickifyPhone(phoneNumber);
        }

        viewCommands.afterApply(command);
    }

    public class SetupMessageCommand extends moxy.viewstate.ViewCommand<SetupView> {
        public final String message;

        public SetupMessageCommand(String message) {
            // The tag and strategy class given to Moxy decide how this command is stored next to
            // other queued commands.
            super("setupMessage", strategy.CommandStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SetupView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ClickifyPhoneNumberCommand extends moxy.viewstate.ViewCommand<SetupView> {
        public final String phoneNumber;

        public ClickifyPhoneNumberCommand(String phoneNumber) {
            super("clickifyPhoneNumber", strategy.CommandStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(SetupView mvpView) {
            mvpView.clickifyPhone(this.phoneNumber);
        }
    }
}
