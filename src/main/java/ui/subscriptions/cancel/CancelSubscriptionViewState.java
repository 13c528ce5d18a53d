package ui.subscriptions.cancel;

import moxy.viewstate.strategy.SkipStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class CancelSubscriptionViewState extends MvpViewState<CancelSubscriptionActivityView> implements CancelSubscriptionActivityView {

    @Override
    public void showError(final Throwable throwable) {
        CancelSubscriptionViewState.ShowErrorCommand command = new CancelSubscriptionViewState.ShowErrorCommand(throwable);
        // The command goes to viewCommands first, whether or not any view is attached.
        this.viewCommands.beforeApply(command);
        // With no view attached, nothing is shown now and the second viewCommands call is
        // skipped.
        if (this.views != null && !this.views.isEmpty()) {
            for (CancelSubscriptionActivityView view : this.views) {
                view.showError(throwable);
            }

            this.viewCommands.afterApply(command);
        }

    }

    public class ShowErrorCommand extends ViewCommand<CancelSubscriptionActivityView> {
        public final Throwable e;

        public ShowErrorCommand(Throwable t) {
            super("showError", SkipStrategy.class);
            this.e = t;
        }

        /**
         * Replays the captured throwable on the given view.
         */
        @Override
        public void apply(CancelSubscriptionActivityView value) {
            value.showError(this.e);
        }
    }
}
