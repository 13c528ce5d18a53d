/*
 * Sits between the presenter and its attached views for every ReasonsView call. Each call wraps
 * its arguments in a command, records it with mViewCommands, forwards it to each attached view,
 * then reports it as applied. With no view attached the call stops after recording, so a kept
 * command can still reach a view that attaches later through the command's apply. The strategy
 * class given to each command decides whether and how it is kept: AddToEndSingle for the title,
 * description, list and progress, Skip for the plain error, and ErrorStateStrategy for the two
 * callback errors.
 */
package renvolin;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import ru.yandex.garvavo.core.entity.CartItem;

/**
 * Implements ReasonsView itself, so the presenter calls it exactly as it would a view.
 */
public class ReasonsViewState extends MvpViewState<ReasonsView> implements ReasonsView {

    @Override
    public void setDescription(String description) {
        setDescriptionCommand command = new setDescriptionCommand(description);
        // mViewCommands.beforeApply runs before the empty-view check, so it runs even when no view is
        // attached. mViewCommands.afterApply runs only after the call reached the attached views.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Every attached view gets the same argument in turn, and afterApply runs once after all
        // of them.
        for (ReasonsView view : mViews) {
            view.setDescription(description);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showReasons(List<CartItem> reasons) {
        // The list reference is kept, not copied, so a replay shows the list as it stands at
        // replay time.
        showReasonsCommand command = new showReasonsCommand(reasons);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ReasonsView view : mViews) {
            view.showReasons(reasons);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        setTitleCommand command = new setTitleCommand(title);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ReasonsView view : mViews) {
            view.setTitle(title);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(@NonNull Throwable error) {
        showErrorCommand command = new showErrorCommand(error);
        // With SkipStrategy, an error raised while no view is attached is not kept for a later
        // view.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ReasonsView view : mViews) {
            view.showError(error);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean progress) {
        showProgressCommand command = new showProgressCommand(progress);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (ReasonsView view : mViews) {
            view.showProgress(progress);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The command classes are inner rather than static, so each one holds a reference to this view
     * state.
     */
    public class setDescriptionCommand extends ViewCommand<ReasonsView> {

        public final String description;

        public setDescriptionCommand(String description) {
            // Shares the AddToEndSingleStrategy strategy class with setTitle, showReasons and showProgress.
            super("setDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ReasonsView mvpView) {
            mvpView.setDescription(description);
        }
    }

    public class showReasonsCommand extends ViewCommand<ReasonsView> {

        public final List<CartItem> reasons;

        public showReasonsCommand(List<CartItem> reasons) {
            // Only the newest list command is kept, so a later showReasons replaces the older list
            // on replay.
            super("showReasons", AddToEndSingleStrategy.class);
            this.reasons = reasons;
        }

        @Override
        public void apply(ReasonsView mvpView) {
            mvpView.showReasons(reasons);
        }
    }

    public class setTitleCommand extends ViewCommand<ReasonsView> {

        public final String title;

        public setTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ReasonsView mvpView) {
            mvpView.setTitle(title);
        }
    }

    public class showErrorCommand extends ViewCommand<ReasonsView> {

        public final Throwable error;

        public showErrorCommand(@NonNull Throwable error) {
            // The only command here using the SkipStrategy strategy class.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ReasonsView mvpView) {
            mvpView.showError(error);
        }
    }

    public class showProgressCommand extends ViewCommand<ReasonsView> {

        public final boolean progress;

        public showProgressCommand(boolean progress) {
            // After showProgress(true) and then showProgress(false), AddToEndSingleStrategy keeps
            // only the later command, so a view that attaches afterwards gets showProgress(false)
            // alone.
            super("showProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ReasonsView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    @Override
    public void showError(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ReasonsView view : mViews) {
            view.showError(error, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<ReasonsView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        /**
         * Unlike the other commands, this constructor is package-private, so only classes in
         * renvolin can create it.
         */
        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            // Shares the tag "showError" with showErrorCommand, and ErrorStateStrategy decides how
            // the two are kept.
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(ReasonsView mvpView) {
            // Replay passes the original retry callback, so whatever it captured stays reachable
            // while the command is kept.
            mvpView.showError(error, retryCallback);
        }
    }

    @Override
    public void showErrorWithButtons(Throwable error, ru.yandex.med.kit.ui.base.Callback2 negativeCallback, ru.yandex.med.kit.ui.base.Callback2 positiveCallback) {
        ShowErrorWithButtonsCommand command = new ShowErrorWithButtonsCommand(error, negativeCallback, positiveCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ReasonsView view : mViews) {
            view.showErrorWithButtons(error, negativeCallback, positiveCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithButtonsCommand extends moxy.viewstate.ViewCommand<ReasonsView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 negativeCallback;
        public final ru.yandex.med.kit.ui.base.Callback2 positiveCallback;

        ShowErrorWithButtonsCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 negativeCallback, ru.yandex.med.kit.ui.base.Callback2 positiveCallback) {
            // Uses the same ErrorStateStrategy as the callback variant, under its own tag.
            super("showErrorWithButtons", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.negativeCallback = negativeCallback;
            this.positiveCallback = positiveCallback;
        }

        @Override
        public void apply(ReasonsView mvpView) {
            // Replay hands back both callbacks in their original order, negative then positive.
            mvpView.showErrorWithButtons(error, negativeCallback, positiveCallback);
        }
    }
}
