/*
 * Stands between AppointmentsPresenter and its views. Each AppointmentsView call is wrapped in a
 * ViewCommand, queued under its strategy and forwarded to every attached view. When a view
 * attaches later, the library replays the queued commands through their apply methods, so that
 * view still gets the latest list and loading state. The strategy class given to each command
 * decides which queued commands survive, and the tag names the command for strategies that match
 * on it.
 */
package app.appointments;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.appointment.model.AppointmentInfo;
import ru.yandex.med.kit.ui.base.Callback2;
import strategy.DataCommandStrategy;
import strategy.ErrorCommandStrategy;

import java.util.List;

/**
 * Each call passes its command to viewCommands before touching any view. This keeps a call made
 * with no view attached so it can be replayed later.
 */
public class AppointmentsViewState extends MvpViewState<AppointmentsView> implements AppointmentsView {
    @Override
    public void showAppointments(List<AppointmentInfo> appointments) {
        ShowAppointmentsCommand command = new ShowAppointmentsCommand(appointments);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a call made with no view attached is handled only by
        // its strategy's beforeApply. The list reaches the view when it attaches and the queue is
        // replayed.
        if (views == null || views.isEmpty()) return;

        for (AppointmentsView view : views) {
            view.showAppointments(appointments);
        }
        // afterApply runs only after every attached view has handled the call, which lets
        // strategies such as OneExecutionStateStrategy drop a command once it has been shown.
        viewCommands.afterApply(command);

    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (AppointmentsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (AppointmentsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);

    }

    /**
     * ShowErrorCommand and ShowErrorWithActionCommand both use the tag "showError", so any
     * strategy that matches by tag treats them as one kind of command.
     */
    @Override
    public void showError(Throwable t) {
        ShowErrorCommand command = new ShowErrorCommand(t);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (AppointmentsView view : views) {
            view.showError(t);
        }
        viewCommands.afterApply(command);

    }

    @Override
    public void showError(Throwable t, Callback2 callback) {
        // The callback is stored in the command too, so a replay hands the same callback to a
        // newly attached view.
        ShowErrorWithActionCommand command = new ShowErrorWithActionCommand(t, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (AppointmentsView view : views) {
            view.showError(t, callback);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Keeps the list reference it was given, so a replay shows that same list object, including
     * any later changes the caller makes to it.
     */
    public class ShowAppointmentsCommand extends ViewCommand<AppointmentsView> {
        public final List<AppointmentInfo> appointments;

        public ShowAppointmentsCommand(List<AppointmentInfo> appointments) {
            super("showAppointments", DataCommandStrategy.class);
            this.appointments = appointments;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showAppointments(appointments);
        }
    }

    /**
     * HideLoadingCommand and ShowLoadingCommand carry no data, so only their tags and
     * DataCommandStrategy decide which of them a reattached view receives.
     */
    public class HideLoadingCommand extends ViewCommand<AppointmentsView> {
        public HideLoadingCommand() {
            super("hideLoading", DataCommandStrategy.class);
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AppointmentsView> {
        public ShowLoadingCommand() {
            super("showLoading", DataCommandStrategy.class);
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AppointmentsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", ErrorCommandStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<AppointmentsView> {
        public final Throwable throwable;
        public final Callback2 callback;

        public ShowErrorWithActionCommand(Throwable throwable,
                                          Callback2 callback) {
            super("showError", ErrorCommandStrategy.class);
            this.throwable = throwable;
            this.callback = callback;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showError(throwable, callback);
        }
    }

    /**
     * Under OneExecutionStateStrategy this command waits in the queue while no view is attached,
     * is shown once on attach and is then removed, so a later reattach does not show the error
     * again.
     */
    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentsView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The fields are public and final, so the command replays exactly the throwable and callback
     * it was created with.
     */
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<AppointmentsView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(AppointmentsView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    /**
     * Titled and untitled messages share the tag "showMessage" but are separate command types, and
     * both run once under OneExecutionStateStrategy.
     */
    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentsView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<AppointmentsView> {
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
        public void apply(AppointmentsView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // Under AddToEndSingleStrategy a new progress command drops the earlier queued one. For
        // example, showProgress(true) then showProgress(false) with no view attached replays only
        // false.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentsView view : views) {
            view.showProgress(inProgress);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<AppointmentsView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(AppointmentsView view) {
            view.showProgress(this.inProgress);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        // Same one-shot behaviour as the titled form: queued until a view attaches, shown once,
        // then removed.
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (AppointmentsView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<AppointmentsView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AppointmentsView view) {
            view.showMessage(this.message, this.callback);
        }
    }
}
