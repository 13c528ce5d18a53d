package ui.subscriptions.cancel;

import moxy.viewstate.strategy.SkipStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class CancelSubscriptionViewState extends MvpViewState<CancelSubscriptionActivityView> implements CancelSubscriptionActivityView {

    @Override
    public void showError(final Throwable throwable) {
        CancelSubscriptionViewState.ShowErrorCommand command = new CancelSubscriptionViewState.ShowErrorCommand(throwable);
        // The command goes to mViewCommands first, whether or not any view is attached.
        this.mViewCommands.b(command);
        // With no view attached, nothing is shown now and the second mViewCommands call is
        // skipped.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CancelSubscriptionActivityView view : this.mViews) {
                view.showError(throwable);
            }

            this.mViewCommands.a(command);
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
