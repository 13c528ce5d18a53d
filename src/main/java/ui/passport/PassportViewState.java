package ui.passport;

import moxy.viewstate.strategy.SkipStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import passport.session.TokenInfo;

/**
 * beforeApply records each command so a view attached later can have it replayed. With no view
 * attached, the method returns early, the command stays recorded and afterApply is skipped.
 */
public class PassportViewState extends MvpViewState<PassportView> implements PassportView {

    @Override
    public void showPassportData(TokenInfo tokenInfo) {
        ShowPassportDataCommand showPassportDataCommand
                = new ShowPassportDataCommand(tokenInfo);
        mViewCommands.beforeApply(showPassportDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PassportView view : mViews) {
            view.showPassportData(tokenInfo);
        }

        mViewCommands.afterApply(showPassportDataCommand);
    }

    /**
     * The command carries the token, so a replay shows the same data.
     */
    public class ShowPassportDataCommand extends ViewCommand<PassportView> {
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
        mViewCommands.beforeApply(hidePassportDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PassportView view : mViews) {
            view.hidePassportData();
        }

        mViewCommands.afterApply(hidePassportDataCommand);
    }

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
