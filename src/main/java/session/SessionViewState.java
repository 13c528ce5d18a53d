/*
 * Records and forwards SessionView calls for the session presenter. Five methods build a command,
 * pass it to viewCommands.beforeApply, call the same method on each attached view and then call
 * afterApply. When no view is attached, the loop and afterApply are skipped, and the command stays
 * as beforeApply left it. The two callback-taking error methods bypass commands entirely. Each
 * command stores its arguments so that apply can replay the call on a view later, and its strategy
 * class governs how viewCommands keeps it.
 */
package session;

import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Iterator;

/**
 * Every view call is wrapped in a command and kept in viewCommands, then forwarded to each
 * attached view.
 */
public class SessionViewState extends MvpViewState<SessionView> implements SessionView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(Throwable error, Callback2 negativeCallback2, Callback2 positiveCallback2) {
    if (views == null) {
      return;
    }
    for (SessionView view : views) {
      view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showError(Throwable error, Callback2 callback2) {
    // As in showErrorWithButtons, a null views set drops the call with nothing stored.
    if (views == null) {
      return;
    }
    for (SessionView view : views) {
      view.showError(error, callback2);
    }
  }

    @Override
    public void showUnknownError() {
        ShowUnknownErrorCommand command = new ShowUnknownErrorCommand();
        // The command is handed to viewCommands before any view sees it.
        this.viewCommands.beforeApply(command);
        // With no views attached, nothing is delivered now and the second step on viewCommands is
        // skipped.
        if (this.views != null && !this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SessionView view = (SessionView)iterator.next();
                view.showUnknownError();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SessionView view = (SessionView)iterator.next();
                view.close();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showDoctorAvatar(String avatarUrl) {
        // The URL is captured, so a replay through apply uses this call's value, even an empty one
        // that the fragment then ignores.
        ShowDoctorAvatarCommand command = new ShowDoctorAvatarCommand(avatarUrl);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SessionView view = (SessionView)iterator.next();
                view.showDoctorAvatar(avatarUrl);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Unlike the two-argument showError above, this one goes through a command, with SkipStrategy
     * set in ShowErrorCommand.
     */
    @Override
    public void showError(@NonNull Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SessionView view = (SessionView)iterator.next();
                view.showError(throwable);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // A call with true and a later call with false build two separate commands with opposite
        // flags, and attached views see true and then false in that order.
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SessionView view = (SessionView)iterator.next();
                view.showProgress(inProgress);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Inner rather than static, so each command holds a reference to the SessionViewState that
     * built it.
     */
    public class ShowDoctorAvatarCommand extends ViewCommand<SessionView> {
        public final String avatarUrl;

        public ShowDoctorAvatarCommand(String avatarUrl) {
            // Each command carries a name and a strategy class. Close and showError use
            // different classes from the other three.
            super("showDoctorAvatar", AddToEndSingleStrategy.class);
            this.avatarUrl = avatarUrl;
        }

        @Override
        public void apply(SessionView view) {
            // Replays with the stored URL, the same call that the loop in showDoctorAvatar makes
            // directly.
            view.showDoctorAvatar(this.avatarUrl);
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<SessionView> {
        public ShowUnknownErrorCommand() {
            super("showUnknownError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SessionView view) {
            // Takes no arguments; a replay simply calls showUnknownError on the view again.
            view.showUnknownError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SessionView> {
        /**
         * Kept so that a replay passes the same error object.
         */
        public final Throwable throwable;

        public ShowErrorCommand(@NonNull Throwable throwable) {
            // Differs from the unknown-error command in the strategy class it passes.
            super("showError", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SessionView view) {
            view.showError(this.throwable);
        }
    }

    public class CloseCommand extends ViewCommand<SessionView> {
        public CloseCommand() {
            // Uses its own strategy class, unlike the other commands here.
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SessionView view) {
            // A replay calls close, which in SessionFragment dismisses the screen.
            view.close();
        }
    }

    public class ShowProgressCommand extends ViewCommand<SessionView> {
        /**
         * Captured at creation; apply passes it on unchanged.
         */
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(SessionView view) {
            view.showProgress(this.inProgress);
        }
    }
}
