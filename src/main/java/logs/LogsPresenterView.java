package logs;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import strategy.ContentStrategy;
import strategy.ProgressStrategy;

/**
 * Relays each LogsView call to every attached view, wrapping it in a command whose apply can
 * replay it on a view later.
 */
public class LogsPresenterView extends MvpViewState<LogsView> implements LogsView {

    @Override
    public void showLogs(List<LogItem> logs) {
        ShowLogsCommand command = new ShowLogsCommand(logs);
        viewCommands.beforeApply(command);
        // With no view attached the method stops after the first viewCommands step, so the second
        // step is skipped and nothing is shown now.
        if (views == null || views.isEmpty()) {
            return;
        }
        for (LogsView item : views) {
            item.showLogs(logs);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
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

    public class ShowLogsCommand extends ViewCommand<LogsView> {
        public final List<LogItem> logs;

        public ShowLogsCommand(List<LogItem> logs) {
            // Shares ContentStrategy with showError, while showProgress uses ProgressStrategy.
            super("showLogs", ContentStrategy.class);
            // Keeps the caller's list itself, not a copy.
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
            // Progress has its own strategy, separate from logs and errors.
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
            super("showError", ContentStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showError(error);
        }
    }
}
