/*
 * Moxy view state for DoctorCallView. Each view method wraps its arguments in a command and
 * registers it with viewCommands. It then forwards the call to every attached view and marks the
 * command applied. The strategy named in each command decides what viewCommands keeps for views
 * that attach later: AddToEndSingle keeps the latest photo, wake and progress commands,
 * OneExecution delivers the permission prompt once, and Skip keeps no error.
 */
package ru.yandex.garvavo.ui.push.call;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

public class DoctorCallViewState extends MvpViewState<DoctorCallView> implements DoctorCallView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(Throwable error, Callback2 negativeCallback2, Callback2 positiveCallback2) {
    // views is null before any view has attached, and the loop below would throw without this
    // check.
    if (views == null) {
      return;
    }
    for (DoctorCallView view : views) {
      view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
    }
  }


    @Override
    public void showDoctorPhoto(String photoUrl) {
        ViewCommand<DoctorCallView> command = new ShowDoctorPhotoCommand(photoUrl);
        // The command goes to viewCommands.beforeApply before the view check, so this happens even when no
        // view is attached.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            // With no attached view, the method returns here and viewCommands.afterApply is not reached.
            return;
        }

        for (DoctorCallView view : views) {
            view.showDoctorPhoto(photoUrl);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPermissionRequired() {
        ViewCommand<DoctorCallView> command = new ShowPermissionRequiredCommand();
        // With OneExecutionStateStrategy, a view that attaches later still gets the prompt once,
        // even if none is attached now.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorCallView view : views) {
            view.showPermissionRequired();
        }

        // afterApply runs only after every attached view got the call. For
        // OneExecutionStateStrategy this is where the command leaves the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void setWake(boolean wake) {
        ViewCommand<DoctorCallView> command = new SetWakeCommand(wake);
        // Only the newest setWake command is kept, so a later view gets the last wake value, not
        // the history.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorCallView view : views) {
            view.setWake(wake);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(@NonNull Throwable error) {
        ViewCommand<DoctorCallView> command = new ShowErrorCommand(error);
        // SkipStrategy stores nothing, so an error raised while no view is attached is lost.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorCallView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean inProgress) {
        // Only the latest flag is kept for replay. For example, showProgress(true) then
        // showProgress(false) leaves just false.
        ViewCommand<DoctorCallView> command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorCallView view : views) {
            view.showProgress(inProgress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(@NonNull Throwable error, @NonNull Callback2 callback) {
        // Carries the callback with the error. The presenter passes closeScreen here for
        // unsupported calls.
        ViewCommand<DoctorCallView> command = new ShowErrorWithActionCommand(error, callback);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorCallView view : views) {
            view.showError(error, callback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDoctorPhotoCommand extends ViewCommand<DoctorCallView> {
        public final String photoUrl;

        public ShowDoctorPhotoCommand(String photoUrl) {
            // The tag groups commands for the strategy. AddToEndSingle drops an older command with
            // the same tag, so only the newest photo URL is replayed.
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
            // Shares the showError tag with ShowErrorCommand, and with SkipStrategy neither
            // command is kept for views that attach later.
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
