/*
 * Sits between the presenter and its views: every UploadFileMvpView call becomes a Moxy command,
 * and the command's strategy decides whether it is kept for views that attach later. Most commands
 * use AddToEndSingleStrategy, which drops a queued command with the same tag and adds the new one
 * at the end, so a view attaching later gets only the latest value for each tag. setVisible uses
 * SkipStrategy and is never queued for later views.
 */
package garvavo.upload;

import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

/**
 * Each view method wraps its arguments in a command and hands it to viewCommands, then forwards
 * the call to every attached view; the same pattern repeats below.
 */
public class UploadFileViewState extends com.arellomobile.mvp.viewstate.MvpViewState<UploadFileMvpView> implements UploadFileMvpView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(Throwable error, Callback2 negativeCallback2, Callback2 positiveCallback2) {
    // Unlike the recorded methods, an empty views set is not checked; the loop simply does nothing
    // then.
    if (views == null) {
      return;
    }
    for (UploadFileMvpView view : views) {
      view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showError(Throwable error, Callback2 callback2) {
    if (views == null) {
      return;
    }
    for (UploadFileMvpView view : views) {
      view.showError(error, callback2);
    }
  }


  /**
   * The presenter passes true only for a single UPLOADED file or for an idle batch.
   */
  @Override
  public void showFileIcon(boolean showIcon) {
    ShowFileIconCommand command = new ShowFileIconCommand(showIcon);
    // This runs before the empty-view check, so a call made while no view is attached still
    // reaches viewCommands.
    viewCommands.beforeApply(command);
    // With no attached view, the call ends here and viewCommands.afterApply is never reached for this
    // command.
    if (views == null || views.isEmpty()) {
      return;
    }

    // Each attached view gets the call directly, not through the command's apply.
    for (UploadFileMvpView view : views) {
      view.showFileIcon(showIcon);
    }

    // Reached only when at least one view was attached and all of them ran the call.
    viewCommands.afterApply(command);
  }

  /**
   * Carries either one file's size or the size chosen by the presenter's getTotalSize; each new
   * value replaces the queued one.
   */
  @Override
  public void showFileSize(long totalSize) {
    ShowFileSizeCommand command = new ShowFileSizeCommand(totalSize);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.showFileSize(totalSize);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setCancelable(boolean cancelable) {
    SetCancelableCommand command = new SetCancelableCommand(cancelable);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.setCancelable(cancelable);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Only single-file rendering calls this, so after a switch to a batch the queued name still
   * holds the last single file's name.
   */
  @Override
  public void showName(String name) {
    ShowNameCommand command = new ShowNameCommand(name);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.showName(name);
    }

    viewCommands.afterApply(command);
  }

  /**
   * uploaded is the presenter's count of CANCELED, ABORTED and UPLOADED files and size is the
   * batch length, e.g. [UPLOADING, UPLOADED, PREPARING] gives 1 and 3.
   */
  @Override
  public void showUploadedFiles(int uploaded, int size) {
    ShowUploadedFilesCommand command = new ShowUploadedFilesCommand(uploaded, size);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.showUploadedFiles(uploaded, size);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Receives a file's upload progress, or 0 for a batch with no UPLOADING file; no range is
   * enforced here.
   */
  @Override
  public void setProgress(int progress) {
    SetProgressCommand command = new SetProgressCommand(progress);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.setProgress(progress);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Because of SkipStrategy, a view that attaches later gets no visibility call from the queue.
   */
  @Override
  public void setVisible(boolean visible) {
    SetVisibleCommand command = new SetVisibleCommand(visible);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.setVisible(visible);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Called for stream errors and for a single ABORTED file; the new command replaces any queued
   * command that has the same tag.
   */
  @Override
  public void showError(@NonNull Throwable error) {
    ShowErrorCommand command = new ShowErrorCommand(error);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(command);
  }

  /**
   * true for a batch with a file still preparing or uploading, or for a single PREPARING or
   * UPLOADING file.
   */
  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand command = new ShowProgressCommand(show);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (UploadFileMvpView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Each command class keeps its call's arguments in final fields so apply can repeat the call on
   * a view that attaches later.
   */
  public class ShowFileIconCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final boolean showIcon;

    public ShowFileIconCommand(boolean showIcon) {
      // The first argument is the tag that the strategy uses to group commands.
      super("showFileIcon", AddToEndSingleStrategy.class);
      this.showIcon = showIcon;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.showFileIcon(showIcon);
    }
  }

  public class ShowFileSizeCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final long size;

    public ShowFileSizeCommand(long size) {
      super("showFileSize", AddToEndSingleStrategy.class);
      this.size = size;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.showFileSize(size);
    }
  }

  public class SetCancelableCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final boolean cancelable;

    public SetCancelableCommand(boolean cancelable) {
      super("showError", AddToEndSingleStrategy.class);
      this.cancelable = cancelable;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.setCancelable(cancelable);
    }
  }

  public class ShowNameCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final String name;

    public ShowNameCommand(String name) {
      super("showName", AddToEndSingleStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.showName(name);
    }
  }

  public class ShowUploadedFilesCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final int uploaded;
    /**
     * Holds the value passed to showUploadedFiles as size.
     */
    public final int total;

    public ShowUploadedFilesCommand(int uploaded, int total) {
      super("showUploadedFiles", AddToEndSingleStrategy.class);
      this.uploaded = uploaded;
      this.total = total;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.showUploadedFiles(uploaded, total);
    }
  }

  public class ShowErrorCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final Throwable error;

    public ShowErrorCommand(@NonNull Throwable error) {
      super("showError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.showError(error);
    }
  }

  public class SetProgressCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final int progress;

    public SetProgressCommand(int progress) {
      super("setProgress", AddToEndSingleStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.setProgress(progress);
    }
  }

  public class SetVisibleCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final boolean visible;

    public SetVisibleCommand(boolean visible) {
      // This is the only command that passes SkipStrategy; all the others pass AddToEndSingleStrategy.
      super("setVisible", SkipStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.setVisible(visible);
    }
  }

  public class ShowProgressCommand extends moxy.viewstate.ViewCommand<UploadFileMvpView> {
    public final boolean inProgress;

    public ShowProgressCommand(boolean inProgress) {
      super("showProgress", AddToEndSingleStrategy.class);
      this.inProgress = inProgress;
    }

    @Override
    public void apply(UploadFileMvpView mvpView) {
      mvpView.showProgress(inProgress);
    }
  }
}
