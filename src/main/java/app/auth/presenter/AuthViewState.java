/*
 * Moxy view state for AuthView. Every view method wraps its arguments in a command, lets the
 * command queue record it according to its strategy, then forwards the call to each attached view.
 * When no view is attached, the method returns right after beforeApply, so the command survives
 * only if its strategy keeps it and is replayed when a view attaches. Progress uses
 * AddToEndSingleStrategy, the two showError overloads use SkipStrategy, and all others use
 * OneExecutionStateStrategy.
 */
package app.auth.presenter;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

public class AuthViewState extends MvpViewState<AuthView>
        implements AuthView
{
    @Override
    public void processError(String errorResId) {
        // The one-execution strategy queues the command in beforeApply and drops it in afterApply,
        // so an error raised while no view is attached is shown once on the next attach.
        ProcessErrorCommand c = new ProcessErrorCommand(errorResId);
        mViewCommands.beforeApply(c);
        // Returning here skips afterApply, which is what keeps a one-execution command queued for
        // the next view.
        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.processError(errorResId);
        }

        mViewCommands.afterApply(c);
    }

    /**
     * Holds the argument so the queue can replay the call later through apply.
     */
    public class ProcessErrorCommand extends ViewCommand<AuthView> {
        public final String value;

        public ProcessErrorCommand(String param1) {
            super("processError", OneExecutionStateStrategy.class);
            this.value = param1;
        }

        @Override
        public void apply(AuthView param1) {
            param1.processError(this.value);
        }
    }

    @Override
    public void processAuthError(int code) {
        ProcessAuthErrorCommand c = new ProcessAuthErrorCommand(code);
        mViewCommands.beforeApply(c);
        // Same early return as processError, so a code that arrives while no view is attached
        // waits in the queue.
        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.processAuthError(code);
        }

        mViewCommands.afterApply(c);
    }

    public class ProcessAuthErrorCommand extends ViewCommand<AuthView> {
        public final int value;

        public ProcessAuthErrorCommand(int code) {
            // The string names the view method, and the strategy class decides how long the
            // command stays queued.
            super("processAuthError", OneExecutionStateStrategy.class);
            this.value = code;
        }

        @Override
        public void apply(AuthView view) {
            view.processAuthError(this.value);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // SkipStrategy keeps nothing, so an error sent while no view is attached is lost.
        ShowErrorCommand cmd = new ShowErrorCommand(throwable);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.showError(throwable);
        }

        mViewCommands.afterApply(cmd);
    }

    public class ShowErrorCommand extends ViewCommand<AuthView> {
        public final Throwable value;

        public ShowErrorCommand(Throwable value) {
            super("showError", SkipStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(AuthView param1) {
            param1.showError(this.value);
        }
    }

    @Override
    public void showProgress(boolean status) {
        // AddToEndSingleStrategy replaces any earlier ShowProgressCommand in the queue, so a view
        // that attaches later gets only the latest state. For example, true then false replays
        // just false.
        ShowProgressCommand cmd = new ShowProgressCommand(status);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.showProgress(status);
        }

        mViewCommands.afterApply(cmd);
    }

    public class ShowProgressCommand extends ViewCommand<AuthView> {
        public final boolean value;

        public ShowProgressCommand(boolean value) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(AuthView param1) {
            param1.showProgress(this.value);
        }
    }

    @Override
    public void onUserAuth(String name) {
        // Queued until delivered once, so a sign-in result that arrives while no view is attached
        // still reaches the next one.
        OnUserAuthCommand cmd = new OnUserAuthCommand(name);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.onUserAuth(name);
        }

        mViewCommands.afterApply(cmd);
    }

    public class OnUserAuthCommand extends ViewCommand<AuthView> {
        public final String value;

        public OnUserAuthCommand(String value) {
            super("onUserAuth", OneExecutionStateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(AuthView param1) {
            param1.onUserAuth(this.value);
        }
    }

    @Override
    public void showError(Throwable throwable, Callback2 retryCallback) {
        // Shares the showError tag and SkipStrategy with the one-argument overload, so the retry
        // callback is dropped along with the error if no view is attached.
        ShowErrorWithActionCommand cmd = new ShowErrorWithActionCommand(throwable, retryCallback);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.showError(throwable, retryCallback);
        }

        mViewCommands.afterApply(cmd);
    }

    public class ShowErrorWithActionCommand extends ViewCommand<AuthView> {
        public final Throwable throwable;
        public final Callback2 retryCallback;

        public ShowErrorWithActionCommand(Throwable throwable, Callback2 retryCallback) {
            super("showError", SkipStrategy.class);
            this.throwable = throwable;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(AuthView param1) {
            param1.showError(this.throwable, this.retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        // Unlike the showError overloads, this one is one-execution, so the error and its retry
        // callback wait for the next attached view.
        ShowErrorWithRetryFuncCommand cmd = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }

        mViewCommands.afterApply(cmd);
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<AuthView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(AuthView param1) {
            param1.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // Both showMessage overloads use the showMessage tag and one-execution delivery; they
        // differ only in whether a title is passed.
        ShowTitledMessageCommand cmd = new ShowTitledMessageCommand(title, message, callback);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.showMessage(title, message, callback);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * The callback is held by the queued command until the command is applied.
     */
    public class ShowTitledMessageCommand extends ViewCommand<AuthView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AuthView param1) {
            param1.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand cmd = new ShowMessageCommand(message, callback);
        mViewCommands.beforeApply(cmd);
        if (mViews == null || mViews.isEmpty()) return;

        for (AuthView view: mViews) {
            view.showMessage(message, callback);
        }

        mViewCommands.afterApply(cmd);
    }

    public class ShowMessageCommand extends ViewCommand<AuthView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AuthView param1) {
            param1.showMessage(this.message, this.callback);
        }
    }
}
