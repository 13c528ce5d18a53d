/*
 * Moxy view state that records each showProgress or showError call as a command and forwards it to
 * every attached AuthView. The recorded commands can then be replayed to a view that attaches
 * later.
 */
package app.auth.presentation;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import strategy.ShowErrorStrategy;
import strategy.ShowProgressStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {
  @Override
  public void showError(@NonNull Throwable error) {
    ShowErrorCommand command = new ShowErrorCommand(error);
    // beforeApply queues the command under its strategy before any view is checked. The call is
    // kept even when no view is attached and the method returns early.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AuthView view : mViews) {
      view.showError(error);
    }

    // Reached only when at least one view received the call.
    mViewCommands.afterApply(command);
  }

  @Override
  public void showProgress(boolean enabled) {
    ShowProgressCommand command = new ShowProgressCommand(enabled);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AuthView view : mViews) {
      view.showProgress(enabled);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<AuthView> {
    public final boolean show;

    public ShowProgressCommand(boolean show) {
      super("showProgress", ShowProgressStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(AuthView viewContract) {
      viewContract.showProgress(show);
    }
  }

  public class ShowErrorCommand extends ViewCommand<AuthView> {
    public final Throwable error;

    public ShowErrorCommand(@NonNull Throwable error) {
      super("showError", ShowErrorStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AuthView viewContract) {
      viewContract.showError(error);
    }
  }
}
