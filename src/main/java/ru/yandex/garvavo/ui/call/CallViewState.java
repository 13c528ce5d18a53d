/*
 * Moxy view state for CallView. Each interface call is either recorded as a command and forwarded,
 * or, for the two methods marked as not recorded, only forwarded. A recorded call goes through
 * viewCommands.beforeApply, then reaches each attached view, then goes through afterApply. When no
 * view is attached, the method returns after beforeApply and leaves the command for its strategy
 * to replay on a later attach. Each command object keeps its arguments so it can be applied to a
 * view again.
 */
package ru.yandex.garvavo.ui.call;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

public class CallViewState extends MvpViewState<CallView> implements CallView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showProgress(boolean show) {
    if (views == null) {
      return;
    }
    for (CallView view : views) {
      view.showProgress(show);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(Throwable error, Callback2 negativeCallback2, Callback2 positiveCallback2) {
    if (views == null) {
      return;
    }
    for (CallView view : views) {
      view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
    }
  }


    @Override
    public void setPhoto(String photoUrl) {
        SetPhotoCommand setPhotoCommand = new SetPhotoCommand(photoUrl);
        viewCommands.beforeApply(setPhotoCommand);

        // Returning here also skips afterApply, so afterApply only runs once the call has reached
        // an attached view.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (CallView view : views) {
            view.setPhoto(photoUrl);
        }

        viewCommands.afterApply(setPhotoCommand);
    }

    @Override
    public void showPermissionRequired() {
        ShowPermissionRequiredCommand showPermissionRequiredCommand = new ShowPermissionRequiredCommand();
        // SkipStrategy does not keep the command, so the prompt is lost if no view is attached at
        // this moment.
        viewCommands.beforeApply(showPermissionRequiredCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (CallView view : views) {
            view.showPermissionRequired();
        }

        viewCommands.afterApply(showPermissionRequiredCommand);
    }

    @Override
    public void showError(@NonNull Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        viewCommands.beforeApply(showErrorCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (CallView view : views) {
            view.showError(e);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(@NonNull Throwable e, @NonNull Callback2 action) {
        // CallPresenter.showCallError reaches the view through this overload, and the action it
        // carries opens permission settings.
        ShowErrorWithActionCommand showErrorWithActionCommand =
                new ShowErrorWithActionCommand(e, action);
        viewCommands.beforeApply(showErrorWithActionCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (CallView view : views) {
            view.showError(e, action);
        }

        viewCommands.afterApply(showErrorWithActionCommand);
    }

    /**
     * Replaying this command sets the photo URL stored at the time of the call.
     */
    public class SetPhotoCommand extends ViewCommand<CallView> {
        public final String photoUrl;

        public SetPhotoCommand(String photoUrl) {
            super("setPhoto", strategy.KeepLatestStrategy.class);
            this.photoUrl = photoUrl;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.setPhoto(photoUrl);
        }
    }

    public class ShowPermissionRequiredCommand extends ViewCommand<CallView> {
        public ShowPermissionRequiredCommand() {
            super("showPermissionRequired", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showPermissionRequired();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CallView> {
        public final Throwable e;

        public ShowErrorCommand(@NonNull Throwable e) {
            // AddToEndStrategy keeps every error command in the queue, so each one is shown again
            // whenever a view reattaches.
            super("showError", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<CallView> {
        public final Throwable e;
        public final Callback2 action;

        public ShowErrorWithActionCommand(@NonNull Throwable e, @NonNull Callback2 action) {
            // Shares the showError tag with ShowErrorCommand.
            super("showError", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.e = e;
            this.action = action;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showError(e, action);
        }
    }
}
