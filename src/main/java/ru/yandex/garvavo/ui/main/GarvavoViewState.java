/*
 * Passes a presenter's calls on to every attached GarvavoView. The progress and error calls go
 * straight to the views and are dropped when none is attached. The confirm dialog and the finish
 * are wrapped in commands and queued so that a view that is not attached yet still gets them.
 */
package ru.yandex.garvavo.ui.main;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * The host's two commands are recorded and run once, on the views attached now or on the next one
 * to attach. The BaseView calls are not recorded.
 */
public class GarvavoViewState extends MvpViewState<GarvavoView> implements GarvavoView {

    @Override
    public void showProgress(boolean show) {
        // With no view attached the call is lost, so a view that attaches later never sees this
        // progress state.
        if (views == null) {
            return;
        }
        for (GarvavoView view : views) {
            view.showProgress(show);
        }
    }

    @Override
    public void showError(@NonNull Throwable error) {
        if (views == null) {
            return;
        }
        for (GarvavoView view : views) {
            view.showError(error);
        }
    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable error, @NonNull Callback2 negativeCallback2, @NonNull Callback2 positiveCallback2) {
        if (views == null) {
            return;
        }
        for (GarvavoView view : views) {
            view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
        }
    }

    @Override
    public void showError(@NonNull Throwable error, @NonNull Callback2 callback2) {
        if (views == null) {
            return;
        }
        for (GarvavoView view : views) {
            view.showError(error, callback2);
        }
    }

    @Override
    public void showConfirmDialog() {
        ShowConfirmDialogCommand command = new ShowConfirmDialogCommand();
        // The command is queued before delivery; the early return below skips afterApply, so with
        // no view it stays queued for the next view to attach.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }
        for (GarvavoView view : views) {
            view.showConfirmDialog();
        }
        // afterApply lets the one-execution strategy remove the command once the views have run
        // it, so it is not replayed when a view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void finishWithResult() {
        FinishWithResultCommand command = new FinishWithResultCommand();
        viewCommands.beforeApply(command);

        // Same queue-then-deliver order as showConfirmDialog: with no view the finish waits in the
        // queue for the next view.
        if (views == null || views.isEmpty()) {
            return;
        }
        for (GarvavoView view : views) {
            view.finishWithResult();
        }
        viewCommands.afterApply(command);
    }

    public class ShowConfirmDialogCommand extends ViewCommand<GarvavoView> {

        ShowConfirmDialogCommand() {
            // The name matches the view method it replays, and the strategy class decides when the
            // queue drops the command.
            super("showConfirmDialog", OneExecutionStateStrategy.class);
        }

        /**
         * Runs when the queue replays the stored command onto a view as it attaches.
         */
        @Override
        public void apply(GarvavoView view) {
            view.showConfirmDialog();
        }
    }

    public class FinishWithResultCommand extends ViewCommand<GarvavoView> {

        FinishWithResultCommand() {
            super("finishWithResult", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GarvavoView view) {
            view.finishWithResult();
        }
    }
}
