/*
 * Stands between a presenter and any attached SubscriptionView instances, recording each call as a
 * command so it can be replayed to views that attach later. Every method follows one pattern:
 * build a command holding the arguments, pass it to beforeApply so its strategy can queue it,
 * forward the call to each attached view, then pass it to afterApply. The strategy class named in
 * each command's constructor decides what stays queued, so changing a strategy changes what a
 * newly attached view receives.
 */
package app.subscription;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import java.util.List;

import app.models.parcel.SubscriptionDetails;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

public class SubscriptionViewState extends MvpViewState<SubscriptionView> implements SubscriptionView {


    @Override
    public void showSubscriptionAlreadyPurchasedMessage() {
        ShowSubscriptionAlreadyPurchasedMessageCommand showSubscriptionAlreadyPurchasedMessageCommand = new ShowSubscriptionAlreadyPurchasedMessageCommand();
        // beforeApply runs even with no views attached, so the strategy still decides whether this
        // call is kept for later.
        mViewCommands.beforeApply(showSubscriptionAlreadyPurchasedMessageCommand);

        // With no views, the method returns before afterApply; under SkipStrategy nothing was
        // queued, so this message is simply lost.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            // Each attached view receives the call directly, not through the command object.
            view.showSubscriptionAlreadyPurchasedMessage();
        }

        // afterApply runs only after every attached view has been called.
        mViewCommands.afterApply(showSubscriptionAlreadyPurchasedMessageCommand);
    }

    @Override
    public void selectSubscriptionView(String subscriptionTag) {
        SelectSubscriptionViewCommand selectSubscriptionViewCommand = new SelectSubscriptionViewCommand(subscriptionTag);
        // Example: called while no view is attached, the command stays queued; when a view
        // attaches it is applied once and OneExecutionStateStrategy then drops it, so a later
        // attach does not select again.
        mViewCommands.beforeApply(selectSubscriptionViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.selectSubscriptionView(subscriptionTag);
        }

        mViewCommands.afterApply(selectSubscriptionViewCommand);
    }

    @Override
    public void showSubscriptions(List<SubscriptionDetails> subscriptions) {
        ShowSubscriptionsCommand showSubscriptionsCommand = new ShowSubscriptionsCommand(subscriptions);
        // Under AddToEndSingleStrategy only the latest showSubscriptions command is kept, so a
        // view attaching later sees the last list, not every one.
        mViewCommands.beforeApply(showSubscriptionsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            // The same list object goes to each view and into the command.
            view.showSubscriptions(subscriptions);
        }

        mViewCommands.afterApply(showSubscriptionsCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // hideLoading and showLoading queue as separate commands under AddToEndSingleStrategy, so
        // a late view replays both in the order they were last called; showLoading then
        // hideLoading leaves it hidden.
        mViewCommands.beforeApply(hideLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.hideLoading();
        }

        mViewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        // Errors use SkipStrategy, so an error raised while no view is attached is never shown,
        // even after one attaches.
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showError(throwable);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorWithRetryFunc(Throwable throwable, Callback2 retryFunc) {
        ShowErrorWithRetryFuncCommand showErrorWithRetryFuncCommand = new ShowErrorWithRetryFuncCommand(throwable, retryFunc);
        // The retry callback rides in the command, but SkipStrategy means it is never stored for a
        // view that attaches later.
        mViewCommands.beforeApply(showErrorWithRetryFuncCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showErrorWithRetryFunc(throwable, retryFunc);
        }

        mViewCommands.afterApply(showErrorWithRetryFuncCommand);
    }

    @Override
    public void showError(Throwable throwable, Callback2 callback) {
        ShowErrorWithCallbackCommand showErrorWithCallbackCommand = new ShowErrorWithCallbackCommand(throwable, callback);
        mViewCommands.beforeApply(showErrorWithCallbackCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showError(throwable, callback);
        }

        mViewCommands.afterApply(showErrorWithCallbackCommand);
    }

    /**
     * Each command passes its method-name tag and a strategy class to ViewCommand. apply repeats the
     * original call on the view it is given.
     */
    public class ShowSubscriptionAlreadyPurchasedMessageCommand extends ViewCommand<SubscriptionView> {

        public ShowSubscriptionAlreadyPurchasedMessageCommand() {
            // The error commands share SkipStrategy with this one. The list and loading commands share
            // AddToEndSingleStrategy, and only selectSubscriptionView uses OneExecutionStateStrategy.
            super("showSubscriptionAlreadyPurchasedMessage", SkipStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showSubscriptionAlreadyPurchasedMessage();
        }
    }

    public class SelectSubscriptionViewCommand extends ViewCommand<SubscriptionView> {
        public final String subscriptionTag;

        public SelectSubscriptionViewCommand(String subscriptionTag) {
            super("selectSubscriptionView", OneExecutionStateStrategy.class);
            this.subscriptionTag = subscriptionTag;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.selectSubscriptionView(subscriptionTag);
        }
    }

    public class ShowSubscriptionsCommand extends ViewCommand<SubscriptionView> {
        public final List<SubscriptionDetails> subscriptions;

        public ShowSubscriptionsCommand(List<SubscriptionDetails> subscriptions) {
            super("showSubscriptions", AddToEndSingleStrategy.class);
            // The command keeps a reference to the list rather than a copy, so changes made to
            // that list before replay are what a late view sees.
            this.subscriptions = subscriptions;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showSubscriptions(subscriptions);
        }
    }

    public class HideLoadingCommand extends ViewCommand<SubscriptionView> {

        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SubscriptionView> {

        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SubscriptionView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<SubscriptionView> {
        public final Throwable error;
        public final Callback2 retryFunc;

        public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 retryFunc) {
            super("showErrorWithRetryFunc", SkipStrategy.class);
            this.error = error;
            this.retryFunc = retryFunc;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryFunc);
        }
    }

    public class ShowErrorWithCallbackCommand extends ViewCommand<SubscriptionView> {
        public final Throwable error;
        public final Callback2 callback;

        public ShowErrorWithCallbackCommand(Throwable error, Callback2 callback) {
            // Shares the "showError" tag with ShowErrorCommand; the two differ by class and by
            // which overload apply calls.
            super("showError", SkipStrategy.class);
            this.error = error;
            this.callback = callback;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showError(error, callback);
        }
    }

    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        // Under AddToEndSingleStrategy the latest message stays queued after it is shown, so each
        // newly attached view receives it again.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showMessage(title, message, callback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<SubscriptionView> {
        public final String title;
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageWithTitleCommand(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            // Unlike ShowMessageCommand, this one also carries a title; both use the showMessage
            // tag.
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // Progress is a boolean state, so keeping only the latest ShowProgressCommand puts a late
        // view in the current state, for example false after showProgress(true) then
        // showProgress(false).
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showProgress(inProgress);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<SubscriptionView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            // The fully qualified strategy name is the same AddToEndSingleStrategy class imported
            // at the top.
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    @Override
    public void showMessage(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        // As with the titled form, the command stays queued after delivery and reaches every view
        // that attaches later.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showMessage(message, callback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<SubscriptionView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
