/*
 * Moxy view state that records each AppointmentView call as a ViewCommand and forwards it to the
 * attached views. Every method follows the same steps: build the command, pass it to
 * viewCommands.beforeApply, return if no view is attached, call each view, then afterApply. The
 * strategy class given to each command decides what Moxy keeps for views that attach later.
 * AddToEndSingle keeps the latest appointment and progress state, OneExecutionState runs messages
 * and retryable errors once, and Skip drops plain errors.
 */
package appointment;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.yandex.med.kit.ui.base.Callback2;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.appointment.model.AppointmentInfo;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * ViewState для Moxy View.
 */
public class AppointmentViewState extends MvpViewState<AppointmentView> implements AppointmentView {
    @Override
    public void showAppointment(AppointmentInfo appointment) {
        ShowAppointmentCommand command = new ShowAppointmentCommand(appointment);
        // viewCommands.b receives the command before the view check, so it is called even with no
        // view attached. viewCommands.a runs only after every attached view was updated.
        this.viewCommands.beforeApply(command);

        // With no view attached the method returns here and afterApply is skipped; what remains of
        // the command is what beforeApply kept under its strategy.
        if (this.views == null || this.views.isEmpty()) return;
        for (AppointmentView view : this.views) {
            view.showAppointment(appointment);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // ShowErrorCommand uses SkipStrategy, so an error raised while no view is attached is not
        // kept for later.
        this.viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) return;
        for (AppointmentView view : this.views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowAppointmentCommand extends ViewCommand<AppointmentView> {
        /**
         * The final fields hold the call's arguments so the command can be replayed later with the
         * same values.
         */
        public final AppointmentInfo appointment;

        public ShowAppointmentCommand(AppointmentInfo appointment) {
            // This command is registered with AddToEndSingleStrategy, while ShowErrorCommand uses SkipStrategy.
            super("showAppointment", AddToEndSingleStrategy.class);
            this.appointment = appointment;
        }

        @Override
        public void apply(AppointmentView view) {
            view.showAppointment(appointment);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AppointmentView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            // The tag "showError" is also used by ShowErrorWithCallbackCommand, which has a
            // different strategy.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AppointmentView view) {
            view.showError(error);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        // Both the error and its retry callback are stored in the command, so a replay hands the
        // same callback to the new view.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<AppointmentView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            // OneExecutionStateStrategy runs the command once, so a reattached view does not show
            // this error twice.
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(AppointmentView view) {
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
        for (AppointmentView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<AppointmentView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            // Shares the tag "showMessage" with ShowMessageCommand; the two differ only in their
            // arguments.
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AppointmentView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentView view : views) {
            view.showProgress(inProgress);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<AppointmentView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            // With AddToEndSingleStrategy only the latest progress value is kept, so a view that
            // attaches later gets the last true or false.
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(AppointmentView view) {
            view.showProgress(this.inProgress);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<AppointmentView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            // Registered with OneExecutionStateStrategy, the same strategy as the titled message.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AppointmentView view) {
            view.showMessage(this.message, this.callback);
        }
    }

    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        // Both showError overloads use the tag "showError", but this one runs once instead of
        // being skipped.
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentView view : views) {
            view.showError(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends ViewCommand<AppointmentView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable ex, Callback2 retryCallback) {
            // A view attached when the error arrives receives it with the retry callback.
            super("showError", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(AppointmentView view) {
            view.showError(this.ex, this.retryCallback);
        }
    }
}
