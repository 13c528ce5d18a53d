package prescription;

import moxy.viewstate.ViewCommand;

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
      // The strategy class given here governs how this command is kept and replayed.
      super("showError", CommandStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(PrescriptionPhotoMvpView mvpView) {
      mvpView.showError(error);
    }
  }
}
