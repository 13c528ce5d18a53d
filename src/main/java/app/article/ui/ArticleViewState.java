/*
 * Records and replays ArticleView calls for ArticlePresenter, so a view that attaches later
 * receives the commands viewCommands kept. Each ArticleView method, including those ArticleView
 * inherits, has a command class whose apply repeats the same call with the stored arguments. The
 * tag string and strategy class passed to each command's super constructor tell viewCommands how
 * to keep it. views is the set of currently attached views. ArticlePresenter$$ViewStateProvider
 * creates a fresh instance.
 */
package app.article.ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import ru.yandex.med.kit.ui.base.Callback2;

import app.garvavo.items.GarvavoConsultation;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import strategy.ErrorStateStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each method builds a command, passes it to viewCommands.beforeApply, forwards the call to every attached
 * view, then passes the same command to viewCommands.afterApply.
 */
public class ArticleViewState extends MvpViewState<ArticleView> implements ArticleView {

    @Override
    public void showNetworkError() {
        // No arguments are stored, and ShowNetworkErrorCommand below sets this command's strategy.
        ShowNetworkErrorCommand cmd = new ShowNetworkErrorCommand();
        viewCommands.beforeApply(cmd);

        // A null or empty views ends the call here, so a is skipped.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.showNetworkError();
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Uses OneExecutionStateStrategy, unlike the visibility, progress and article commands, which
     * use AddToEndSingleStrategy.
     */
    public class ScrollContentCommand extends ViewCommand<ArticleView> {

        public ScrollContentCommand() {
            super("scrollContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ArticleView view) {
            view.scrollContent();
        }
    }

    @Override
    public void scrollContent() {
        ScrollContentCommand cmd = new ScrollContentCommand();
        viewCommands.beforeApply(cmd);

        // beforeApply runs before this check, so the command is recorded even with no view
        // attached, while afterApply runs only once a view has received the call.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.scrollContent();
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Keeps the article reference itself, so replay hands a later view the same
     * GarvavoConsultation object that was passed here.
     */
    public class ShowArticleCommand extends ViewCommand<ArticleView> {

        public final GarvavoConsultation article;

        public ShowArticleCommand(GarvavoConsultation article) {
            super("showArticle", AddToEndSingleStrategy.class);
            this.article = article;
        }

        @Override
        public void apply(ArticleView view) {
            view.showArticle(article);
        }
    }

    @Override
    public void showArticle(GarvavoConsultation article) {
        ShowArticleCommand cmd = new ShowArticleCommand(article);
        viewCommands.beforeApply(cmd);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.showArticle(article);
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Stores one flag; apply passes it back unchanged, and ArticleFragment maps it to VISIBLE or
     * GONE.
     */
    public class SetProgressVisibilityCommand extends ViewCommand<ArticleView> {

        public final boolean visible;

        public SetProgressVisibilityCommand(boolean visible) {
            super("setProgressVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ArticleView view) {
            view.setProgressVisibility(visible);
        }
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        SetProgressVisibilityCommand cmd = new SetProgressVisibilityCommand(visible);
        viewCommands.beforeApply(cmd);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.setProgressVisibility(visible);
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Stores the raw progress value, which ArticleFragment passes straight to its ProgressBar.
     */
    public class SetProgressCommand extends ViewCommand<ArticleView> {

        public final int progress;

        public SetProgressCommand(int progress) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ArticleView view) {
            view.setProgress(progress);
        }
    }

    @Override
    public void setProgress(int progress) {
        SetProgressCommand cmd = new SetProgressCommand(progress);
        viewCommands.beforeApply(cmd);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.setProgress(progress);
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * The only command here with ErrorStateStrategy; its tag showError is also used by
     * ShowErrorWithCallbackCommand.
     */
    public class ShowErrorCommand extends ViewCommand<ArticleView> {

        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", ErrorStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ArticleView view) {
            view.showError(error);
        }
    }

    @Override
    public void showError(Throwable error) {
        // One-argument overload, kept apart from showError with a retry callback by its own
        // command class.
        ShowErrorCommand cmd = new ShowErrorCommand(error);
        viewCommands.beforeApply(cmd);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Both flags are stored, so on replay a true delayed flag makes ArticleFragment post another
     * 300 ms visibility change.
     */
    public class SetContentVisibilityCommand extends ViewCommand<ArticleView> {

        public final boolean visible;

        public final boolean delayed;

        /**
         * Argument order must match ArticleView: visible, then delayed.
         */
        public SetContentVisibilityCommand(boolean visible, boolean delayed) {
            super("setContentVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.delayed = delayed;
        }

        @Override
        public void apply(ArticleView view) {
            view.setContentVisibility(visible, delayed);
        }
    }

    @Override
    public void setContentVisibility(boolean visible, boolean delayed) {
        SetContentVisibilityCommand cmd = new SetContentVisibilityCommand(visible, delayed);
        viewCommands.beforeApply(cmd);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.setContentVisibility(visible, delayed);
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Uses AddToEndSingleStrategy, while the other dialog-style commands here use
     * OneExecutionStateStrategy or ErrorStateStrategy.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<ArticleView> {

        public ShowNetworkErrorCommand() {
            super("showNetworkError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ArticleView view) {
            view.showNetworkError();
        }
    }
    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        // Every attached view receives the same Callback2 instance that the command stores.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (ArticleView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tag showErrorWithRetryFunc with OneExecutionStateStrategy; both the throwable and the
     * callback are replayed as given.
     */
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<ArticleView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(ArticleView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // Titled overload; its command shares the showMessage tag with the untitled
        // ShowMessageCommand.
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (ArticleView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds title, message and callback in that order; apply passes them back in the same order.
     */
    public class ShowTitledMessageCommand extends ViewCommand<ArticleView> {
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
        public void apply(ArticleView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // An inherited progress method, separate from setProgressVisibility, with its own tag and
        // command.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (ArticleView view : views) {
            view.showProgress(inProgress);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<ArticleView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(ArticleView view) {
            view.showProgress(this.inProgress);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        // Untitled overload; its command carries only the message and the callback.
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (ArticleView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<ArticleView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(ArticleView view) {
            view.showMessage(this.message, this.callback);
        }
    }

    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        // Two-argument showError; its command reuses the showError tag but takes
        // OneExecutionStateStrategy, not ErrorStateStrategy.
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (ArticleView view : views) {
            view.showError(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends ViewCommand<ArticleView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable ex, Callback2 retryCallback) {
            super("showError", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(ArticleView view) {
            view.showError(this.ex, this.retryCallback);
        }
    }
}
