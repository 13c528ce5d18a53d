/*
 * Records each SubscriptionView call as a Moxy ViewCommand and passes it on to the attached views.
 * Every public method builds the matching command from its arguments, hands it to viewCommands,
 * calls the same method on each view, and then reports the command as applied. Each command class
 * stores those arguments in final fields, and its apply method repeats that one view call, so
 * viewCommands can run it again later. The strategy class and tag given to each command's super
 * constructor decide how viewCommands keeps it among earlier commands.
 */
package app.ui.subscription;

import app.models.parcel.SubscriptionDetails;

import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Forwards every SubscriptionView call to all attached views and records it as a command. Each
 * method follows the same order: the command goes to viewCommands before the view check, so that
 * call happens even when no view is attached. The second call runs only after at least one view
 * has received the call.
 */
public class SubscriptionViewState extends moxy.viewstate.MvpViewState<SubscriptionView> implements SubscriptionView {
  @Override
  public void showErrorMessage() {
    // showErrorMessage is stored under the class ShowSubscriptionAlreadyPurchasedMessageCommand
    // with the tag showSubscriptionAlreadyPurchasedMessage, so search for those names when tracing
    // it.
    ShowSubscriptionAlreadyPurchasedMessageCommand command = new ShowSubscriptionAlreadyPurchasedMessageCommand();
    viewCommands.beforeApply(command);
    // A null or empty view list ends the method here, after the command has already been passed to
    // viewCommands.
    if (views == null || views.isEmpty()) {
      return;
    }

    // Views get the call in the order that views iterates. If a view throws, the loop stops, later
    // views miss the call, and afterApply is never reached for this command.
    for (SubscriptionView view : views) {
      view.showErrorMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showActivations(SubscriptionDetails state) {
    // showActivations is stored as SetStateCommand with the tag set.
    SetStateCommand command = new SetStateCommand(state);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      // A null SubscriptionDetails is passed to every view unchanged, since nothing here checks
      // it.
      view.showActivations(state);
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

    for (SubscriptionView view : views) {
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

    for (SubscriptionView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyMessage() {
    // showEmptyMessage is stored as ShowSubscriptionPurchasedCommand with the tag
    // showSubscriptionPurchased.
    ShowSubscriptionPurchasedCommand command = new ShowSubscriptionPurchasedCommand();
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showEmptyMessage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showRetryButton(String text) {
    // showRetryButton is stored as SetButtonTextCommand with the tag setButtonText, and the label
    // is kept exactly as given, null included.
    SetButtonTextCommand command = new SetButtonTextCommand(text);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showRetryButton(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable e) {
    ShowErrorCommand command = new ShowErrorCommand(e);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showError(e);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showErrorWithRetryFunc(Throwable e, Callback2 retryAction) {
    // showErrorWithRetryFunc and the two-argument showError take the same arguments but build
    // different commands: ShowErrorWithRetryFuncCommand here and ShowErrorWithRetryActionCommand
    // below. Each command's apply calls back only its own method.
    ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(e, retryAction);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showErrorWithRetryFunc(e, retryAction);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable e, Callback2 retryAction) {
    ShowErrorWithRetryActionCommand command = new ShowErrorWithRetryActionCommand(e, retryAction);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showError(e, retryAction);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(String title, String message, Callback2 callback) {
    ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showMessage(title, message, callback);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(boolean inProgress) {
    ShowProgressCommand command = new ShowProgressCommand(inProgress);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showProgress(inProgress);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(String message, Callback2 callback) {
    ShowMessageCommand command = new ShowMessageCommand(message, callback);
    viewCommands.beforeApply(command);
    if (views == null || views.isEmpty()) {
      return;
    }

    for (SubscriptionView view : views) {
      view.showMessage(message, callback);
    }

    viewCommands.afterApply(command);
  }

  /**
   * All command classes are inner, non-static classes, so each instance also holds a reference to
   * this view state. This one has a package-private constructor, while the others have public
   * ones.
   */
  public class ShowProgressCommand extends ViewCommand<SubscriptionView> {
    public final boolean inProgress;

    ShowProgressCommand(boolean inProgress) {
      // This is the only command here given Moxy's AddToEndSingleStrategy, which keeps just the
      // latest such command instead of a queue of them.
      super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
      this.inProgress = inProgress;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showProgress(inProgress);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<SubscriptionView> {
    public ShowLoadingCommand() {
      // showLoading and hideLoading are the only commands given LoadingStateStrategy, and each has
      // its own tag.
      super("showLoading", strategy.LoadingStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<SubscriptionView> {
    public HideLoadingCommand() {
      super("hideLoading", strategy.LoadingStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.hideLoading();
    }
  }

  public class ShowSubscriptionAlreadyPurchasedMessageCommand extends ViewCommand<SubscriptionView> {
    public ShowSubscriptionAlreadyPurchasedMessageCommand() {
      super("showSubscriptionAlreadyPurchasedMessage", strategy.ScreenStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showErrorMessage();
    }
  }

  public class SetButtonTextCommand extends ViewCommand<SubscriptionView> {
    public final String text;


    public SetButtonTextCommand(String text) {
      super("setButtonText", strategy.ScreenStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showRetryButton(text);
    }
  }

  public class SetStateCommand extends ViewCommand<SubscriptionView> {
    /**
     * Keeps the reference it was given, not a copy, so a later apply passes whatever the object
     * holds at that moment.
     */
    public final SubscriptionDetails state;


    public SetStateCommand(SubscriptionDetails state) {
      super("set", strategy.ScreenStateStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showActivations(state);
    }
  }

  public class ShowErrorCommand extends ViewCommand<SubscriptionView> {
    public final Throwable error;


    public ShowErrorCommand(Throwable error) {
      // Shares the tag showError with ShowErrorWithRetryActionCommand, so only the class tells the
      // one-argument and two-argument showError apart.
      super("showError", strategy.ScreenStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showError(error);
    }
  }

  public class ShowSubscriptionPurchasedCommand extends ViewCommand<SubscriptionView> {
    public ShowSubscriptionPurchasedCommand() {
      super("showSubscriptionPurchased", strategy.ScreenStateStrategy.class);
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showEmptyMessage();
    }
  }

  public class ShowErrorWithRetryActionCommand extends ViewCommand<SubscriptionView> {
    public final Throwable error;

    public final Callback2 retryAction;


    public ShowErrorWithRetryActionCommand(Throwable error, Callback2 retryAction) {
      super("showError", strategy.ScreenStateStrategy.class);
      this.error = error;
      this.retryAction = retryAction;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showError(error, retryAction);
    }
  }

  public class ShowErrorWithRetryFuncCommand extends ViewCommand<SubscriptionView> {
    public final Throwable error;

    public final Callback2 retryAction;


    public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 retryAction) {
      super("showErrorWithRetryFunc", strategy.ScreenStateStrategy.class);
      this.error = error;
      this.retryAction = retryAction;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showErrorWithRetryFunc(error, retryAction);
    }
  }

  public class ShowMessageWithTitleCommand extends ViewCommand<SubscriptionView> {
    public final String title;

    public final String message;

    public final Callback2 callback;


    public ShowMessageWithTitleCommand(String title, String message, Callback2 callback) {
      // Both showMessage overloads are recorded under the tag showMessage.
      // ShowMessageWithTitleCommand carries a title and ShowMessageCommand does not.
      super("showMessage", strategy.ScreenStateStrategy.class);
      this.title = title;
      this.message = message;
      this.callback = callback;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showMessage(title, message, callback);
    }
  }

  public class ShowMessageCommand extends ViewCommand<SubscriptionView> {
    public final String message;

    public final Callback2 callback;


    public ShowMessageCommand(String message, Callback2 callback) {
      super("showMessage", strategy.ScreenStateStrategy.class);
      this.message = message;
      this.callback = callback;
    }

    @Override
    public void apply(SubscriptionView mViewObject) {
      mViewObject.showMessage(message, callback);
    }
  }
}
