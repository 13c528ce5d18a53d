/*
 * Records and forwards each view call of the promo-code screen, in the Moxy view-state pattern.
 * Each method wraps its arguments in a ViewCommand, passes it to mViewCommands.beforeApply, calls
 * the same method on every attached view, and then calls afterApply; with no view attached,
 * afterApply is skipped. Each command's strategy class decides how the command is kept in the
 * queue, and apply repeats the original call with the stored arguments when the queue plays it
 * onto a view. Screen-state commands use StateCommandStrategy. Error commands and the
 * three-argument message use ErrorCommandStrategy. Progress and the two-argument message use
 * AddToEndSingleStrategy.
 */
package promo.code.enter;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Iterator;

import ui.banner.AuthorizedContent;
import ru.yandex.med.kit.ui.base.Callback2;
import strategy.ErrorCommandStrategy;
import strategy.StateCommandStrategy;

public class PromoCodeEnterViewState extends MvpViewState<PromoCodeEnterView> implements PromoCodeEnterView {
  @Override
  public void showReferralInfo(AuthorizedContent referralInfo) {
    PromoCodeEnterViewState.ShowReferralInfoCommand command = new PromoCodeEnterViewState.ShowReferralInfoCommand(referralInfo);
    // The command reaches the queue before the loop, so its strategy sees it even when no view is
    // attached.
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      // The raw Iterator yields Object, hence the cast of each element to PromoCodeEnterView.
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showReferralInfo(referralInfo);
      }

