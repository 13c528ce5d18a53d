package doctors.schedule;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Every method builds a command and hands it to mViewCommands.b. It then calls each attached view
 * and hands the command to mViewCommands.a.
 */
public class DoctorsViewState extends MvpViewState<DoctorsView> implements DoctorsView {

    @Override
    public void showNetworkError() {
        DoctorsViewState.ShowNetworkErrorCommand command = new DoctorsViewState.ShowNetworkErrorCommand();
        mViewCommands.b(command);
        // With mViews null or empty, no view is called and mViewCommands.a is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (DoctorsView view : mViews) {
                view.showNetworkError();
            }
            mViewCommands.a(command);
        }
    }
    public class ShowNetworkErrorCommand extends ViewCommand<DoctorsView> {
        public ShowNetworkErrorCommand() {
            // The network error uses SkipStrategy, unlike every other command here.
            super("showNetworkError", SkipStrategy.class);
        }
        @Override
        public void apply(DoctorsView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showDoctorsList(List<PlatformTaxonomyDoctorInfoViewData> doctors) {
        DoctorsViewState.ShowDoctorsListCommand command = new DoctorsViewState.ShowDoctorsListCommand(doctors);
        mViewCommands.b(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DoctorsView view : mViews) {
                view.showDoctorsList(doctors);
            }
            mViewCommands.a(command);
        }
    }
    public class ShowDoctorsListCommand extends ViewCommand<DoctorsView> {
        /**
         * Keeps the caller's list reference as given, so later changes to that list show when the
         * command is applied.
         */
        public final List<PlatformTaxonomyDoctorInfoViewData> doctors;
        public ShowDoctorsListCommand(List<PlatformTaxonomyDoctorInfoViewData> doctors) {
            // Same strategy as showProgress.
            super("showDoctorsList", OneExecutionStateStrategy.class);
            this.doctors = doctors;
        }
        @Override
        public void apply(DoctorsView view) {
            view.showDoctorsList(doctors);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        DoctorsViewState.ShowErrorCommand command = new DoctorsViewState.ShowErrorCommand(throwable);
        mViewCommands.b(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DoctorsView view : mViews) {
                view.showError(throwable);
            }
            mViewCommands.a(command);
        }
    }
    public class ShowErrorCommand extends ViewCommand<DoctorsView> {
        public final Throwable error;
        public ShowErrorCommand(Throwable error) {
            // Shares the "showError" tag with ShowErrorWithActionCommand.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }
        @Override
        public void apply(DoctorsView view) {
            view.showError(error);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        DoctorsViewState.ShowProgressCommand command = new DoctorsViewState.ShowProgressCommand(visible);
        mViewCommands.b(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DoctorsView view : mViews) {
                view.showProgress(visible);
            }
            mViewCommands.a(command);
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

    @Override
    public void showError(Throwable throwable, Callback2 errorAction) {
        DoctorsViewState.ShowErrorWithActionCommand command = new DoctorsViewState.ShowErrorWithActionCommand(throwable, errorAction);
        mViewCommands.b(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DoctorsView view : mViews) {
                view.showError(throwable, errorAction);
            }
            mViewCommands.a(command);
        }
    }
    public class ShowErrorWithActionCommand extends ViewCommand<DoctorsView> {
        public final Throwable error;
        public final Callback2 errorAction;
        public ShowErrorWithActionCommand(Throwable error, Callback2 errorAction) {
            // Same tag as ShowErrorCommand, so both overloads are keyed alike.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
            this.errorAction = errorAction;
        }
        @Override
        public void apply(DoctorsView view) {
            view.showError(error, errorAction);
        }
    }
}
