/*
 * Moxy view state that sits between the presenter and its attached CancelSubscriptionView
 * instances. Each view method wraps its arguments in a command, registers it with
 * mViewCommands.beforeApply, forwards the call to every attached view and then calls afterApply.
 * The command's strategy decides whether it is kept for replay. With no view attached a method
 * returns right after beforeApply and skips afterApply, so a kept command is only queued and
 * reaches a view when one attaches later.
 */
package cancelsubscription;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class CancelSubscriptionViewState extends MvpViewState<CancelSubscriptionView> implements CancelSubscriptionView
{
  @Override
  public void showLabels(String titleLabel, String messageLabel)
  {
    ShowLabelsDataCommand showLabelsDataCommand = new ShowLabelsDataCommand(titleLabel, messageLabel);
    mViewCommands.beforeApply(showLabelsDataCommand);

    if (this.mViews == null || this.mViews.isEmpty())
    {
      return;
    }

    for (CancelSubscriptionView view : this.mViews)
    {
      view.showLabels(titleLabel, messageLabel);
    }

    mViewCommands.afterApply(showLabelsDataCommand);
  }

  @Override
  public void showError(Throwable error)
  {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
    mViewCommands.beforeApply(showErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty())
    {
      return;
    }

    for (CancelSubscriptionView view : this.mViews)
    {
      view.showError(error);
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  /**
   * Command for showLabels. AddToEndSingleStrategy keeps it in the replay queue, so a newly
   * attached or recreated view gets the labels instead of empty text views. Example:
   * showLabels("A", "B") followed by showLabels("C", "D") leaves only the second command queued,
   * and a view attaching afterwards receives "C" and "D".
   */
  public class ShowLabelsDataCommand extends ViewCommand<CancelSubscriptionView>
  {
    public final String titleLabel;
    public final String messageLabel;

    public ShowLabelsDataCommand(String titleLabel, String messageLabel)
    {
      super("showLabelsData", AddToEndSingleStrategy.class);
      this.titleLabel = titleLabel;
      this.messageLabel = messageLabel;
    }

    @Override
    public void apply(CancelSubscriptionView mvpView)
    {
      mvpView.showLabels(titleLabel, messageLabel);
    }
  }

  /**
   * SkipStrategy stores nothing, so a view detached when showError is called never sees the error,
   * and reattaching does not replay it.
   */
  public class ShowErrorCommand extends ViewCommand<CancelSubscriptionView>
  {
    public final Throwable error;

    public ShowErrorCommand(Throwable error)
    {
      super("showError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(CancelSubscriptionView mvpView)
    {
      mvpView.showError(error);
    }
  }

    /**
     * Unlike the single-argument showError, this overload carries a retry callback and is queued
     * according to strategy.ErrorStateStrategy.
     */
    @Override
    public void showError(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CancelSubscriptionView view : mViews) {
            view.showError(error, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the retry callback next to the error, so a replayed command hands the view the same
     * callback object the presenter passed in.
     */
    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            // Shares the tag "showError" with ShowErrorCommand but uses a different command class
            // and strategy.
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showError(error, retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CancelSubscriptionView view : mViews) {
            view.showErrorWithRetryFunc(error, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same shape as ShowErrorWithCallbackCommand, but replays through showErrorWithRetryFunc under
     * its own tag.
     */
    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithRetryFuncCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showErrorWithRetryFunc", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    /**
     * Titled variant of showMessage; it forwards all three values unchanged to each attached view.
     */
    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CancelSubscriptionView view : mViews) {
            view.showMessage(title, message, callback);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Held under AddToEndSingleStrategy, so a message sent while no view is attached is shown once
     * a view attaches.
     */
    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final String title;
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageWithTitleCommand(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    /**
     * Progress is state rather than an event, so it is queued for replay instead of being skipped.
     */
    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CancelSubscriptionView view : mViews) {
            view.showProgress(inProgress);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * With AddToEndSingleStrategy, calling showProgress(true) and then showProgress(false) leaves
     * only false queued, so a view attaching afterwards does not show a stale spinner.
     */
    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    /**
     * Untitled variant of showMessage; it carries only the message text and its callback.
     */
    @Override
    public void showMessage(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CancelSubscriptionView view : mViews) {
            view.showMessage(message, callback);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the callback with the message so a replay to a later view passes the same callback
     * object.
     */
    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