      // Reached only when at least one view received the call; the other methods follow the same
      // rule.
      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showChangePromoCodeToSuggestedDialog(Runnable positiveAction, Runnable negativeAction) {
    PromoCodeEnterViewState.ShowChangePromoCodeToSuggestedDialogCommand command = new PromoCodeEnterViewState.ShowChangePromoCodeToSuggestedDialogCommand(positiveAction, negativeAction);
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showChangePromoCodeToSuggestedDialog(positiveAction, negativeAction);
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void setBackEnabled(boolean backEnabled) {
    PromoCodeEnterViewState.SetBackEnabledCommand command = new PromoCodeEnterViewState.SetBackEnabledCommand(backEnabled);
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.setBackEnabled(backEnabled);
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void hideContent() {
    PromoCodeEnterViewState.HideContentCommand command = new PromoCodeEnterViewState.HideContentCommand();
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.hideContent();
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void hideLoading() {
    PromoCodeEnterViewState.HideLoadingCommand command = new PromoCodeEnterViewState.HideLoadingCommand();
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.hideLoading();
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showLoading() {
    PromoCodeEnterViewState.ShowLoadingCommand command = new PromoCodeEnterViewState.ShowLoadingCommand();
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showLoading();
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showApplyPromoCodeActionAvailable() {
    PromoCodeEnterViewState.ShowApplyPromoCodeActionAvailableCommand command = new PromoCodeEnterViewState.ShowApplyPromoCodeActionAvailableCommand();
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showApplyPromoCodeActionAvailable();
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void setPromoCodeEnterFieldFocus() {
    PromoCodeEnterViewState.SetPromoCodeEnterFieldFocusCommand command = new PromoCodeEnterViewState.SetPromoCodeEnterFieldFocusCommand();
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.setPromoCodeEnterFieldFocus();
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showError(Throwable error) {
    PromoCodeEnterViewState.ShowErrorCommand command = new PromoCodeEnterViewState.ShowErrorCommand(error);
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showError(error);
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showErrorWithRetryFunc(Throwable error, Callback2 retryFunc) {
    PromoCodeEnterViewState.ShowErrorWithRetryFuncCommand command = new PromoCodeEnterViewState.ShowErrorWithRetryFuncCommand(error, retryFunc);
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showErrorWithRetryFunc(error, retryFunc);
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showMessage(String title, String message, Callback2 action) {
    PromoCodeEnterViewState.ShowMessageCommand command = new PromoCodeEnterViewState.ShowMessageCommand(title, message, action);
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showMessage(title, message, action);
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void hideApplyPromoCodeActionAvailable() {
    PromoCodeEnterViewState.HideApplyPromoCodeActionAvailableCommand command = new PromoCodeEnterViewState.HideApplyPromoCodeActionAvailableCommand();
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.hideApplyPromoCodeActionAvailable();
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showContent() {
    PromoCodeEnterViewState.ShowContentCommand command = new PromoCodeEnterViewState.ShowContentCommand();
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showContent();
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void setPredefinedPromoCodeValue(String predefinedPromoCode) {
    PromoCodeEnterViewState.SetPredefinedPromoCodeValueCommand command = new PromoCodeEnterViewState.SetPredefinedPromoCodeValueCommand(predefinedPromoCode);
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.setPredefinedPromoCodeValue(predefinedPromoCode);
      }

      this.mViewCommands.afterApply(command);
    }

  }

  @Override
  public void showError(Throwable error, Callback2 errorAction) {
    PromoCodeEnterViewState.ShowErrorWithActionCommand command = new PromoCodeEnterViewState.ShowErrorWithActionCommand(error, errorAction);
    this.mViewCommands.beforeApply(command);
    if(this.mViews != null && !this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        PromoCodeEnterView view = (PromoCodeEnterView)iterator.next();
        view.showError(error, errorAction);
      }

      this.mViewCommands.afterApply(command);
    }

  }

  /**
   * Carries no arguments; apply only repeats the call. Like every command here, its tag equals the
   * name of the view method.
   */
  public class HideContentCommand extends ViewCommand<PromoCodeEnterView> {
    public HideContentCommand() {
      super("hideContent", StateCommandStrategy.class);
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.hideContent();
    }
  }

  public class ShowContentCommand extends ViewCommand<PromoCodeEnterView> {
    public ShowContentCommand() {
      super("showContent", StateCommandStrategy.class);
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showContent();
    }
  }

  public class HideLoadingCommand extends ViewCommand<PromoCodeEnterView> {
    public HideLoadingCommand() {
      super("hideLoading", StateCommandStrategy.class);
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<PromoCodeEnterView> {
    public ShowLoadingCommand() {
      super("showLoading", StateCommandStrategy.class);
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showLoading();
    }
  }

  public class ShowReferralInfoCommand extends ViewCommand<PromoCodeEnterView> {
    /**
     * Holds the instance the presenter built, not a copy, for apply to pass on.
     */
    public final AuthorizedContent referralInfo;

    public ShowReferralInfoCommand(AuthorizedContent referralInfo) {
      super("showReferralInfo", StateCommandStrategy.class);
      this.referralInfo = referralInfo;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showReferralInfo(this.referralInfo);
    }
  }

  public class ShowApplyPromoCodeActionAvailableCommand extends ViewCommand<PromoCodeEnterView> {
    public ShowApplyPromoCodeActionAvailableCommand() {
      super("showApplyPromoCodeActionAvailable", StateCommandStrategy.class);
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showApplyPromoCodeActionAvailable();
    }
  }

  public class HideApplyPromoCodeActionAvailableCommand extends ViewCommand<PromoCodeEnterView> {
    public HideApplyPromoCodeActionAvailableCommand() {
      super("hideApplyPromoCodeActionAvailable", StateCommandStrategy.class);
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.hideApplyPromoCodeActionAvailable();
    }
  }

  public class SetPredefinedPromoCodeValueCommand extends ViewCommand<PromoCodeEnterView> {
    public final String predefinedPromoCode;

    public SetPredefinedPromoCodeValueCommand(String predefinedPromoCode) {
      super("setPredefinedPromoCodeValue", StateCommandStrategy.class);
      this.predefinedPromoCode = predefinedPromoCode;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.setPredefinedPromoCodeValue(this.predefinedPromoCode);
    }
  }

  public class SetPromoCodeEnterFieldFocusCommand extends ViewCommand<PromoCodeEnterView> {
    public SetPromoCodeEnterFieldFocusCommand() {
      super("setPromoCodeEnterFieldFocus", StateCommandStrategy.class);
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.setPromoCodeEnterFieldFocus();
    }
  }

  /**
   * Holds the same Runnables that were passed in, so applying the command again reuses the
   * presenter's handlers.
   */
  public class ShowChangePromoCodeToSuggestedDialogCommand extends ViewCommand<PromoCodeEnterView> {
    public final Runnable positiveAction;
    public final Runnable negativeAction;

    public ShowChangePromoCodeToSuggestedDialogCommand(Runnable positiveAction, Runnable negativeAction) {
      super("showChangePromoCodeToSuggestedDialog", StateCommandStrategy.class);
      this.positiveAction = positiveAction;
      this.negativeAction = negativeAction;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showChangePromoCodeToSuggestedDialog(this.positiveAction, this.negativeAction);
    }
  }

  public class SetBackEnabledCommand extends ViewCommand<PromoCodeEnterView> {
    public final boolean backEnabled;

    public SetBackEnabledCommand(boolean backEnabled) {
      super("setBackEnabled", StateCommandStrategy.class);
      this.backEnabled = backEnabled;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.setBackEnabled(this.backEnabled);
    }
  }

  /**
   * Uses ErrorCommandStrategy, like the other error commands, instead of StateCommandStrategy.
   */
  public class ShowErrorCommand extends ViewCommand<PromoCodeEnterView> {
    public final Throwable error;

    public ShowErrorCommand(Throwable error) {
      super("showError", ErrorCommandStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showError(this.error);
    }
  }

  public class ShowErrorWithActionCommand extends ViewCommand<PromoCodeEnterView> {
    public final Throwable error;
    public final Callback2 errorAction;

    public ShowErrorWithActionCommand(Throwable error, Callback2 errorAction) {
      // Same tag as ShowErrorCommand, so the two error variants share a tag while differing in
      // class.
      super("showError", ErrorCommandStrategy.class);
      this.error = error;
      this.errorAction = errorAction;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showError(this.error, this.errorAction);
    }
  }

  public class ShowErrorWithRetryFuncCommand extends ViewCommand<PromoCodeEnterView> {
    public final Throwable error;
    public final Callback2 errorAction;

    public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 errorAction) {
      super("showErrorWithRetryFunc", ErrorCommandStrategy.class);
      this.error = error;
      this.errorAction = errorAction;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showErrorWithRetryFunc(this.error, this.errorAction);
    }
  }

  public class ShowMessageCommand extends ViewCommand<PromoCodeEnterView> {
    public final String title;
    /**
     * detail holds the value passed as message to the three-argument showMessage.
     */
    public final String detail;
    public final Callback2 action;

    public ShowMessageCommand(String title, String detail, Callback2 action) {
      // ErrorCommandStrategy here, while the two-argument showMessage below uses
      // AddToEndSingleStrategy under the same "showMessage" tag.
      super("showMessage", ErrorCommandStrategy.class);
      this.title = title;
      this.detail = detail;
      this.action = action;
    }

    @Override
    public void apply(PromoCodeEnterView mvpView) {
      mvpView.showMessage(this.title, this.detail, this.action);
    }
  }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromoCodeEnterView view : mViews) {
            view.showProgress(inProgress);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Inner class with a package-private constructor, so only code in this package creates it.
     * apply repeats showProgress with the stored flag.
     */
    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<PromoCodeEnterView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(PromoCodeEnterView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    @Override
    public void showMessage(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageBaseCommand command = new ShowMessageBaseCommand(message, callback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromoCodeEnterView view : mViews) {
            view.showMessage(message, callback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMessageBaseCommand extends moxy.viewstate.ViewCommand<PromoCodeEnterView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageBaseCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(PromoCodeEnterView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
