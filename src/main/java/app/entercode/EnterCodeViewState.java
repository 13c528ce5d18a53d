/*
 * Records and forwards every view call for the enter-code screen with Moxy's view-state pattern.
 * Each method wraps its arguments in a ViewCommand and hands it to mViewCommands.beforeApply, so
 * the command's strategy can keep it for views that attach later. It then calls the same method on
 * every attached view, and finally afterApply. With no view attached, the loop and afterApply are
 * skipped, leaving the command queued to be replayed through apply on the next attach. The tag and
 * strategy class given to each command's constructor decide how the queue stores and replaces it.
 */
package app.entercode;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.yandex.med.kit.ui.base.Callback2;

import strategy.ErrorStrategy;
import strategy.InputErrorStrategy;
import strategy.StateStrategy;

public class EnterCodeViewState extends MvpViewState<EnterCodeView> implements EnterCodeView {
    /**
     * Holds the visibility flag so a replay passes the same value to setSubmitVisible.
     */
    public class SubmitVisibleCommand extends ViewCommand<EnterCodeView> {

        public final boolean visible;

        public SubmitVisibleCommand(boolean visible) {
            super("showSendButton", StateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.setSubmitVisible(visible);
        }
    }

    @Override
    public void setSubmitVisible(boolean visible) {
        SubmitVisibleCommand command = new SubmitVisibleCommand(visible);
        // beforeApply runs even with no views, so the latest visibility is still recorded for a
        // later attach.
        mViewCommands.beforeApply(command);

        // Returning here also skips afterApply, leaving the command pending in the queue until a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.setSubmitVisible(visible);
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command);
    }

    /**
     * Carries no arguments, so a replay just re-shows the wrong-code message.
     */
    public class WrongCodeErrorCommand extends ViewCommand<EnterCodeView> {

        public WrongCodeErrorCommand() {
            super("showWrongCodeError", InputErrorStrategy.class);
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showWrongCodeError();
        }
    }

    @Override
    public void showWrongCodeError() {
        WrongCodeErrorCommand wrongCodeErrorCommand = new WrongCodeErrorCommand();
        mViewCommands.beforeApply(wrongCodeErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showWrongCodeError();
        }

        mViewCommands.afterApply(wrongCodeErrorCommand);
    }

    public class DuplicateCodeErrorCommand extends ViewCommand<EnterCodeView> {

        public DuplicateCodeErrorCommand() {
            super("showDuplicateCodeError", InputErrorStrategy.class);
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showDuplicateCodeError();
        }
    }

    @Override
    public void showDuplicateCodeError() {
        DuplicateCodeErrorCommand duplicateCodeErrorCommand = new DuplicateCodeErrorCommand();
        mViewCommands.beforeApply(duplicateCodeErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showDuplicateCodeError();
        }

        mViewCommands.afterApply(duplicateCodeErrorCommand);
    }

    /**
     * Holds the progress flag so a replay passes the same value to showProgress.
     */
    public class ProgressCommand extends ViewCommand<EnterCodeView> {

        public final boolean progress;

        public ProgressCommand(boolean progress) {
            super("showProgress", StateStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    @Override
    public void showProgress(boolean progress) {
        ProgressCommand progressCommand = new ProgressCommand(progress);
        mViewCommands.beforeApply(progressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showProgress(progress);
        }

        mViewCommands.afterApply(progressCommand);
    }

    /**
     * ErrorCommand and ErrorWithActionCommand both use tag "showError" with ErrorStrategy, so that
     * strategy sees the two overloads under one tag.
     */
    public class ErrorCommand extends ViewCommand<EnterCodeView> {

        public final Throwable error;

        public ErrorCommand(Throwable error) {
            super("showError", ErrorStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Throwable error) {
        ErrorCommand errorCommand = new ErrorCommand(error);
        mViewCommands.beforeApply(errorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(errorCommand);
    }

    /**
     * Keeps the action callback with the error; the presenter passes a null action for generic
     * verify failures.
     */
    public class ErrorWithActionCommand extends ViewCommand<EnterCodeView> {

        public final Throwable error;
        public final Callback2 action;

        public ErrorWithActionCommand(Throwable error, Callback2 action) {
            super("showError", ErrorStrategy.class);
            this.error = error;
            this.action = action;
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showError(error, action);
        }
    }

    @Override
    public void showError(Throwable error, Callback2 action) {
        ErrorWithActionCommand errorWithActionCommand = new ErrorWithActionCommand(error, action);
        mViewCommands.beforeApply(errorWithActionCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showError(error, action);
        }

        mViewCommands.afterApply(errorWithActionCommand);
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        // Same record-then-forward sequence as the other methods, with the retry callback stored
        // for replay.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<EnterCodeView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            // OneExecutionStateStrategy drops the command once it has been applied, so the retry
            // prompt is not repeated on a later reattach; with no view attached it waits for the
            // next one.
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showErrorWithRetryFunc(ex, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showMessage(title, message, callback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<EnterCodeView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            // Titled and untitled messages share tag "showMessage" and the one-shot strategy.
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EnterCodeView view : mViews) {
            view.showMessage(message, callback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<EnterCodeView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(EnterCodeView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
