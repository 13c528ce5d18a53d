package app.caldalia;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import strategy.DialogCommandStrategy;
import strategy.ErrorCommandStrategy;

/**
 * Records each command before forwarding it, so a dialog requested while no view is attached can
 * still be replayed.
 */
public class CaldaLiaViewState extends MvpViewState<CaldaLiaView> implements CaldaLiaView {
    @Override
    public void showInfoDialog(String query) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(query);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (CaldaLiaView view : mViews) {
            view.showInfoDialog(query);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (CaldaLiaView view : mViews) {
            view.showError(throwable);
        }
        mViewCommands.afterApply(command);

    }

    public class ShowInfoDialogCommand extends ViewCommand<CaldaLiaView> {
        public final String query;

        public ShowInfoDialogCommand(String query) {
            // Uses DialogCommandStrategy, unlike the error command, which uses
            // ErrorCommandStrategy.
            super("showInfoDialog", DialogCommandStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(CaldaLiaView mvpView) {
            mvpView.showInfoDialog(query);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CaldaLiaView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", ErrorCommandStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CaldaLiaView mvpView) {
            mvpView.showError(throwable);
        }
    }
}
