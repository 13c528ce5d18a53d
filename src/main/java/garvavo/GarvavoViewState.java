package garvavo;

import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;


public class GarvavoViewState extends MvpViewState<GarvavoView> implements GarvavoView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
    if (views == null) {
      return;
    }
    for (GarvavoView view : views) {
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
    for (GarvavoView view : views) {
      view.showMessage(title, message, callback);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showProgress(boolean inProgress) {
    if (views == null) {
      return;
    }
    for (GarvavoView view : views) {
      view.showProgress(inProgress);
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
    for (GarvavoView view : views) {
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
    for (GarvavoView view : views) {
      view.showError(ex, retryCallback);
    }
  }


    public class ShowErrorCommand extends ViewCommand<GarvavoView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GarvavoView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * The command is recorded first. If views are attached, each one gets the error at once and
     * the command is then passed to viewCommands again. With no views attached, only the recorded
     * command remains.
     */
    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        Set<GarvavoView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (GarvavoView view : this.views) {
                view.showError(error);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
