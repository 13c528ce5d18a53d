/*
 * Moxy view state for PromotionsView. Each view method wraps its arguments in a ViewCommand,
 * registers it with mViewCommands.beforeApply, passes the call to every attached view, then calls
 * afterApply. With no view attached the method returns right after beforeApply, so the command
 * survives only if its strategy stored it, and views that attach later receive what was stored.
 * The strategy given to each command's constructor decides what is kept: AddToEndSingle for
 * loading, data and progress, OneExecution for the copied-code notice, Skip for plain errors, and
 * ErrorStateStrategy for the error with buttons.
 */
package app.promotions;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import app.parcel.model.ServiceCatalog;
import app.subscription3.SubscriptionDetails;
import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Implements PromotionsView itself, so the presenter's getViewState calls land here rather than on
 * the fragment directly.
 */
public class PromotionsViewState extends MvpViewState<PromotionsView> implements PromotionsView {

    @Override
    public void showReferralCodeCopied() {
        ViewCommand<PromotionsView> command = new ShowReferralCopiedCommand();
        mViewCommands.beforeApply(command);
        // The early return skips afterApply, so whatever beforeApply queued stays for the next
        // attached view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.showReferralCodeCopied();
        }

        // afterApply runs after delivery so the strategy can discard commands meant to run only
        // once.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<PromotionsView> command = new ShowLoadingCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPromotions(Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>> data) {
        // The pair is held by reference, so a replay hands later views the same list and Optional
        // objects.
        ViewCommand<PromotionsView> command = new ShowPromotionsCommand(data);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.showPromotions(data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<PromotionsView> command = new HideLoadingCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.hideLoading();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Only the most recent data is kept for replay. A view reattached before its first draw has no
     * adapter yet, so the fragment's showPromotions answers the replay with
     * presenter.onRetryClicked.
     */
    public class ShowPromotionsCommand extends ViewCommand<PromotionsView> {

        public final Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>> promotions;

        public ShowPromotionsCommand(Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>> promotions) {
            super("showPromotions", AddToEndSingleStrategy.class);
            this.promotions = promotions;
        }

        @Override
        public void apply(PromotionsView v) {
            v.showPromotions(promotions);
        }
    }

    /**
     * Show loading and hide loading use different tags, so one of each can be queued. The one
     * applied last on replay decides whether the progress bar is visible.
     */
    public class ShowLoadingCommand extends ViewCommand<PromotionsView> {

        public ShowLoadingCommand() {
            super("showPromotionsLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromotionsView v) {
            v.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PromotionsView> {

        public HideLoadingCommand() {
            super("hidePromotionsLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromotionsView v) {
            v.hideLoading();
        }
    }

    /**
     * A one-execution command: once delivered, a view that attaches later does not get the toast
     * again.
     */
    public class ShowReferralCopiedCommand extends ViewCommand<PromotionsView> {

        public ShowReferralCopiedCommand() {
            super("showReferralCodeCopiedToClipboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromotionsView v) {
            v.showReferralCodeCopied();
        }
    }

    /**
     * Shares the showError tag with the action variant. SkipStrategy keeps neither, so a view that
     * attaches after an error never sees it.
     */
    public class ShowErrorCommand extends ViewCommand<PromotionsView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PromotionsView v) {
            v.showError(error);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<PromotionsView> {
        public final Throwable error;
        /**
         * The callback the view invokes for the error's action; when the presenter sends this
         * command it is router::cancel.
         */
        public final Callback2 actionCallback;

        public ShowErrorWithActionCommand(@NonNull Throwable error, @NonNull Callback2 actionCallback) {
            super("showError", SkipStrategy.class);
            this.error = error;
            this.actionCallback = actionCallback;
        }

        @Override
        public void apply(PromotionsView v) {
            v.showError(error, actionCallback);
        }
    }

    @Override
    public void showError(@NonNull Throwable error) {
        ViewCommand<PromotionsView> command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(@NonNull Throwable error, @NonNull Callback2 action) {
        ViewCommand<PromotionsView> command = new ShowErrorWithActionCommand(error, action);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.showError(error, action);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.showProgress(inProgress);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The constructor is package-private, and only the latest value is kept under the showProgress
     * tag.
     */
    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<PromotionsView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(PromotionsView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    @Override
    public void showErrorWithButtons(Throwable error, ru.yandex.med.kit.ui.base.Callback2 negativeCallback, ru.yandex.med.kit.ui.base.Callback2 positiveCallback) {
        // Both callbacks are stored in the command so a replay can rebuild the view's buttons.
        ShowErrorWithButtonsCommand command = new ShowErrorWithButtonsCommand(error, negativeCallback, positiveCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PromotionsView view : mViews) {
            view.showErrorWithButtons(error, negativeCallback, positiveCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithButtonsCommand extends moxy.viewstate.ViewCommand<PromotionsView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 negativeCallback;
        public final ru.yandex.med.kit.ui.base.Callback2 positiveCallback;

        ShowErrorWithButtonsCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 negativeCallback, ru.yandex.med.kit.ui.base.Callback2 positiveCallback) {
            // Retention follows ErrorStateStrategy, unlike the SkipStrategy used by the other
            // error commands.
            super("showErrorWithButtons", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.negativeCallback = negativeCallback;
            this.positiveCallback = positiveCallback;
        }

        @Override
        public void apply(PromotionsView mvpView) {
            mvpView.showErrorWithButtons(error, negativeCallback, positiveCallback);
        }
    }
}
