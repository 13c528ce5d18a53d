/*
 * Moxy view state for the cancel dialog that records each view call as a command and forwards it
 * to any attached views. Every method builds a command holding its arguments and passes it to
 * mViewCommands.beforeApply, where the command's strategy decides how it is queued. The method
 * then calls each attached view and finally afterApply. With no view attached, the method returns
 * right after beforeApply, so the queued commands are what Moxy replays to a view that attaches
 * later.
 */
package app.subscription.cancel2;

import app.models.parcel.OrderItem;
import ru.yandex.med.kit.ui.base.Callback2;

import java.util.List;

public class SubscriptionCancelViewState extends com.arellomobile.mvp.viewstate.MvpViewState<SubscriptionCancelView> implements SubscriptionCancelView {

    @Override
    public void showHeader(String title, String subtitle) {
        ShowHeaderCommand command = new ShowHeaderCommand(title, subtitle);
        mViewCommands.beforeApply(command);

        // Returning early skips afterApply, so any strategy step that runs after a command has
        // been shown does not run while no view is attached.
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

    /**
     * This overload and the two-argument showError both use the tag "showError".
     */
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
        // The presenter calls this with true before the cancel request and with false on either
        // result.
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

    /**
     * The command classes are non-static inner classes, so each instance keeps a reference to this
     * view state as well as its arguments.
     */
    public class ShowErrorWithActionCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final Throwable error;
        public final Callback2 action;

        public ShowErrorWithActionCommand(Throwable throwable, Callback2 retryAction) {
            // This command is queued under OneShotStrategy with the tag "showError", the same tag
            // ShowErrorCommand uses.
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
        /**
         * The command stores the caller's list reference rather than a copy, so later changes to
         * that list appear when the command is replayed.
         */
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
            // The tag is "showLabelsData" rather than the method name, so anything that matches
            // commands by tag sees the header under that name.
            super("showLabelsData", strategy.StateStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(SubscriptionCancelView v) {
            v.showHeader(title, subtitle);
        }
    }

    /**
     * This belongs to the base view contract, not to SubscriptionCancelView's own two methods.
     */
    @Override
    public void showErrorWithRetryFunc(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionCancelView view : mViews) {
            view.showErrorWithRetryFunc(error, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithRetryFuncCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            // This command uses ErrorStateStrategy, unlike the two showError commands.
            super("showErrorWithRetryFunc", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(SubscriptionCancelView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionCancelView view : mViews) {
            view.showMessage(title, message, callback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final String title;
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageWithTitleCommand(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            // With Moxy's AddToEndSingleStrategy, earlier commands of this kind are dropped and
            // the new one is placed at the end, so a replay shows only the latest titled message.
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(SubscriptionCancelView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showMessage(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionCancelView view : mViews) {
            view.showMessage(message, callback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<SubscriptionCancelView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            // Uses the same strategy and "showMessage" tag as the titled variant, but is a
            // separate command class.
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(SubscriptionCancelView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
