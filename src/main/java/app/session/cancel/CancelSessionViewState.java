/*
 * Stands between CancelSessionPresenter, which gets this object from
 * CancelSessionPresenter$$ViewStateProvider, and the attached CancelSessionDialog views. Every
 * CancelSessionView call except showErrorWithButtons becomes a command object. That object keeps
 * the call's arguments, and its apply repeats the same call on a view passed in. Commands are
 * tagged by method name; the two error commands share the tag "showError".
 */
package app.session.cancel;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

import strategy.ErrorCommandStrategy;
import strategy.StateCommandStrategy;

/**
 * View state for the cancel dialog. Each call wraps its arguments in a command, hands it to
 * viewCommands, and forwards the call to every attached view. Avatar, cancel-option and progress
 * commands use StateCommandStrategy. Both error commands use ErrorCommandStrategy.
 */
public class CancelSessionViewState extends MvpViewState<CancelSessionView>
    implements CancelSessionView {

  @Override
  public void showTaxonomyAvatar(String uri) {
    // One command instance serves both beforeApply and afterApply, so viewCommands sees the same
    // object at both steps.
    CancelSessionViewState.ShowTaxonomyAvatarCommand showTaxonomyAvatarCommand =
        new CancelSessionViewState.ShowTaxonomyAvatarCommand(uri);
    // The command reaches viewCommands before the attached-view check, so this step runs even
    // when no view is attached.
    this.viewCommands.beforeApply(showTaxonomyAvatarCommand);

    // With no attached views the method returns here. The closing viewCommands call then runs
    // only after at least one view has been called.
    if (this.views == null || this.views.isEmpty()) {
      return;
    }

    for (CancelSessionView view : this.views) {
      view.showTaxonomyAvatar(uri);
    }

    this.viewCommands.afterApply(showTaxonomyAvatarCommand);
  }

  @Override
  public void setCancelOptionEnabled(boolean enabled) {
    // The command keeps the flag. The presenter sends its stored option at first attach, and false
    // after a local session event.
    CancelSessionViewState.SetCancelOptionEnabledCommand setCancelOptionEnabledCommand =
        new CancelSessionViewState.SetCancelOptionEnabledCommand(enabled);
    this.viewCommands.beforeApply(setCancelOptionEnabledCommand);

    if (this.views == null || this.views.isEmpty()) {
      return;
    }

    for (CancelSessionView view : this.views) {
      view.setCancelOptionEnabled(enabled);
    }

    this.viewCommands.afterApply(setCancelOptionEnabledCommand);
  }

  @Override
  public void showDefaultTaxonomyAvatar() {
    // The presenter calls either this or showTaxonomyAvatar in one updateTaxonomyAvatar run, never
    // both.
    CancelSessionViewState.ShowDefaultTaxonomyAvatarCommand showDefaultTaxonomyAvatarCommand =
        new CancelSessionViewState.ShowDefaultTaxonomyAvatarCommand();
    this.viewCommands.beforeApply(showDefaultTaxonomyAvatarCommand);

    if (this.views == null || this.views.isEmpty()) {
      return;
    }

    for (CancelSessionView view : this.views) {
      view.showDefaultTaxonomyAvatar();
    }

    this.viewCommands.afterApply(showDefaultTaxonomyAvatarCommand);
  }

  @Override
  public void showError(@NonNull Throwable error) {
    // Tagged "showError", the same tag as ShowErrorWithActionCommand, though the two apply
    // different view methods.
    CancelSessionViewState.ShowErrorCommand showErrorCommand =
        new CancelSessionViewState.ShowErrorCommand(error);
    this.viewCommands.beforeApply(showErrorCommand);

    if (this.views == null || this.views.isEmpty()) {
      return;
    }

    for (CancelSessionView view : this.views) {
      view.showError(error);
    }

    this.viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(boolean inProgress) {
    // The presenter sends true on the useful click and false on both success and failure of the
    // end request.
    CancelSessionViewState.ShowProgressCommand showProgressCommand =
        new CancelSessionViewState.ShowProgressCommand(inProgress);
    this.viewCommands.beforeApply(showProgressCommand);

    if (this.views == null || this.views.isEmpty()) {
      return;
    }

    for (CancelSessionView view : this.views) {
      view.showProgress(inProgress);
    }

    this.viewCommands.afterApply(showProgressCommand);
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(@NonNull Throwable error, @NonNull Callback2 negativeCallback2,
      @NonNull Callback2 positiveCallback2) {
    // Only null is checked; an empty view collection just runs the loop zero times.
    if (this.views == null) {
      return;
    }
    for (CancelSessionView view : this.views) {
      view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
    }
  }

  @Override
  public void showError(@NonNull Throwable error, @NonNull Callback2 onClick) {
    // onCancelError reaches this overload with router::cancel as onClick, and the command holds
    // that callback until it is applied.
    CancelSessionViewState.ShowErrorWithActionCommand showErrorWithActionCommand =
        new CancelSessionViewState.ShowErrorWithActionCommand(error, onClick);
    this.viewCommands.beforeApply(showErrorWithActionCommand);

    if (this.views == null || this.views.isEmpty()) {
      return;
    }

    for (CancelSessionView view : this.views) {
      view.showError(error, onClick);
    }

    this.viewCommands.afterApply(showErrorWithActionCommand);
  }

  /**
   * An inner rather than a static class, so each command keeps a reference to the view state that
   * built it.
   */
  public class ShowTaxonomyAvatarCommand extends ViewCommand<CancelSessionView> {
    public final String uri;

    public ShowTaxonomyAvatarCommand(String uri) {
      // The first argument is the command's tag and the second its strategy class.
      super("showTaxonomyAvatar", StateCommandStrategy.class);
      this.uri = uri;
    }

    @Override
    public void apply(CancelSessionView mvpView) {
      mvpView.showTaxonomyAvatar(uri);
    }
  }

  public class SetCancelOptionEnabledCommand extends ViewCommand<CancelSessionView> {
    public final boolean enabled;

    public SetCancelOptionEnabledCommand(boolean enabled) {
      super("setCancelOptionEnabled", StateCommandStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(CancelSessionView mvpView) {
      mvpView.setCancelOptionEnabled(enabled);
    }
  }

  public class ShowDefaultTaxonomyAvatarCommand extends ViewCommand<CancelSessionView> {
    public ShowDefaultTaxonomyAvatarCommand() {
      super("showDefaultTaxonomyAvatar", StateCommandStrategy.class);
    }

    @Override
    public void apply(CancelSessionView mvpView) {
      mvpView.showDefaultTaxonomyAvatar();
    }
  }

  public class ShowProgressCommand extends ViewCommand<CancelSessionView> {
    public final boolean inProgress;

    public ShowProgressCommand(boolean inProgress) {
      super("showProgress", StateCommandStrategy.class);
      this.inProgress = inProgress;
    }

    @Override
    public void apply(CancelSessionView mvpView) {
      mvpView.showProgress(inProgress);
    }
  }

  public class ShowErrorCommand extends ViewCommand<CancelSessionView> {
    public final Throwable error;

    public ShowErrorCommand(@NonNull Throwable error) {
      super("showError", ErrorCommandStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(CancelSessionView mvpView) {
      mvpView.showError(error);
    }
  }

  public class ShowErrorWithActionCommand extends ViewCommand<CancelSessionView> {
    public final Throwable error;
    public final Callback2 onClick;

    /**
     * Keeping both the error and the callback means a later apply shows the same error with the
     * same button action.
     */
    public ShowErrorWithActionCommand(@NonNull Throwable error, @NonNull Callback2 onClick) {
      super("showError", ErrorCommandStrategy.class);
      this.error = error;
      this.onClick = onClick;
    }

    @Override
    public void apply(CancelSessionView mvpView) {
      mvpView.showError(error, onClick);
    }
  }
}
