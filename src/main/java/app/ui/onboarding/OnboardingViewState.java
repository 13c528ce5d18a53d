package app.ui.onboarding;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import app.pager.PageModel;

/**
 * Moxy view state. Each call records a command before applying it, so views that attach later
 * receive it by replay.
 */
public class OnboardingViewState extends MvpViewState<OnboardingView> implements OnboardingView {

    @Override
    public void showPages(@NonNull List<PageModel> pages) {
        ShowPagesCommand showPagesCommand = new ShowPagesCommand(pages);
        viewCommands.beforeApply(showPagesCommand);

        // With no view attached, the command stays recorded and afterApply is skipped. The command
        // is applied when a view attaches.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showPages(pages);
        }

        // Lets the command's strategy decide whether it stays recorded after being applied.
        viewCommands.afterApply(showPagesCommand);
    }

    @Override
    public void showNextPage() {
        ShowNextPageCommand showNextPageCommand = new ShowNextPageCommand();
        viewCommands.beforeApply(showNextPageCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showNextPage();
        }

        viewCommands.afterApply(showNextPageCommand);
    }

    @Override
    public void showPreviousPage() {
        ShowPreviousPageCommand showPreviousPageCommand = new ShowPreviousPageCommand();
        viewCommands.beforeApply(showPreviousPageCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showPreviousPage();
        }

        viewCommands.afterApply(showPreviousPageCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Keeps a reference to the list and replays it unchanged to views that attach later.
     */
    public class ShowPagesCommand extends ViewCommand<OnboardingView> {
        public final List<PageModel> pages;
        public ShowPagesCommand(@NonNull List<PageModel> pages) {
            super("showPages", AddToEndStrategy.class);
            this.pages = pages;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showPages(pages);
        }
    }

    public class ShowNextPageCommand extends ViewCommand<OnboardingView> {
        public ShowNextPageCommand() {
            super("showNextPage", AddToEndStrategy.class);
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showNextPage();
        }
    }

    public class ShowPreviousPageCommand extends ViewCommand<OnboardingView> {
        public ShowPreviousPageCommand() {
            super("showPreviousPage", AddToEndStrategy.class);
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showPreviousPage();
        }
    }

    public class ShowErrorCommand extends ViewCommand<OnboardingView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            throwable = error;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showError(throwable);
        }
    }
}
