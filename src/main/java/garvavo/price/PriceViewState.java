/*
 * Turns every PriceView call into a command object and forwards the call to all attached views.
 * This includes the error, progress and message calls it inherits through BaseView. viewCommands
 * then decides whether the command is kept for views that attach later. Add-to-end-single keeps
 * only the newest command per tag and replays it on attach, one-execution runs a command once and
 * then drops it, and skip never queues it. Each nested command class holds its arguments in final
 * fields, and its apply repeats the original call on the view it is given.
 */
package garvavo.price;

import java.util.List;

import app.garvavo.items.GarvavoCard;

import app.dto.ListItem;

import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * View state for {@link PriceView}: each call is recorded with {@code viewCommands.beforeApply} before it is
 * passed to the attached views, and {@code viewCommands.afterApply} runs once they have received it.
 */
public class PriceViewState extends com.arellomobile.mvp.viewstate.MvpViewState<PriceView> implements PriceView {

  /**
   * Every PriceView method below has the same shape: build a command from the arguments, hand it
   * to viewCommands.beforeApply, forward the call to each attached view, then hand the same command
   * instance to viewCommands.afterApply.
   */
  @Override
  public void showSubjects(List<ListItem> subjects) {

    // The command is built and passed to viewCommands.beforeApply before the view check, so the call is
    // kept even when no view is attached yet.
    ShowSubjectsCommand command = new ShowSubjectsCommand(subjects);
    viewCommands.beforeApply(command);

    // With no views, or a null list, the method returns early, so neither the loop nor
    // viewCommands.afterApply runs for this command.
    if (views == null || views.isEmpty()) {
      return;
    }

    // Attached views get the call directly here; a command's apply is only used when viewCommands
    // replays a queued command to a view that attaches later.
    for (PriceView view : views) {
      view.showSubjects(subjects);
    }

    // Runs only after every view has received the call. For one-execution commands this is the
    // step that removes the command from the queue, so a command sent with no view attached skips
    // it and waits for the next attach instead.
    viewCommands.afterApply(command);
  }

