/*
 * Moxy view state that sits between DoctorInfoPresenter and its views, so that commands can be
 * replayed. Each method wraps its arguments in a command and hands it to
 * mViewCommands.beforeApply. It then forwards the call to every attached view and finally calls
 * afterApply. When no view is attached, it returns after beforeApply, so only the strategy decides
 * whether the command is kept. Errors use SkipStrategy, so an error raised while no view is
 * attached is lost. Doctor info and progress use AddToEndSingleStrategy, which keeps only the
 * latest command of each kind and replays it when a view attaches.
 */
package app.doctor2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import app.doctor.model.DoctorInfo;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;

public class DoctorInfoViewState extends MvpViewState<DoctorInfoView>
        implements DoctorInfoView {

    @Override
    public void showError(@NonNull Throwable throwable) {
        // The same pattern repeats in every method here: record with beforeApply, forward to each
        // view, then afterApply.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.mViewCommands.beforeApply(command);
        Set<DoctorInfoView> views = this.mViews;
        // With no views attached, afterApply is never called for this command.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : this.mViews) {
            view.showError(throwable);
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<DoctorInfoView> {
        public final Throwable throwable;
        public ShowErrorCommand(@NonNull Throwable throwable) {
            // SkipStrategy keeps nothing for replay, so a view that attaches later never sees this
            // error.
            super("showError", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DoctorInfoView view) {
            view.showError(this.throwable);
        }
    }

    @Override
    public void showDoctorInfo(DoctorInfo doctorInfo) {
        ShowDoctorInfoCommand command = new ShowDoctorInfoCommand(doctorInfo);
        this.mViewCommands.beforeApply(command);
        Set<DoctorInfoView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : this.mViews) {
            view.showDoctorInfo(doctorInfo);
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowDoctorInfoCommand extends ViewCommand<DoctorInfoView> {
        public final DoctorInfo doctorInfo;
        public ShowDoctorInfoCommand(DoctorInfo doctorInfo) {
            // Only the newest doctor info survives; a view that attaches later gets just the last
            // info that was shown.
            super("showDoctorInfo", AddToEndSingleStrategy.class);
            this.doctorInfo = doctorInfo;
        }

        @Override
        public void apply(DoctorInfoView view) {
            view.showDoctorInfo(this.doctorInfo);
        }
    }

    @Override
    public void showProgress(boolean progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        this.mViewCommands.beforeApply(command);
        Set<DoctorInfoView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : this.mViews) {
            view.showProgress(progress);
        }

        this.mViewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<DoctorInfoView> {
        public final boolean progress;
        public ShowProgressCommand(boolean progress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(DoctorInfoView view) {
            view.showProgress(this.progress);
        }
    }
}
