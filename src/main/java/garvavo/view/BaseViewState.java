package garvavo.view;

import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;


import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Forwards BaseView calls to every attached view and wraps showError in a command object. The
 * other three methods have empty bodies, so those calls reach no view.
 */
public class BaseViewState extends MvpViewState<BaseView> implements BaseView {
    @Override
    public void showError(@NonNull Throwable error) {
        // The command is built and handed to viewCommands before the view check, so it exists
        // even when no view is attached.
        BaseViewState.ShowErrorCommand command = new BaseViewState.ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        // With no attached views, only beforeApply runs and the loop and afterApply are skipped.
        if (views == null || views.isEmpty()) return;

        for (BaseView baseView : views) {
            baseView.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable error, @NonNull Callback2 negativeCallback2, @NonNull Callback2 positiveCallback2) {

    }

    @Override
    public void showError(@NonNull Throwable error, @NonNull Callback2 callback2) {

    }

    /**
     * Replays a stored error onto a view given to apply. The tag string matches the method name.
     */
    public class ShowErrorCommand extends ViewCommand<BaseView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BaseView mvpView) {
            mvpView.showError(this.error);
        }
    }
}
