/*
 * Queues and forwards the cancel view's calls, so that views attaching later can be restored from
 * the queue. Each method wraps its arguments in a command and passes it to beforeApply on the
 * command queue. It then runs the call on every attached view and calls afterApply. The strategy
 * class given to each command decides how the queue keeps it: progress uses add-to-end-single, the
 * plain error uses skip, and both callback error variants use ErrorStateStrategy.
 */
package app.cancel;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;


public class CancelViewState extends MvpViewState<CancelView> implements CancelView {

    public class ShowErrorCommand extends ViewCommand<CancelView> {
        public final Throwable error;

        /**
         * With SkipStrategy the error is not kept for views that attach later, so only views
         * attached now see it.
         */
        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CancelView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(@NonNull Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.mViewCommands.beforeApply(command);
        Set<CancelView> viewSet = this.mViews;
        // With no view attached, the command still goes through beforeApply, but afterApply is
        // skipped and no view shows the error.
        if (viewSet != null && !viewSet.isEmpty()) {
            for (CancelView cancelView : this.mViews) {
                cancelView.showError(error);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CancelView> {
        public final boolean progress;

        public ShowProgressCommand(boolean progress) {
            // AddToEndSingleStrategy keeps only the newest showProgress command, so a view that
            // reattaches gets only the latest progress state.
            super("showProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(CancelView mvpView) {
            mvpView.showProgress(this.progress);
        }
    }

    @Override
    public void showProgress(boolean progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        this.mViewCommands.beforeApply(command);
        Set<CancelView> viewSet = this.mViews;
        // Example: calling showProgress(true) and then showProgress(false) with no view attached
        // leaves only the false command in the queue.
        if (viewSet != null && !viewSet.isEmpty()) {
            for (CancelView cancelView : this.mViews) {
                cancelView.showProgress(progress);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryCallback);
        mViewCommands.beforeApply(command);
        // The early return leaves the command queued through beforeApply but skips afterApply when
        // no view is attached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CancelView view : mViews) {
            view.showError(error, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<CancelView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            // Uses the same showError tag as ShowErrorCommand; how the queue keeps it depends on
            // ErrorStateStrategy.
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CancelView mvpView) {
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

        for (CancelView view : mViews) {
            view.showErrorWithButtons(error, negativeCallback, positiveCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithButtonsCommand extends moxy.viewstate.ViewCommand<CancelView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 negativeCallback;
        public final ru.yandex.med.kit.ui.base.Callback2 positiveCallback;

        ShowErrorWithButtonsCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 negativeCallback, ru.yandex.med.kit.ui.base.Callback2 positiveCallback) {
            // Its own showErrorWithButtons tag keeps it apart from the showError commands in the
            // queue.
            super("showErrorWithButtons", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.negativeCallback = negativeCallback;
            this.positiveCallback = positiveCallback;
        }

        @Override
        public void apply(CancelView mvpView) {
            mvpView.showErrorWithButtons(error, negativeCallback, positiveCallback);
        }
    }
}
