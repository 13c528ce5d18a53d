/*
 * Moxy view state for the photo view: each call becomes a ViewCommand that is run on every
 * attached view and also kept in viewCommands for views that attach later. Every method follows
 * the same steps: build the command, pass it to beforeApply, return early if no view is attached,
 * call each view, then afterApply. Each command's strategy decides what is kept for replay.
 * AddToEndSingleStrategy keeps only the latest progress state, while OneExecutionStateStrategy
 * commands are removed once they have run. The one-argument showError uses CommandStrategy.
 */
package prescription;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.yandex.med.kit.ui.base.Callback2;

import java.util.Set;

import strategy.CommandStrategy;

public class PrescriptionPhotoView
    extends moxy.viewstate.MvpViewState<PrescriptionPhotoMvpView>
    implements PrescriptionPhotoMvpView {
  @Override
  public void showError(Throwable throwable) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
    // This call runs even when no view is attached. The second viewCommands call below runs only
    // after attached views got the error.
    viewCommands.beforeApply(showErrorCommand);
    Set<PrescriptionPhotoMvpView> views = this.views;
    if (views == null || views.isEmpty()) {
      return;
    }

    for (PrescriptionPhotoMvpView view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  public class ShowErrorCommand
      extends ViewCommand<PrescriptionPhotoMvpView> {
    /**
     * actual throwable parameter
     */
    public final Throwable error;

    public ShowErrorCommand(Throwable error) {
      // Uses CommandStrategy rather than one of Moxy's built-in strategies, so its replay rule is
      // set there.
      super("showError", CommandStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(PrescriptionPhotoMvpView mvpView) {
      mvpView.showError(error);
    }
  }
    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        // A OneExecutionStateStrategy command. With no attached view it stays queued and runs once
        // on the next attach; with views attached, afterApply removes it right after delivery.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PrescriptionPhotoMvpView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries both the error and the retry callback, so a queued command can repeat the same view
     * call later.
     */
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<PrescriptionPhotoMvpView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(PrescriptionPhotoMvpView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // The titled and untitled showMessage overloads use separate command classes but share the
        // "showMessage" tag.
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PrescriptionPhotoMvpView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<PrescriptionPhotoMvpView> {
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
        public void apply(PrescriptionPhotoMvpView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // With AddToEndSingleStrategy only the latest progress value is kept. For example, after
        // true followed by false, a view that attaches later receives only false.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PrescriptionPhotoMvpView view : views) {
            view.showProgress(inProgress);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<PrescriptionPhotoMvpView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(PrescriptionPhotoMvpView view) {
            view.showProgress(this.inProgress);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        // Like the titled overload, this is delivered once through OneExecutionStateStrategy and
        // stays queued while no view is attached.
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PrescriptionPhotoMvpView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<PrescriptionPhotoMvpView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(PrescriptionPhotoMvpView view) {
            view.showMessage(this.message, this.callback);
        }
    }

    /**
     * This two-argument overload is delivered once through OneExecutionStateStrategy, while the
     * one-argument showError uses CommandStrategy.
     */
    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PrescriptionPhotoMvpView view : views) {
            view.showError(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends ViewCommand<PrescriptionPhotoMvpView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable ex, Callback2 retryCallback) {
            super("showError", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(PrescriptionPhotoMvpView view) {
            view.showError(this.ex, this.retryCallback);
        }
    }
}
