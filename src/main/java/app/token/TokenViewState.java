/*
 * Moxy view state for TokenView. Each view call is wrapped in a command, recorded in mViewCommands
 * according to its strategy, then forwarded to each attached view. Recording comes first so that a
 * view attaching later can be brought up to date by replaying what was kept. When no view is
 * attached, the method returns before afterApply and leaves the command as recorded. When views
 * are present, afterApply lets the strategy drop commands meant to run once.
 */
package app.token;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;

import ru.yandex.med.kit.ui.base.Callback2;

public class TokenViewState extends MvpViewState<TokenView> implements TokenView {

    /**
     * AddToEndStrategy keeps every token command in order, so a view attaching later replays each
     * token shown, ending on the latest.
     */
    public class DisplayTokenCommand extends ViewCommand<TokenView> {
        public final String token;

        public DisplayTokenCommand(String token) {
            super("displayToken", AddToEndStrategy.class);
            this.token = token;
        }

        @Override
        public void apply(TokenView view) {
            view.showToken(this.token);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<TokenView> {
        public final Callback2 action;
        public final Throwable error;

        public ShowErrorWithActionCommand(Throwable error, Callback2 action) {
            // SkipStrategy keeps nothing, so an error raised while no view is attached is never
            // shown.
            super("showError", SkipStrategy.class);
            this.error = error;
            this.action = action;
        }

        @Override
        public void apply(TokenView view) {
            view.showError(this.error, this.action);
        }
    }

    public class ShowErrorCommand extends ViewCommand<TokenView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            // Shares the showError tag with the variant above; under SkipStrategy neither is
            // stored, so the shared tag has no effect.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(TokenView view) {
            view.showError(this.error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<TokenView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            // AddToEndSingleStrategy drops any earlier command with this tag before adding. For
            // example, true then false with no view leaves only false, so a view attaching later
            // hides the progress.
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TokenView view) {
            view.showProgress(this.visible);
        }
    }

    @Override // app.token.TokenView
    public void showToken(String token) {
        DisplayTokenCommand displayTokenCommand = new DisplayTokenCommand(token);
        // Recorded before delivery so it is kept even when no view is present to receive it.
        this.mViewCommands.beforeApply(displayTokenCommand);
        Set<TokenView> set = this.mViews;
        if (set == null || set.isEmpty()) {
            // Returning here skips afterApply; the command stays recorded for the next view that
            // attaches.
            return;
        }
        for (TokenView tokenView : this.mViews) {
            tokenView.showToken(token);
        }
        // afterApply runs only after every attached view has been called.
        this.mViewCommands.afterApply(displayTokenCommand);
    }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(inProgress);
        this.mViewCommands.beforeApply(showProgressCommand);
        Set<TokenView> set = this.mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (TokenView tokenView : this.mViews) {
            tokenView.showProgress(inProgress);
        }
        this.mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showError(Throwable ex) {
        // The one-argument error goes through ShowErrorCommand, also skipped, so without a view it
        // is lost.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(ex);
        this.mViewCommands.beforeApply(showErrorCommand);
        Set<TokenView> set = this.mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (TokenView tokenView : this.mViews) {
            tokenView.showError(ex);
        }
        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        // Same flow as the one-argument showError but carries the callback; under SkipStrategy it
        // reaches only views attached right now.
        ShowErrorWithActionCommand showErrorWithActionCommand = new ShowErrorWithActionCommand(ex, retryCallback);
        this.mViewCommands.beforeApply(showErrorWithActionCommand);
        Set<TokenView> set = this.mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (TokenView tokenView : this.mViews) {
            tokenView.showError(ex, retryCallback);
        }
        this.mViewCommands.afterApply(showErrorWithActionCommand);
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        this.mViewCommands.beforeApply(command);
        Set<TokenView> set = this.mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (TokenView tokenView : this.mViews) {
            tokenView.showErrorWithRetryFunc(ex, retryCallback);
        }
        this.mViewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<TokenView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            // OneExecutionStateStrategy keeps the command until it has been applied once. An error
            // raised with no view attached is therefore shown to the next view, then dropped by
            // afterApply.
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(TokenView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // Routed the same way as the other calls; the command keeps title, message and callback,
        // so a later view gets all three.
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        this.mViewCommands.beforeApply(command);
        Set<TokenView> set = this.mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (TokenView tokenView : this.mViews) {
            tokenView.showMessage(title, message, callback);
        }
        this.mViewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<TokenView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            // Runs once, like the retry error: held until a view receives it, then removed.
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(TokenView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        this.mViewCommands.beforeApply(command);
        // Unlike the titled version, this overload forwards only the message and callback to the
        // views.
        Set<TokenView> set = this.mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (TokenView tokenView : this.mViews) {
            tokenView.showMessage(message, callback);
        }
        this.mViewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<TokenView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(TokenView view) {
            view.showMessage(this.message, this.callback);
        }
    }
}
