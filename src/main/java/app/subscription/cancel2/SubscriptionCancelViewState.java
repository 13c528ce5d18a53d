package app.subscription.cancel2;

import app.models.parcel.OrderItem;
import ru.yandex.med.kit.ui.base.Callback2;

import java.util.List;

/**
 * Forwards each call to every attached view. StateStrategy commands are replayed to views that
 * attach later; OneShotStrategy commands are not.
 */
public class SubscriptionCancelViewState extends com.arellomobile.mvp.viewstate.MvpViewState<SubscriptionCancelView> implements SubscriptionCancelView {

    @Override
    public void showHeader(String title, String subtitle) {
        ShowHeaderCommand command = new ShowHeaderCommand(title, subtitle);
        // The command goes to the queue before the view check, so a call made while no view is
        // attached still reaches the queue.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (SubscriptionCancelView v : mViews) {
            v.showHeader(title, subtitle);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showReasons(List<OrderItem> items) {
        ShowReasonsCommand command = new ShowReasonsCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (SubscriptionCancelView v : mViews) {
            v.showReasons(items);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (SubscriptionCancelView v : mViews) {
            v.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (SubscriptionCancelView v : mViews) {
            v.showProgress(visible);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable, Callback2 retryAction) {
        ShowErrorWithActionCommand command = new ShowErrorWithActionCommand(throwable, retryAction);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (SubscriptionCancelView v : mViews) {
            v.showError(throwable, retryAction);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithActionCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final Throwable error;
        public final Callback2 action;

        public ShowErrorWithActionCommand(Throwable throwable, Callback2 retryAction) {
            // Uses the same "showError" tag as ShowErrorCommand.
            super("showError", strategy.OneShotStrategy.class);
            this.error = throwable;
            this.action = retryAction;
        }

        @Override
        public void apply(SubscriptionCancelView v) {
            v.showError(error, action);
        }
    }

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", strategy.StateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SubscriptionCancelView v) {
            v.showProgress(visible);
        }
    }

    public class ShowErrorCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", strategy.OneShotStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SubscriptionCancelView v) {
            v.showError(error);
        }
    }

    public class ShowReasonsCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final List<OrderItem> items;

        public ShowReasonsCommand(List<OrderItem> items) {
            super("showReasons", strategy.StateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SubscriptionCancelView v) {
            v.showReasons(items);
        }
    }

    public class ShowHeaderCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final String title;
        public final String subtitle;

        public ShowHeaderCommand(String title, String subtitle) {
            // The tag differs from the method name, and commands are told apart by this tag.
            super("showLabelsData", strategy.StateStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(SubscriptionCancelView v) {
            v.showHeader(title, subtitle);
        }
    }
}
