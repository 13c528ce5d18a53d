/*
 * Moxy view state for SubscriptionView. Every view method wraps its arguments in a command, passes
 * it to the queue's beforeApply, forwards the call to each attached view and then calls
 * afterApply. With no view attached, the method returns right after beforeApply, so the strategy
 * alone decides whether a later view gets the command. SkipStrategy commands are not kept.
 * ErrorStateStrategy and AddToEndSingleStrategy commands are left to those strategies for replay.
 */
package app.subscription2;

import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;


import ru.yandex.med.kit.ui.base.Callback2;

public class SubscriptionViewState extends MvpViewState<SubscriptionView>
        implements SubscriptionView {

    @Override
    public void showPurchaseError(Throwable e, Callback2 callback) {
        ShowPurchaseErrorCommand command = new ShowPurchaseErrorCommand(e, callback);
        // beforeApply runs before the view check, so the strategy sees the command even when no
        // view is attached.
        mViewCommands.beforeApply(command);
        // With no views, both the forwarding and afterApply are skipped.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        // Every attached view gets the call, in the iteration order of mViews.
        for (SubscriptionView view : this.mViews) {
            view.showPurchaseError(e, callback);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
        // The one-argument showError uses SkipStrategy, so an error raised while no view is
        // attached is never shown later.
        ShowErrorCommand command = new ShowErrorCommand(e);
        mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SubscriptionView view : this.mViews) {
            view.showError(e);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message, Callback2 callback2) {
        // Like showPurchaseError, this two-argument message is dropped, not queued, while no view
        // is attached.
        ShowMessageCommand command = new ShowMessageCommand(message, callback2);
        mViewCommands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SubscriptionView view : this.mViews) {
            view.showMessage(message, callback2);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowPurchaseErrorCommand extends ViewCommand<SubscriptionView> {

        public final Throwable e;
        public final Callback2 callback;

        public ShowPurchaseErrorCommand(Throwable e, Callback2 callback) {
            // All three commands share the SkipStrategy strategy class, so changing it alters replay for
            // every command here.
            super("showPurchaseError", SkipStrategy.class);
            this.e = e;
            this.callback = callback;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // Moxy calls apply to replay the stored arguments on one view.
            mvpView.showPurchaseError(this.e, this.callback);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SubscriptionView> {

        public final Throwable e;

        public ShowErrorCommand(Throwable e) {
            // This command shares the "showError" tag with ShowErrorWithCallbackCommand but uses a
            // different strategy class.
            super("showError", SkipStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showError(this.e);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SubscriptionView> {

        public final String message;
        public final Callback2 callback2;

        public ShowMessageCommand(String message, Callback2 callback2) {
            // This command shares the "showMessage" tag with ShowMessageWithTitleCommand, which
            // uses AddToEndSingleStrategy instead.
            super("showMessage", SkipStrategy.class);
            this.message = message;
            this.callback2 = callback2;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showMessage(this.message, this.callback2);
        }
    }

    @Override
    public void showError(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        // The two-argument showError goes through ErrorStateStrategy, unlike the one-argument
        // form.
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showError(error, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<SubscriptionView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        /**
         * This constructor is package-private, unlike the public constructors of the first three
         * commands.
         */
        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            // The strategy class comes from the strategy package, and its replay rules decide
            // whether this error reaches a view that attaches later.
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showError(error, retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        // This is routed like the two-argument showError, through ErrorStateStrategy, but it calls
        // showErrorWithRetryFunc on each view.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SubscriptionView view : mViews) {
            view.showErrorWithRetryFunc(error, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<SubscriptionView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithRetryFuncCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showErrorWithRetryFunc", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        // The titled message uses AddToEndSingleStrategy, so it is queued for views that attach
        // later, and the queue keeps one such command instead of collecting them.
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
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
        // Progress also uses AddToEndSingleStrategy, so a view that attaches later gets only the
        // latest state; for example, showProgress(true) then showProgress(false) with no view
        // attached leaves one command, false.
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
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }
}
