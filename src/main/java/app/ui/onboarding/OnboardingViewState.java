/*
 * Moxy view state for the onboarding screen. Each view call is wrapped in a ViewCommand, recorded
 * in viewCommands and then passed to every attached view. With no view attached, the method
 * returns right after recording, so the command stays queued and is replayed to the next view that
 * attaches. Each command's strategy decides what the queue keeps. AddToEndStrategy keeps every
 * call, SkipStrategy keeps none, and AddToEndSingleStrategy keeps only the newest command of that
 * class. The two error commands that carry a callback use ErrorStateStrategy.
 */
package app.ui.onboarding;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import app.pager.PageModel;

public class OnboardingViewState extends MvpViewState<OnboardingView> implements OnboardingView {

    @Override
    public void showPages(@NonNull List<PageModel> pages) {
        ShowPagesCommand showPagesCommand = new ShowPagesCommand(pages);
        // beforeApply runs first, so the command is recorded even when no view receives it now.
        viewCommands.beforeApply(showPagesCommand);

        if (views == null || views.isEmpty()) {
            // Returning before afterApply leaves the recorded command for replay when a view
            // attaches.
            return;
        }

        for (OnboardingView view : views) {
            view.showPages(pages);
        }

        // Reached only after at least one attached view has been updated.
        viewCommands.afterApply(showPagesCommand);
    }

    @Override
    public void showNextPage() {
        // Every next and previous step is kept under AddToEndStrategy. A view attaching later
        // therefore gets showPages and then each recorded move in order.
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
        // With SkipStrategy, an error raised while no view is attached is not kept for replay.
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
     * Holds the page list so that a replay hands a later view the same pages.
     */
    public class ShowPagesCommand extends ViewCommand<OnboardingView> {
        public final List<PageModel> pages;
        public ShowPagesCommand(@NonNull List<PageModel> pages) {
            // The string is the command's tag, and AddToEndStrategy keeps every showPages call in
            // the queue.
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

    /**
     * Holds the throwable for views attached at the time of the call; under SkipStrategy this
     * command is not kept for replay.
     */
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

    @Override
    public void showError(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        // Shares the tag showError with ShowErrorCommand but is a separate command class with its
        // own strategy.
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showError(error, retryCallback);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the error and its retry callback together, so a replay gives the view the same
     * callback to run.
     */
    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<OnboardingView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showError(error, retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        // Same pattern, but it passes the callback through the view's showErrorWithRetryFunc
        // instead of showError.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showErrorWithRetryFunc(error, retryCallback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<OnboardingView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithRetryFuncCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showErrorWithRetryFunc", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        // Both showMessage overloads use AddToEndSingleStrategy, each with its own command class.
        // Only the newest message of each form is replayed.
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showMessage(title, message, callback);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the title, message and callback, so a replayed dialog shows the same content.
     */
    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<OnboardingView> {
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
        public void apply(OnboardingView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // Only the newest progress command is replayed, so a view attaching late sees just the
        // current on or off value.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showProgress(inProgress);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<OnboardingView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(OnboardingView mvpView) {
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

        for (OnboardingView view : views) {
            view.showMessage(message, callback);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The untitled counterpart of ShowMessageWithTitleCommand. Being a different class, it does
     * not replace a queued titled message.
     */
    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<OnboardingView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
