package app.appointments;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.appointment.model.AppointmentInfo;
import ru.yandex.med.kit.ui.base.Callback2;
import strategy.DataCommandStrategy;
import strategy.ErrorCommandStrategy;

import java.util.List;

/**
 * Each call passes its command to mViewCommands before touching any view. This keeps a call made
 * with no view attached so it can be replayed later.
 */
public class AppointmentsViewState extends MvpViewState<AppointmentsView> implements AppointmentsView {
    @Override
    public void showAppointments(List<AppointmentInfo> appointments) {
        ShowAppointmentsCommand command = new ShowAppointmentsCommand(appointments);
        mViewCommands.beforeApply(command);
        // With no view attached, stop here. afterApply is skipped because nothing was applied.
        if (mViews == null || mViews.isEmpty()) return;

        for (AppointmentsView view : mViews) {
            view.showAppointments(appointments);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (AppointmentsView view : mViews) {
            view.hideLoading();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (AppointmentsView view : mViews) {
            view.showLoading();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showError(Throwable t) {
        ShowErrorCommand command = new ShowErrorCommand(t);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (AppointmentsView view : mViews) {
            view.showError(t);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showError(Throwable t, Callback2 callback) {
        ShowErrorWithActionCommand command = new ShowErrorWithActionCommand(t, callback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (AppointmentsView view : mViews) {
            view.showError(t, callback);
        }
        mViewCommands.afterApply(command);

    }

    /**
     * Stores the list reference it was given without copying it, so later changes to that list
     * show up on replay.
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
            // Error commands use ErrorCommandStrategy. The list and loading commands use
            // DataCommandStrategy.
            super("showError", ErrorCommandStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand, so a strategy that matches by tag treats
     * both error kinds as one command.
     */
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
}
