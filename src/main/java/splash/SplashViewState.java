/*
 * Moxy view state for SplashMvpView. Each view method wraps its arguments in a command, lets
 * viewCommands record it by the command's strategy, and forwards the call to every attached view.
 * Error commands use ErrorStateStrategy, while message and progress commands use
 * AddToEndSingleStrategy. A view attached later is replayed whatever viewCommands kept. Both
 * showError overloads share the tag "showError", and both showMessage overloads share
 * "showMessage", though each uses its own command class.
 */
package splash;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;

import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import strategy.ErrorStateStrategy;

public class SplashViewState extends MvpViewState<SplashMvpView> implements SplashMvpView {

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // viewCommands.beforeApply always runs with the command. viewCommands.afterApply runs only
        // after at least one attached view has been called.
        viewCommands.beforeApply(command);
        // views is read into a local once. A null or empty set means the command is only recorded
        // and nothing is shown now.
        Set<SplashMvpView> currentViews = views;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showError(error);
            }

            viewCommands.afterApply(command);
        }
    }

    /**
     * Kept for replay; apply repeats the same showError call with the stored throwable on a view
     * attached later.
     */
    public class ShowErrorCommand extends ViewCommand<SplashMvpView> {
        public final Throwable error;


        public ShowErrorCommand(Throwable error) {
            // The tag "showError" is shared with ShowErrorWithInfoCommand.
            super("showError", ErrorStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showError(error);
        }
    }


    @Override
    public void showError(Throwable error, Callback2 errorInfo) {
        // Same record-then-forward steps as showError(Throwable), with the callback stored in the
        // command so that a replay passes it too.
        ShowErrorWithInfoCommand command = new ShowErrorWithInfoCommand(error, errorInfo);
        viewCommands.beforeApply(command);
        Set<SplashMvpView> currentViews = views;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showError(error, errorInfo);
            }

            viewCommands.afterApply(command);
        }
    }

    public class ShowErrorWithInfoCommand extends ViewCommand<SplashMvpView> {
        public final Throwable error;
        public final Callback2 errorInfo;


        public ShowErrorWithInfoCommand(Throwable error, Callback2 errorInfo) {
            // Reuses the "showError" tag of the single-argument overload, but is a different
            // command class.
            super("showError", ErrorStateStrategy.class);
            this.error = error;
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showError(error, errorInfo);
        }
    }


    @Override
    public void showErrorWithRetryFunc(Throwable error, Callback2 retryCallback) {
        // Forwards the retry callback unchanged; the view decides when to call it.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        Set<SplashMvpView> currentViews = views;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showErrorWithRetryFunc(error, retryCallback);
            }

            viewCommands.afterApply(command);
        }
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<SplashMvpView> {
        public final Throwable error;
        public final Callback2 retryCallback;


        public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 retryCallback) {
            // Tagged with its own method name, unlike the info overload, which reuses "showError".
            super("showErrorWithRetryFunc", ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }


    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // Records and forwards a titled message; the overload without a title uses the same
        // "showMessage" tag.
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        viewCommands.beforeApply(command);
        Set<SplashMvpView> currentViews = views;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showMessage(title, message, callback);
            }

            viewCommands.afterApply(command);
        }
    }

    public class ShowMessageWithTitleCommand extends ViewCommand<SplashMvpView> {
        public final String title;
        public final String message;
        public final Callback2 callback;


        public ShowMessageWithTitleCommand(String title, String message, Callback2 callback) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }


    @Override
    public void showProgress(boolean inProgress) {
        // AddToEndSingleStrategy keeps a single ShowProgressCommand, so a newly attached view gets
        // only the latest value. For example, showProgress(true) followed by showProgress(false)
        // replays false.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        Set<SplashMvpView> currentViews = views;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showProgress(inProgress);
            }

            viewCommands.afterApply(command);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SplashMvpView> {
        public final boolean inProgress;


        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }


    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        Set<SplashMvpView> currentViews = views;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showMessage(message, callback);
            }

            viewCommands.afterApply(command);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SplashMvpView> {
        public final String message;
        public final Callback2 callback;


        public ShowMessageCommand(String message, Callback2 callback) {
            // Shares the "showMessage" tag with ShowMessageWithTitleCommand, but is a separate
            // class.
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
