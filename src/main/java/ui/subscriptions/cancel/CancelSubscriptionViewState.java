/*
 * Moxy view state for the cancel screen. Each view method wraps its arguments in a command, hands
 * it to viewCommands.beforeApply so the command's strategy can store it, calls the same method on
 * every attached view, then calls afterApply. Stored commands are what a view attaching later
 * receives, so the strategy class given to each command decides what survives while no view is
 * attached. Each command's apply only repeats the original call on the view it is given.
 */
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

    /**
     * Built with SkipStrategy, which keeps no copy for replay, so an error shown this way reaches
     * only the views attached at the time of the call.
     */
    public class ShowErrorCommand extends ViewCommand<CancelSubscriptionActivityView> {
        public final Throwable e;

        public ShowErrorCommand(Throwable t) {
            super("showError", SkipStrategy.class);
            this.e = t;
        }

        @Override
        public void apply(CancelSubscriptionActivityView value) {
            value.showError(this.e);
        }
    }

    @Override
    public void showError(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        // Unlike the one-argument showError, this returns early when no view is attached and skips
        // afterApply, so what is kept for later views depends only on ErrorStateStrategy's
        // handling of beforeApply.
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (CancelSubscriptionActivityView view : views) {
            view.showError(error, retryCallback);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the tag showError with ShowErrorCommand but uses a different strategy class, and
     * carries the retry callback so a replay passes the same callback to the view.
     */
    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionActivityView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CancelSubscriptionActivityView mvpView) {
            mvpView.showError(error, retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        // Same flow as showError with a callback, but the command uses its own tag,
        // showErrorWithRetryFunc.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (CancelSubscriptionActivityView view : views) {
            view.showErrorWithRetryFunc(error, retryCallback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionActivityView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithRetryFuncCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showErrorWithRetryFunc", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CancelSubscriptionActivityView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        // Title, message and callback travel together in one command, so a replay shows the
        // message with the callback it was first given.
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (CancelSubscriptionActivityView view : views) {
            view.showMessage(title, message, callback);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy: a new command removes a stored one of the same class and goes
     * to the end of the queue, so a view attaching later gets only the latest titled message.
     */
    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionActivityView> {
        public final String title;
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageWithTitleCommand(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(CancelSubscriptionActivityView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // Example: showProgress(true) then showProgress(false) with no view attached leaves one
        // stored ShowProgressCommand holding false, so a view that attaches later sees progress
        // off.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (CancelSubscriptionActivityView view : views) {
            view.showProgress(inProgress);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionActivityView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(CancelSubscriptionActivityView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    @Override
    public void showMessage(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (CancelSubscriptionActivityView view : views) {
            view.showMessage(message, callback);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the tag showMessage with ShowMessageWithTitleCommand but is a separate class, so
     * under AddToEndSingleStrategy a stored titled message and an untitled one can both be kept
     * and replayed in order.
     */
    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionActivityView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(CancelSubscriptionActivityView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
