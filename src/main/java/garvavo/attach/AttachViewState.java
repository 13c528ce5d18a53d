/*
 * Implements AttachView as a Moxy view state, so the presenter can call view methods whether zero,
 * one or many AttachViews are attached. Each nested command class captures the arguments of one
 * call, and its apply method issues that call again on the view it is given; these commands are
 * what viewCommands receives. Both showError overloads share the tag "showError", and every
 * command names CommandStrategy.class.
 */
package garvavo.attach;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

import strategy.CommandStrategy;

/**
 * Each method wraps the call in a command, gives it to viewCommands, then forwards it to every
 * attached view.
 */
public class AttachViewState extends MvpViewState<AttachView> implements AttachView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(Throwable error, Callback2 negativeCallback2, Callback2 positiveCallback2) {
    // A null views list means no view receives the call.
    if (views == null) {
      return;
    }
    for (AttachView view : views) {
      view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
    }
  }

    @Override
    public void showNotSupportFileError() {
        ShowNotSupportedFileCommand showNotSupportedFileCommand = new ShowNotSupportedFileCommand();
        viewCommands.beforeApply(showNotSupportedFileCommand);
        // Returning here skips the view loop and the second viewCommands call, but the command
        // was already handed over above.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (AttachView v : views) {
            v.showNotSupportFileError();
        }

        viewCommands.afterApply(showNotSupportedFileCommand);
    }

    @Override
    public void showBigFileError() {
        // Follows the same steps as showNotSupportFileError: afterApply runs only when at least
        // one view received the call live.
        ShowBigFileCommand showBigFileCommand = new ShowBigFileCommand();
        viewCommands.beforeApply(showBigFileCommand);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (AttachView v : views) {
            v.showBigFileError();
        }

        viewCommands.afterApply(showBigFileCommand);
    }

    @Override
    public void showError(@NonNull Throwable throwable) {
        // The command keeps the throwable, so apply can show the same error on any view later
        // passed to it.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (AttachView v : views) {
            v.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(@NonNull Throwable throwable, @NonNull Callback2 okAction) {
        // okAction is captured together with the error, and the same callback object goes to the
        // command and to each live view.
        ShowErrorWithActionCommand showErrorWithActionCommand = new ShowErrorWithActionCommand(throwable, okAction);
        viewCommands.beforeApply(showErrorWithActionCommand);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (AttachView v : views) {
            v.showError(throwable, okAction);
        }

        viewCommands.afterApply(showErrorWithActionCommand);
    }

    @Override
    public void showProgress(boolean loading) {
        // Each call creates its own command holding its boolean. For example, showProgress(true)
        // followed by showProgress(false) hands viewCommands two separate ShowProgressCommand
        // objects.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loading);
        viewCommands.beforeApply(showProgressCommand);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (AttachView v : views) {
            v.showProgress(loading);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The command classes are inner (non-static), so each command also holds a reference to this
     * AttachViewState.
     */
    public class ShowNotSupportedFileCommand extends ViewCommand<AttachView> {
        public ShowNotSupportedFileCommand() {
            super("showNotSupportFileError", CommandStrategy.class);
        }

        @Override
        public void apply(AttachView mvpView) {
            mvpView.showNotSupportFileError();
        }
    }

    public class ShowBigFileCommand extends ViewCommand<AttachView> {
        public ShowBigFileCommand() {
            super("showBigFileError", CommandStrategy.class);
        }

        @Override
        public void apply(AttachView mvpView) {
            mvpView.showBigFileError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AttachView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", CommandStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AttachView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<AttachView> {
        public final Throwable error;
        public final Callback2 callback;

        public ShowErrorWithActionCommand(@NonNull Throwable error, @NonNull Callback2 callback) {
            super("showError", CommandStrategy.class);
            this.error = error;
            this.callback = callback;
        }

        @Override
        public void apply(AttachView mvpView) {
            mvpView.showError(error, callback);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AttachView> {
        public final boolean loading;

        /**
         * loading is stored per command, so apply repeats exactly the true or false that was
         * passed in.
         */
        public ShowProgressCommand(boolean loading) {
            super("showProgress", CommandStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(AttachView mvpView) {
            mvpView.showProgress(loading);
        }
    }
}
