/*
 * Wraps each CaldaLiaView call in a ViewCommand and passes it to viewCommands.beforeApply before
 * reaching any view. It then forwards the call to every attached view and calls afterApply. With
 * no view attached, each method returns after beforeApply and leaves the command queued for replay
 * through apply when a view attaches. Each command's strategy class decides what stays queued.
 */
package app.caldalia;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.yandex.med.kit.ui.base.Callback2;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import strategy.DialogCommandStrategy;
import strategy.ErrorCommandStrategy;

public class CaldaLiaViewState extends MvpViewState<CaldaLiaView> implements CaldaLiaView {
    @Override
    public void showInfoDialog(String query) {
        // The dialog text is stored in a DialogCommandStrategy command under the tag
        // "showInfoDialog", so a replay can pass it to a view that attaches later.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(query);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CaldaLiaView view : views) {
            view.showInfoDialog(query);
        }
        // afterApply runs only once all attached views have received the call;
        // OneExecutionStateStrategy relies on this step to remove commands that have been shown.
        viewCommands.afterApply(command);

    }

    @Override
    public void showError(Throwable throwable) {
        // Plain errors use ErrorCommandStrategy while errors with a callback use
        // OneExecutionStateStrategy, even though both carry the tag "showError".
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CaldaLiaView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);

    }

    public class ShowInfoDialogCommand extends ViewCommand<CaldaLiaView> {
        /**
         * The dialog text is kept in a final field, so a replay passes the same string that was
         * first sent.
         */
        public final String query;

        public ShowInfoDialogCommand(String query) {
            super("showInfoDialog", DialogCommandStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(CaldaLiaView mvpView) {
            mvpView.showInfoDialog(query);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CaldaLiaView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", ErrorCommandStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CaldaLiaView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        // Shown once: queued while no view is attached, delivered on the next attach, then removed
        // by afterApply.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (CaldaLiaView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Public final fields let the command replay the same throwable and callback it was created
     * with.
     */
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<CaldaLiaView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CaldaLiaView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // Titled and untitled messages both use the tag "showMessage" and
        // OneExecutionStateStrategy, so each is delivered to a view only once.
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (CaldaLiaView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<CaldaLiaView> {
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
        public void apply(CaldaLiaView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // AddToEndSingleStrategy keeps only the newest progress command. For example, true then
        // false while no view is attached replays just false.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (CaldaLiaView view : views) {
            view.showProgress(inProgress);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<CaldaLiaView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(CaldaLiaView view) {
            view.showProgress(this.inProgress);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        // Like the titled form, it waits in the queue while no view is attached and is removed
        // after its first delivery.
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (CaldaLiaView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<CaldaLiaView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(CaldaLiaView view) {
            view.showMessage(this.message, this.callback);
        }
    }

    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        // retryCallback is kept in the command, so a view that attaches later gets the same
        // callback when the queued command runs.
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (CaldaLiaView view : views) {
            view.showError(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends ViewCommand<CaldaLiaView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable ex, Callback2 retryCallback) {
            super("showError", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CaldaLiaView view) {
            view.showError(this.ex, this.retryCallback);
        }
    }
}