  /**
   * Add-to-end-single under the tag showPriceLoading: calling with true and then false while
   * detached leaves only the false command queued, so a view that attaches afterwards sees just
   * false.
   */
  @Override
  public void showPriceLoading(boolean enabled) {

    ShowPriceLoadingCommand command = new ShowPriceLoadingCommand(enabled);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showPriceLoading(enabled);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The service, data and priceStart flag travel in one command, so the next call replaces all
   * three at once in the queue, and a reattached view sees the last triple.
   */
  @Override
  public void showPriceDescription(GarvavoService service, GarvavoServiceViewData garvavoServiceViewData, boolean priceStart) {

    ShowPriceDescriptionCommand command = new ShowPriceDescriptionCommand(service, garvavoServiceViewData, priceStart);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showPriceDescription(service, garvavoServiceViewData, priceStart);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Queued under its own tag, apart from showPriceDescription, so a reattached view gets the
   * latest mode and the latest description as two separate replays, in the order they were last
   * queued.
   */
  @Override
  public void setPriceDescriptionMode(boolean enabled) {

    SetPriceDescriptionModeCommand command = new SetPriceDescriptionModeCommand(enabled);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.setPriceDescriptionMode(enabled);
    }

    viewCommands.afterApply(command);
  }

  /**
   * One-execution: with a view attached it runs once and is dropped. With none attached it stays
   * queued until the next attach, runs there once, and is dropped, so a later reattach does not
   * show it again.
   */
  @Override
  public void showOverlapDisclaimer(boolean show) {

    ShowOverlapDisclaimerCommand command = new ShowOverlapDisclaimerCommand(show);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showOverlapDisclaimer(show);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Carries no arguments, so each call is its own toggle. For example, two calls while detached
   * leave two one-execution commands queued; the view that attaches runs both and ends where it
   * started.
   */
  @Override
  public void toggleSlidingPanel() {

    ToggleSlidingPanelCommand command = new ToggleSlidingPanelCommand();
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.toggleSlidingPanel();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Uses the skip strategy, so nothing is stored. A call made with no view attached is lost, and a
   * view that attaches later never receives it, unlike the other calls here.
   */
  @Override
  public void showDefaultText(GarvavoTaxonomy taxonomy) {

    ShowDefaultTextCommand command = new ShowDefaultTextCommand(taxonomy);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showDefaultText(taxonomy);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showPopularData(GarvavoCard data) {

    ShowPopularDataCommand command = new ShowPopularDataCommand(data);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showPopularData(data);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The data has the same type showPriceDescription carries, but it is queued under a separate
   * tag, so queuing one never replaces the other.
   */
  @Override
  public void showPrice(GarvavoServiceViewData serviceViewData) {

    ShowPriceCommand command = new ShowPriceCommand(serviceViewData);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showPrice(serviceViewData);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showStartButton(boolean show) {

    ShowStartButtonCommand command = new ShowStartButtonCommand(show);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showStartButton(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTopStartButton(boolean show) {

    ShowTopStartButtonCommand command = new ShowTopStartButtonCommand(show);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showTopStartButton(show);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Queued under the tag showError, which ShowErrorWithRetryCommand also uses. One-execution does
   * not merge commands by tag, so both kinds can wait in the queue and each runs once.
   */
  @Override
  public void showError(Throwable throwable) {

    ShowErrorCommand command = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The retry callback is held by the queued command until it has run, so it stays referenced
   * while no view is attached.
   */
  @Override
  public void showErrorWithRetryFunc(Throwable throwable, Callback2 retryFunc) {

    ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(throwable, retryFunc);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showErrorWithRetryFunc(throwable, retryFunc);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Add-to-end-single: only the last show value survives in the queue. A view attaching while true
   * is queued gets true; one attaching after a false call gets false.
   */
  @Override
  public void showProgress(boolean show) {

    ShowProgressCommand command = new ShowProgressCommand(show);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTaxonomyUnavailableDialog(GarvavoScheduleAvailability availability) {

    ShowTaxonomyUnavailableDialogCommand command = new ShowTaxonomyUnavailableDialogCommand(availability);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showTaxonomyUnavailableDialog(availability);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTaxonomyRedirectDialog(GarvavoScheduleAvailability availability) {

    ShowTaxonomyRedirectDialogCommand command = new ShowTaxonomyRedirectDialogCommand(availability);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showTaxonomyRedirectDialog(availability);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Stored as ShowErrorWithRetryCommand, not ShowErrorWithRetryFuncCommand; both take a throwable
   * and a callback but call different view methods on replay.
   */
  @Override
  public void showError(Throwable throwable, Callback2 retryFunc) {

    ShowErrorWithRetryCommand command = new ShowErrorWithRetryCommand(throwable, retryFunc);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showError(throwable, retryFunc);
    }

    viewCommands.afterApply(command);
  }

  /**
   * One-execution like the other message and error calls, so a message sent while detached is
   * shown once on the next attach.
   */
  @Override
  public void showMessage(String title, String message, Callback2 callback) {

    ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
    viewCommands.beforeApply(command);

    if (views == null || views.isEmpty()) {
      return;
    }

    for (PriceView view : views) {
      view.showMessage(title, message, callback);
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

    for (PriceView view : views) {
      view.showMessage(message, callback);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Holds the caller's list reference, not a copy, so if the list is changed after the call, a
   * replay shows the changed contents.
   */
  public class ShowSubjectsCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final List<ListItem> subjects;

    public ShowSubjectsCommand(List<ListItem> subjects) {

      // With add-to-end-single, queuing this removes any earlier command tagged showSubjects,
      // keeping only the newest list for replay.
      super("showSubjects", AddToEndSingleStrategy.class);
      this.subjects = subjects;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showSubjects(subjects);
    }
  }

  public class ShowPriceLoadingCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final boolean enabled;

    public ShowPriceLoadingCommand(boolean enabled) {

      super("showPriceLoading", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showPriceLoading(enabled);
    }
  }

  public class ShowPriceDescriptionCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final GarvavoService service;
    public final GarvavoServiceViewData data;
    public final boolean priceStart;

    /**
     * Replay passes the three stored values back to showPriceDescription in the order the
     * constructor received them.
     */
    public ShowPriceDescriptionCommand(GarvavoService service,
                                GarvavoServiceViewData data,
                                boolean priceStart) {

      super("showPriceDescription", AddToEndSingleStrategy.class);
      this.service = service;
      this.data = data;
      this.priceStart = priceStart;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showPriceDescription(service, data, priceStart);
    }
  }

  public class SetPriceDescriptionModeCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final boolean enabled;

    public SetPriceDescriptionModeCommand(boolean enabled) {

      super("setPriceDescriptionMode", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.setPriceDescriptionMode(enabled);
    }
  }

  public class ShowOverlapDisclaimerCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final boolean show;

    public ShowOverlapDisclaimerCommand(boolean show) {

      // The tag overlapDisclaimer differs from the method name; under one-execution the tag does
      // not merge commands, so each call still runs once.
      super("overlapDisclaimer", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showOverlapDisclaimer(show);
    }
  }

  public class ToggleSlidingPanelCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public ToggleSlidingPanelCommand() {

      // No arguments to store; each instance stands for one pending toggle.
      super("toggleSlidingPanel", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.toggleSlidingPanel();
    }
  }

  public class ShowDefaultTextCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final GarvavoTaxonomy taxonomy;

    public ShowDefaultTextCommand(GarvavoTaxonomy taxonomy) {

      // Skip strategy: viewCommands neither stores nor removes this command, so its apply is never
      // reached through replay.
      super("showDefaultText", SkipStrategy.class);
      this.taxonomy = taxonomy;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showDefaultText(taxonomy);
    }
  }

  public class ShowPopularDataCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final GarvavoCard data;

    public ShowPopularDataCommand(GarvavoCard data) {

      // Add-to-end-single, so only the newest card is kept for a view that attaches later.
      super("showPopularData", AddToEndSingleStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showPopularData(data);
    }
  }

  public class ShowPriceCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final GarvavoServiceViewData data;

    public ShowPriceCommand(GarvavoServiceViewData data) {

      super("showPrice", AddToEndSingleStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showPrice(data);
    }
  }

  public class ShowStartButtonCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final boolean show;

    public ShowStartButtonCommand(boolean show) {

      // The two start-button commands use different tags, so each keeps its own latest value
      // independently.
      super("showStartButton", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showStartButton(show);
    }
  }

  public class ShowTopStartButtonCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final boolean show;

    public ShowTopStartButtonCommand(boolean show) {

      super("showTopStartButton", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showTopStartButton(show);
    }
  }

  public class ShowErrorCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final Throwable throwable;

    public ShowErrorCommand(Throwable throwable) {

      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showError(throwable);
    }
  }

  public class ShowErrorWithRetryCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final Throwable throwable;
    public final Callback2 retryFunc;

    public ShowErrorWithRetryCommand(Throwable throwable, Callback2 retryFunc) {

      // Same tag as ShowErrorCommand; apply calls the two-argument showError, so a replay keeps
      // the retry callback.
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
      this.retryFunc = retryFunc;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showError(throwable, retryFunc);
    }
  }

  public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final Throwable throwable;
    public final Callback2 retryFunc;

    public ShowErrorWithRetryFuncCommand(Throwable throwable, Callback2 retryFunc) {

      // Apply calls showErrorWithRetryFunc rather than showError, even though the stored fields
      // match ShowErrorWithRetryCommand.
      super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
      this.throwable = throwable;
      this.retryFunc = retryFunc;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showErrorWithRetryFunc(throwable, retryFunc);
    }
  }

  public class ShowProgressCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final boolean show;

    public ShowProgressCommand(boolean show) {

      // Each new progress command replaces the previous one in the queue, so replay never shows a
      // stale progress state.
      super("showProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showProgress(show);
    }
  }

  public class ShowTaxonomyUnavailableDialogCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final GarvavoScheduleAvailability availability;

    public ShowTaxonomyUnavailableDialogCommand(GarvavoScheduleAvailability availability) {

      // Both availability dialogs are one-execution: a dialog requested while detached appears
      // once after attach and is not shown again on later attaches.
      super("showTaxonomyUnavailableDialog", OneExecutionStateStrategy.class);
      this.availability = availability;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showTaxonomyUnavailableDialog(availability);
    }
  }

  public class ShowTaxonomyRedirectDialogCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final GarvavoScheduleAvailability availability;

    public ShowTaxonomyRedirectDialogCommand(GarvavoScheduleAvailability availability) {

      super("showTaxonomyRedirectDialog", OneExecutionStateStrategy.class);
      this.availability = availability;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showTaxonomyRedirectDialog(availability);
    }
  }
  public class ShowTitledMessageCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final String title;
    public final String message;
    public final Callback2 callback;

    public ShowTitledMessageCommand(String title, String message, Callback2 callback) {

      // Shares the tag showMessage with ShowMessageCommand; apply picks the three-argument
      // overload, so the title is kept on replay.
      super("showMessage", OneExecutionStateStrategy.class);
      this.title = title;
      this.message = message;
      this.callback = callback;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showMessage(title, message, callback);
    }
  }

  public class ShowMessageCommand extends moxy.viewstate.ViewCommand<PriceView> {

    public final String message;
    public final Callback2 callback;

    public ShowMessageCommand(String message, Callback2 callback) {

      // Same tag as the titled variant but no title field; apply calls the two-argument
      // showMessage.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
      this.callback = callback;
    }

    @Override
    public void apply(PriceView mvpView) {

      mvpView.showMessage(message, callback);
    }
  }
}
