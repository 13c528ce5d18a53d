/*
 * Moxy view state for the article screen: each FeedbackView call, and BaseView's error, message
 * and progress calls, becomes a command object that goes through the view-command queue and then
 * to every attached view. The strategy named in a command's constructor decides whether it is kept
 * for views that attach later. Each command class stores the call's arguments and repeats the same
 * view method in apply.
 */
package articles;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.garvavo.items.GarvavoConsultation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import ru.yandex.med.kit.ui.base.Callback2;

import java.util.List;

/**
 * MvpViewState supplies the views collection and the viewCommands queue that every method here
 * uses.
 */
public class FeedbackViewState extends MvpViewState<FeedbackView> implements FeedbackView {
  @Override
  public void showNotificationsManagementDialog() {
    // Every method here follows the same pattern: create the command, pass it to viewCommands,
    // deliver it to each attached view, then pass it to viewCommands again.
    ShowNotificationsManagementDialogCommand command = new ShowNotificationsManagementDialogCommand();
    viewCommands.beforeApply(command);

    // With no view attached, the method returns early, so only the first viewCommands step runs
    // for this command.
    if (views == null || views.isEmpty()) {
      return;
    }

    for (FeedbackView view : views) {
      view.showNotificationsManagementDialog();
    }

    // afterApply runs only once every attached view has handled the call; for the one-execution
    // dialog commands this is where the command leaves the queue.
    viewCommands.afterApply(command);
  }

  @Override
  public void showNetworkError(boolean state) {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand(state);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (FeedbackView view : views) {
      view.showNetworkError(state);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (FeedbackView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (FeedbackView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showNotificationsSubscribeSuggestionDialog() {
    ShowNotificationsSubscribeSuggestionDialogCommand command = new ShowNotificationsSubscribeSuggestionDialogCommand();
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (FeedbackView view : views) {
      view.showNotificationsSubscribeSuggestionDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable error) {
    ShowErrorCommand command = new ShowErrorCommand(error);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (FeedbackView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showArticles(List<GarvavoConsultation> articles) {
    ShowArticlesCommand command = new ShowArticlesCommand(articles);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (FeedbackView view : views) {
      view.showArticles(articles);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Commands share strategy classes: the dialogs use one, loading, articles and the network
   * error another, and showError a third.
   */
  public class ShowNotificationsManagementDialogCommand extends ViewCommand<FeedbackView> {
    public ShowNotificationsManagementDialogCommand() {
      // OneExecutionStateStrategy keeps the dialog command only until a view has run it, so a
      // reattached view does not reopen the dialog, while a call made with no view attached is
      // shown on the next attach.
      super("showNotificationsManagementDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FeedbackView mvpView) {
      mvpView.showNotificationsManagementDialog();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<FeedbackView> {
    public final boolean state;

    public ShowNetworkErrorCommand(boolean state) {
      // AddToEndSingleStrategy keeps only the newest command of this class; example:
      // showNetworkError(true) then showNetworkError(false) with no view attached leaves only the
      // false command to replay.
      super("showNetworkError", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(FeedbackView mvpView) {
      mvpView.showNetworkError(state);
    }
  }

  public class HideLoadingCommand extends ViewCommand<FeedbackView> {
    public HideLoadingCommand() {
      // Show and hide loading are separate classes, so each keeps its own newest entry; example:
      // showLoading, hideLoading, showLoading while detached leaves hideLoading then showLoading,
      // and a new view ends with the bar shown.
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FeedbackView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<FeedbackView> {
    public ShowLoadingCommand() {
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FeedbackView mvpView) {
      mvpView.showLoading();
    }
  }

  public class ShowNotificationsSubscribeSuggestionDialogCommand extends ViewCommand<FeedbackView> {
    public ShowNotificationsSubscribeSuggestionDialogCommand() {
      super("showNotificationsSubscribeSuggestionDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FeedbackView mvpView) {
      mvpView.showNotificationsSubscribeSuggestionDialog();
    }
  }

  public class ShowErrorCommand extends ViewCommand<FeedbackView> {
    public final Throwable error;

    public ShowErrorCommand(Throwable error) {
      // SkipStrategy does not keep this command, so an error reported while no view is attached is
      // dropped rather than shown later.
      super("showError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(FeedbackView mvpView) {
      mvpView.showError(error);
    }
  }

  public class ShowArticlesCommand extends ViewCommand<FeedbackView> {
    public final List<GarvavoConsultation> articles;

    public ShowArticlesCommand(List<GarvavoConsultation> articles) {
      // The list reference is stored as given, and a newer showArticles replaces this command, so
      // a view attached after two loads sees only the second list.
      super("showArticles", AddToEndSingleStrategy.class);
      this.articles = articles;
    }

    @Override
    public void apply(FeedbackView mvpView) {
      mvpView.showArticles(articles);
    }
  }
    /**
     * The methods from here on serve BaseView's calls; their callbacks are stored in the command
     * and handed unchanged to each view, including on a later replay.
     */
    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FeedbackView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<FeedbackView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(FeedbackView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FeedbackView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends ViewCommand<FeedbackView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            // This class and ShowMessageCommand share the name showMessage;
            // OneExecutionStateStrategy removes each command on its own after it runs, so both
            // calls are still shown once.
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(FeedbackView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FeedbackView view : views) {
            view.showProgress(inProgress);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<FeedbackView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            // Progress uses AddToEndSingleStrategy like loading, so only the newest value is
            // replayed; example: true then false while detached replays just false.
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(FeedbackView view) {
            view.showProgress(this.inProgress);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FeedbackView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<FeedbackView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(FeedbackView view) {
            view.showMessage(this.message, this.callback);
        }
    }

    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FeedbackView view : views) {
            view.showError(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends ViewCommand<FeedbackView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable ex, Callback2 retryCallback) {
            // It shares the name showError with ShowErrorCommand but uses
            // OneExecutionStateStrategy, so unlike the plain showError it waits for a view when
            // none is attached.
            super("showError", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(FeedbackView view) {
            view.showError(this.ex, this.retryCallback);
        }
    }
}
