/*
 * Moxy view state between PassportPresenter and its attached PassportView instances. Each method
 * wraps its call in a command, passes it to viewCommands.beforeApply, forwards the call to every
 * attached view and then calls afterApply. Both commands use SkipStrategy, so they reach only the
 * views attached at that moment and are not replayed to a view that attaches later.
 */
package ui.passport;

import moxy.viewstate.strategy.SkipStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import passport.session.TokenInfo;

public class PassportViewState extends MvpViewState<PassportView> implements PassportView {

    @Override
    public void showPassportData(TokenInfo tokenInfo) {
        ShowPassportDataCommand showPassportDataCommand
                = new ShowPassportDataCommand(tokenInfo);
        viewCommands.beforeApply(showPassportDataCommand);

        // With no view attached, the method returns before afterApply, and under SkipStrategy the
        // command is simply dropped.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (PassportView view : views) {
            view.showPassportData(tokenInfo);
        }

        viewCommands.afterApply(showPassportDataCommand);
    }

    public class ShowPassportDataCommand extends ViewCommand<PassportView> {
        /**
         * The token is captured at call time, so apply passes the same value the presenter sent.
         */
        public final TokenInfo passportData;

        public ShowPassportDataCommand(TokenInfo passportData) {
            super("showPassportData", SkipStrategy.class);
            this.passportData = passportData;
        }

        @Override
        public void apply(PassportView view) {
            view.showPassportData(passportData);
        }
    }

    @Override
    public void hidePassportData() {
        HidePassportDataCommand hidePassportDataCommand
                = new HidePassportDataCommand();
        viewCommands.beforeApply(hidePassportDataCommand);

        // Same early exit as in showPassportData: a hide sent while no view is attached is lost.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (PassportView view : views) {
            view.hidePassportData();
        }

        viewCommands.afterApply(hidePassportDataCommand);
    }

    /**
     * Carries no data; apply repeats hidePassportData on the given view.
     */
    public class HidePassportDataCommand extends ViewCommand<PassportView> {
        public HidePassportDataCommand() {
            super("hidePassportData", SkipStrategy.class);
        }

        @Override
        public void apply(PassportView view) {
            view.hidePassportData();
        }
    }
}
