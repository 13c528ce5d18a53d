package appointment;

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
        // mViewCommands.b receives the command before the view check, so it is called even with no
        // view attached. mViewCommands.a runs only after every attached view was updated.
        this.mViewCommands.b(command);

        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (AppointmentView view : this.mViews) {
            view.showAppointment(appointment);
        }
        this.mViewCommands.a(command);
    }


    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // This follows the same sequence as showAppointment.
        this.mViewCommands.b(command);

        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (AppointmentView view : this.mViews) {
            view.showError(error);
        }
        this.mViewCommands.a(command);
    }

    public class ShowAppointmentCommand extends ViewCommand<AppointmentView> {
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
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AppointmentView view) {
            view.showError(error);
        }
    }
}
