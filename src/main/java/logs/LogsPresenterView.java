/*
 * Stands between LogsPresenter and its attached views. Each LogsView method wraps its arguments in
 * a command and records it in the command queue. It then forwards the call to every attached view
 * and finally marks the command as applied. The strategy class passed to each command controls how
 * the queue keeps it for views that attach later, and the command's apply method replays the same
 * call on them.
 */
package logs;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import ru.yandex.med.kit.ui.base.Callback2;

import strategy.ContentStrategy;
import strategy.ProgressStrategy;

public class LogsPresenterView extends MvpViewState<LogsView> implements LogsView {

    @Override
    public void showLogs(List<LogItem> logs) {
        // The command keeps the list by reference, so a replay shows the same list object.
        ShowLogsCommand command = new ShowLogsCommand(logs);
        // beforeApply records the command before any view sees it, so a view that attaches later
        // can still receive it from the queue.
        viewCommands.beforeApply(command);
        // With no view attached the method stops after the first viewCommands step, so the second
        // step is skipped and nothing is shown now.
        if (views == null || views.isEmpty()) {
            return;
        }
        // Every attached view gets the call directly; the queue is not replayed here.
        for (LogsView item : views) {
            item.showLogs(logs);
        }
        // afterApply lets the strategy update the queue once all current views have been served.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        // As in showLogs, with no view attached the error is only recorded by beforeApply.
        if (views == null || views.isEmpty()) {
            return;
        }
        for (LogsView item : views) {
            item.showError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean progress) {
        // Progress uses ProgressStrategy, separate from the ContentStrategy used for logs, errors
        // and messages.
        ShowProgressCommand command = new ShowProgressCommand(progress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (LogsView item : views) {
            item.showProgress(progress);
        }
        viewCommands.afterApply(command);
    }

    /**
     * This is an inner, non-static class, so each command also holds a reference to this view
     * state.
     */
    public class ShowLogsCommand extends ViewCommand<LogsView> {
        public final List<LogItem> logs;

        public ShowLogsCommand(List<LogItem> logs) {
            // The queue's strategy uses the name and strategy class passed here when it handles
            // this command.
            super("showLogs", ContentStrategy.class);
            this.logs = logs;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showLogs(logs);
        }
    }

    public class ShowProgressCommand extends ViewCommand<LogsView> {
        public final boolean progress;

        public ShowProgressCommand(boolean progress) {
            super("showProgress", ProgressStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    public class ShowErrorCommand extends ViewCommand<LogsView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            // This shares ContentStrategy with showLogs, so errors and log lists fall under the
            // same strategy.
            super("showError", ContentStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Throwable error, Callback2 retryCallback) {
        // This overload adds a retry callback and has its own command class, but it records the
        // same showError name.
        ShowErrorWithActionCommand command = new ShowErrorWithActionCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (LogsView item : views) {
            item.showError(error, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithActionCommand extends ViewCommand<LogsView> {
        public final Throwable error;
        /**
         * The command holds the callback, so a replay to a later view still carries it.
         */
        public final Callback2 retryCallback;

        public ShowErrorWithActionCommand(Throwable error, Callback2 retryCallback) {
            super("showError", ContentStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showError(error, retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable error, Callback2 retryCallback) {
        // Same flow as the other methods, with its own command, so a replay calls
        // showErrorWithRetryFunc.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (LogsView item : views) {
            item.showErrorWithRetryFunc(error, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<LogsView> {
        public final Throwable error;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", ContentStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // This is the three-argument showMessage. Its command also holds the title, so a replay
        // uses the same overload.
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (LogsView item : views) {
            item.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageWithTitleCommand extends ViewCommand<LogsView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowMessageWithTitleCommand(String title, String message, Callback2 callback) {
            // Both showMessage commands share this name; each apply calls the overload that
            // matches the fields it holds.
            super("showMessage", ContentStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        // This is the two-argument overload, recorded and forwarded like the rest.
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (LogsView item : views) {
            item.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<LogsView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", ContentStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
