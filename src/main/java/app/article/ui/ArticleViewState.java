package app.article.ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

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
        ShowNetworkErrorCommand cmd = new ShowNetworkErrorCommand();
        // b runs even when no view is attached; a runs only after every attached view has received
        // the call.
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

    public class ScrollContentCommand extends ViewCommand<ArticleView> {

        public ScrollContentCommand() {
            // Uses OneExecutionStateStrategy, unlike the other commands in this class.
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

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.scrollContent();
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowArticleCommand extends ViewCommand<ArticleView> {

        public final GarvavoConsultation article;

        public ShowArticleCommand(GarvavoConsultation article) {
            // Tag strings match the ArticleView method each command replays.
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

    public class ShowErrorCommand extends ViewCommand<ArticleView> {

        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            // ErrorStateStrategy is used only for showError.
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

    public class SetContentVisibilityCommand extends ViewCommand<ArticleView> {

        public final boolean visible;

        public final boolean contentVisible;

        /**
         * Argument order must match ArticleView: visible corresponds to isTaxonomyAvailable and
         * contentVisible to isLoading.
         */
        public SetContentVisibilityCommand(boolean visible, boolean contentVisible) {
            super("setContentVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.contentVisible = contentVisible;
        }

        @Override
        public void apply(ArticleView view) {
            view.setContentVisibility(visible, contentVisible);
        }
    }

    @Override
    public void setContentVisibility(boolean visible, boolean contentVisible) {
        SetContentVisibilityCommand cmd = new SetContentVisibilityCommand(visible, contentVisible);
        viewCommands.beforeApply(cmd);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ArticleView view : views) {
            view.setContentVisibility(visible, contentVisible);
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<ArticleView> {

        public ShowNetworkErrorCommand() {
            // Uses AddToEndSingleStrategy, unlike ShowErrorCommand.
            super("showNetworkError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ArticleView view) {
            view.showNetworkError();
        }
    }
}
