package ru.yandex.garvavo.ui.push.call;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Forwards each view call to the attached views and wraps it as a command. Each method follows the
 * same pattern.
 */
public class DoctorCallViewState extends MvpViewState<DoctorCallView> implements DoctorCallView {

    @Override
    public void showDoctorPhoto(String photoUrl) {
        ViewCommand<DoctorCallView> command = new ShowDoctorPhotoCommand(photoUrl);
        // The command goes to mViewCommands.b before the view check, so this happens even when no
        // view is attached.
        mViewCommands.b(command);

        if (mViews == null || mViews.isEmpty()) {
            // With no attached view, the method returns here and mViewCommands.a is not reached.
            return;
        }

        for (DoctorCallView view : mViews) {
            view.showDoctorPhoto(photoUrl);
        }

        // Reached only after every attached view has received the call.
        mViewCommands.a(command);
    }

    @Override
    public void showPermissionRequired() {
        ViewCommand<DoctorCallView> command = new ShowPermissionRequiredCommand();
        mViewCommands.b(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DoctorCallView view : mViews) {
            view.showPermissionRequired();
        }

        mViewCommands.a(command);
    }

    @Override
    public void setWake(boolean wake) {
        ViewCommand<DoctorCallView> command = new SetWakeCommand(wake);
        mViewCommands.b(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DoctorCallView view : mViews) {
            view.setWake(wake);
        }

        mViewCommands.a(command);
    }

    /**
     * There are two showError overloads. Their commands share the tag "showError".
     */
    @Override
    public void showError(@NonNull Throwable error) {
        ViewCommand<DoctorCallView> command = new ShowErrorCommand(error);
        mViewCommands.b(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DoctorCallView view : mViews) {
            view.showError(error);
        }

        mViewCommands.a(command);
    }

    @Override
    public void showProgress(boolean inProgress) {
        ViewCommand<DoctorCallView> command = new ShowProgressCommand(inProgress);
        mViewCommands.b(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DoctorCallView view : mViews) {
            view.showProgress(inProgress);
        }

        mViewCommands.a(command);
    }

    @Override
    public void showError(@NonNull Throwable error, @NonNull Callback2 callback) {
        ViewCommand<DoctorCallView> command = new ShowErrorWithActionCommand(error, callback);
        mViewCommands.b(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DoctorCallView view : mViews) {
            view.showError(error, callback);
        }

        mViewCommands.a(command);
    }

    public class ShowDoctorPhotoCommand extends ViewCommand<DoctorCallView> {
        public final String photoUrl;

        public ShowDoctorPhotoCommand(String photoUrl) {
            // The tag string and the class passed here are given to ViewCommand along with the
            // command.
            super("showDoctorPhoto", AddToEndSingleStrategy.class);
            this.photoUrl = photoUrl;
        }

        @Override
        public void apply(DoctorCallView mvpView) {
            mvpView.showDoctorPhoto(photoUrl);
        }
    }

    public class ShowPermissionRequiredCommand extends ViewCommand<DoctorCallView> {
        public ShowPermissionRequiredCommand() {
            super("showPermissionRequired", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DoctorCallView mvpView) {
            mvpView.showPermissionRequired();
        }
    }

    public class SetWakeCommand extends ViewCommand<DoctorCallView> {
        public final boolean wakeEnabled;

        public SetWakeCommand(boolean wakeEnabled) {
            super("setWake", AddToEndSingleStrategy.class);
            this.wakeEnabled = wakeEnabled;
        }

        @Override
        public void apply(DoctorCallView mvpView) {
            mvpView.setWake(wakeEnabled);
        }
    }

    public class ShowErrorCommand extends ViewCommand<DoctorCallView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DoctorCallView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<DoctorCallView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(DoctorCallView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<DoctorCallView> {
        public final Throwable error;
        public final Callback2 action;

        public ShowErrorWithActionCommand(@NonNull Throwable error, @NonNull Callback2 callback) {
            // This tag is the same as in ShowErrorCommand, although the strategy class passed
            // differs.
            super("showError", SkipStrategy.class);
            this.error = error;
            this.action = callback;
        }

        @Override
        public void apply(DoctorCallView mvpView) {
            mvpView.showError(error, action);
        }
    }
}
