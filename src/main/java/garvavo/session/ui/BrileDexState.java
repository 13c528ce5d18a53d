/*
 * Keeps a command history for the session screen so that a view attached after a call can still
 * receive it. Each of the six recorded methods wraps its arguments in one of the inner command
 * classes, and the command's tag and strategy class decide what the history keeps. In Moxy,
 * AddToEndSingleStrategy keeps only the newest command per tag and SkipStrategy keeps none. So
 * session info, referral info, progress and loading are replayed to a new view, while the auth
 * dialog and the single-argument error reach only views attached at call time.
 */
package garvavo.session.ui;

import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;

import app.parcel.model.ServiceCatalog;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;

/**
 * View state for the session screen. Each call builds a command object and hands it to
 * viewCommands. It then forwards the call to every attached view. With no view attached, only the
 * first hand-off happens, so the command is kept for views attached later.
 */
public class BrileDexState extends MvpViewState<BrileDex> implements BrileDex {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
    // A null set returns at once; an empty set simply loops zero times. Nothing is stored in
    // either case.
    if (views == null) {
      return;
    }
    for (BrileDex view : views) {
      view.showErrorWithRetryFunc(ex, retryCallback);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showMessage(String title, String message, Callback2 callback) {
    if (views == null) {
      return;
    }
    for (BrileDex view : views) {
      view.showMessage(title, message, callback);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showMessage(String message, Callback2 callback) {
    if (views == null) {
      return;
    }
    for (BrileDex view : views) {
      view.showMessage(message, callback);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showError(Throwable ex, Callback2 retryCallback) {
    if (views == null) {
      return;
    }
    for (BrileDex view : views) {
      view.showError(ex, retryCallback);
    }
  }


    @Override
    public void showSessionInfo(GarvavoSessionInfo sessionInfo) {
        ShowSessionInfoCommand showSessionInfoCommand = new ShowSessionInfoCommand(sessionInfo);
        // beforeApply runs before the view check, so the command enters the history even with no
        // view attached. Under AddToEndSingleStrategy, an older command with the same tag is
        // replaced.
        this.viewCommands.beforeApply(showSessionInfoCommand);

        Set<BrileDex> views = this.views;
        // The second viewCommands call runs only after at least one view was called.
        if (views != null && !views.isEmpty()) {
            for (BrileDex view : this.views) {
                view.showSessionInfo(sessionInfo);
            }

            this.viewCommands.afterApply(showSessionInfoCommand);
        }
    }

    @Override
    public void showAuthConfirmationDialog() {
        ShowAuthConfirmationDialogCommand showAuthConfirmationDialogCommand = new ShowAuthConfirmationDialogCommand();
        // This command uses SkipStrategy, so beforeApply stores nothing. A call made while no view
        // is attached shows no dialog, even after a view attaches later.
        this.viewCommands.beforeApply(showAuthConfirmationDialogCommand);

        Set<BrileDex> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (BrileDex view : this.views) {
                view.showAuthConfirmationDialog();
            }

            this.viewCommands.afterApply(showAuthConfirmationDialogCommand);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        // Errors also use SkipStrategy, so an error raised while no view is attached is not shown
        // when a view attaches.
        this.viewCommands.beforeApply(showErrorCommand);

        Set<BrileDex> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (BrileDex view : this.views) {
                view.showError(throwable);
            }

            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showProgress(boolean isLoading) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isLoading);
        // Worked case: showProgress(true) then showProgress(false) with no view attached leaves
        // one showProgress command holding false, so a newly attached view starts with progress
        // hidden.
        this.viewCommands.beforeApply(showProgressCommand);

        Set<BrileDex> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (BrileDex view : this.views) {
                view.showProgress(isLoading);
            }

            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showReferralInfo(ServiceCatalog serviceCatalog) {
        ShowReferralInfoCommand showReferralInfoCommand = new ShowReferralInfoCommand(serviceCatalog);
        // Only the latest referral catalog is kept for replay, under the showReferralInfo tag.
        this.viewCommands.beforeApply(showReferralInfoCommand);

        Set<BrileDex> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (BrileDex view : this.views) {
                view.showReferralInfo(serviceCatalog);
            }

            this.viewCommands.afterApply(showReferralInfoCommand);
        }
    }

    @Override
    public void showSessionLoading(boolean isLoading) {
        ShowSessionLoadingCommand showSessionLoadingCommand = new ShowSessionLoadingCommand(isLoading);
        // Its tag differs from showProgress, so the history keeps the newest loading command and
        // the newest progress command side by side. A pending loading=true does not remove
        // progress=false.
        this.viewCommands.beforeApply(showSessionLoadingCommand);

        Set<BrileDex> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (BrileDex view : this.views) {
                view.showSessionLoading(isLoading);
            }

            this.viewCommands.afterApply(showSessionLoadingCommand);
        }
    }

    /**
     * The tag differs from the method name. The second constructor argument is the library's
     * strategy type, the same here as for session info and progress.
     */
    public class ShowSessionLoadingCommand extends ViewCommand<BrileDex> {
        /**
         * Captured at call time, so a replay passes the same value the presenter sent.
         */
        public final boolean isLoading;

        public ShowSessionLoadingCommand(boolean isLoading) {
            // If another command shared this tag, AddToEndSingleStrategy would let each one remove
            // the other from the history.
            super("showGarvavoSessionLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(BrileDex view) {
            view.showSessionLoading(this.isLoading);
        }
    }

    public class ShowSessionInfoCommand extends ViewCommand<BrileDex> {
        /**
         * Only the reference is stored, so a replay shows the object as it is at replay time. This
         * includes later changes the presenter makes to it, such as setFeedbackSent.
         */
        public final GarvavoSessionInfo sessionInfo;

        public ShowSessionInfoCommand(GarvavoSessionInfo sessionInfo) {
            super("showGarvavoSessionInfo", AddToEndSingleStrategy.class);
            this.sessionInfo = sessionInfo;
        }

        @Override
        public void apply(BrileDex view) {
            view.showSessionInfo(this.sessionInfo);
        }
    }

    public class ShowAuthConfirmationDialogCommand extends ViewCommand<BrileDex> {
        public ShowAuthConfirmationDialogCommand() {
            super("showAuthConfirmationDialog", SkipStrategy.class);
        }

        @Override
        public void apply(BrileDex view) {
            view.showAuthConfirmationDialog();
        }
    }

    public class ShowReferralInfoCommand extends ViewCommand<BrileDex> {
        /**
         * A null catalog is stored and replayed as null; the fragment passes it to the adapter
         * unchanged.
         */
        public final ServiceCatalog serviceCatalog;

        public ShowReferralInfoCommand(ServiceCatalog serviceCatalog) {
            super("showReferralInfo", AddToEndSingleStrategy.class);
            this.serviceCatalog = serviceCatalog;
        }

        @Override
        public void apply(BrileDex view) {
            view.showReferralInfo(this.serviceCatalog);
        }
    }

    public class ShowProgressCommand extends ViewCommand<BrileDex> {
        public final boolean isLoading;

        public ShowProgressCommand(boolean isLoading) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(BrileDex view) {
            view.showProgress(this.isLoading);
        }
    }

    public class ShowErrorCommand extends ViewCommand<BrileDex> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(BrileDex view) {
            view.showError(this.throwable);
        }
    }
}
