/*
 * Moxy view state between DoctorsPresenter and its views. Each DoctorsView call becomes a command
 * object, and its strategy decides whether the command queue keeps, replaces or drops it. Commands
 * still queued are replayed through apply to a view that attaches later. Each command keeps the
 * call's arguments in final fields, so a replay passes the same values.
 */
package doctors.schedule;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Every method builds a command and hands it to viewCommands.b. It then calls each attached view
 * and hands the command to viewCommands.a.
 */
public class DoctorsViewState extends MvpViewState<DoctorsView> implements DoctorsView {

    @Override
    public void showNetworkError() {
        // SkipStrategy keeps nothing in the queue. A network error raised while no view is
        // attached is lost, and a view that attaches later never sees the dialog.
        DoctorsViewState.ShowNetworkErrorCommand command = new DoctorsViewState.ShowNetworkErrorCommand();
        viewCommands.beforeApply(command);
        // With views null or empty, no view is called and viewCommands.a is skipped.
        if (views != null && !views.isEmpty()) {
            for (DoctorsView view : views) {
                view.showNetworkError();
            }
            viewCommands.afterApply(command);
        }
    }
    public class ShowNetworkErrorCommand extends ViewCommand<DoctorsView> {
        public ShowNetworkErrorCommand() {
            super("showNetworkError", SkipStrategy.class);
        }
        @Override
        public void apply(DoctorsView view) {
            view.showNetworkError();
        }
    }

    /**
     * OneExecutionStateStrategy queues the command and removes it in afterApply. Because
     * afterApply doesn't run when no view is attached, a list loaded while the fragment is
     * detached stays queued, is shown once when the fragment attaches, and is then dropped.
     */
    @Override
    public void showDoctorsList(List<PlatformTaxonomyDoctorInfoViewData> doctors) {
        DoctorsViewState.ShowDoctorsListCommand command = new DoctorsViewState.ShowDoctorsListCommand(doctors);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (DoctorsView view : views) {
                view.showDoctorsList(doctors);
            }
            viewCommands.afterApply(command);
        }
    }
    public class ShowDoctorsListCommand extends ViewCommand<DoctorsView> {
        /**
         * Holds the same list object the presenter built; no copy is made.
         */
        public final List<PlatformTaxonomyDoctorInfoViewData> doctors;
        public ShowDoctorsListCommand(List<PlatformTaxonomyDoctorInfoViewData> doctors) {
            super("showDoctorsList", OneExecutionStateStrategy.class);
            this.doctors = doctors;
        }
        @Override
        public void apply(DoctorsView view) {
            view.showDoctorsList(doctors);
        }
    }

    /**
     * AddToEndSingleStrategy replaces an earlier queued command of this kind and keeps the new one
     * after it is applied. The latest error is therefore shown again to each view that attaches
     * later.
     */
    @Override
    public void showError(Throwable throwable) {
        DoctorsViewState.ShowErrorCommand command = new DoctorsViewState.ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (DoctorsView view : views) {
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }
    public class ShowErrorCommand extends ViewCommand<DoctorsView> {
        public final Throwable error;
        public ShowErrorCommand(Throwable error) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }
        @Override
        public void apply(DoctorsView view) {
            view.showError(error);
        }
    }

    /**
     * Example: a load starts while the view is detached, so showProgress(true) and then
     * showProgress(false) are queued. When the view attaches, both are applied in order and
     * removed, and the spinner ends hidden.
     */
    @Override
    public void showProgress(boolean visible) {
        DoctorsViewState.ShowProgressCommand command = new DoctorsViewState.ShowProgressCommand(visible);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (DoctorsView view : views) {
                view.showProgress(visible);
            }
            viewCommands.afterApply(command);
        }
    }
    public class ShowProgressCommand extends ViewCommand<DoctorsView> {
        public final boolean visible;
        public ShowProgressCommand(boolean visible) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
        }
        @Override
        public void apply(DoctorsView view) {
            view.showProgress(visible);
        }
    }

    /**
     * The presenter's non-network failures arrive here with router.close as errorAction. Like the
     * single-argument form, the latest one stays queued and is replayed with the same callback.
     */
    @Override
    public void showError(Throwable throwable, Callback2 errorAction) {
        DoctorsViewState.ShowErrorWithActionCommand command = new DoctorsViewState.ShowErrorWithActionCommand(throwable, errorAction);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (DoctorsView view : views) {
                view.showError(throwable, errorAction);
            }
            viewCommands.afterApply(command);
        }
    }
    public class ShowErrorWithActionCommand extends ViewCommand<DoctorsView> {
        public final Throwable error;
        public final Callback2 errorAction;
        public ShowErrorWithActionCommand(Throwable error, Callback2 errorAction) {
            // Uses the same "showError" tag as ShowErrorCommand but is a separate class with an
            // extra field.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
            this.errorAction = errorAction;
        }
        @Override
        public void apply(DoctorsView view) {
            view.showError(error, errorAction);
        }
    }

    /**
     * Same flow as the methods above, written with an early return. With no view attached, this
     * one-shot command stays queued until the next attach.
     */
    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (DoctorsView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<DoctorsView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(DoctorsView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (DoctorsView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<DoctorsView> {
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
        public void apply(DoctorsView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (DoctorsView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DoctorsView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(DoctorsView view) {
            view.showMessage(this.message, this.callback);
        }
    }
}
