/*
 * Moxy view state for CancelSubscriptionView. Each view method wraps its arguments in a command
 * and hands it to mViewCommands.beforeApply, which keeps it according to its strategy. It then
 * forwards the call to every attached view and calls afterApply. The kept commands let a view that
 * attaches later, for example after recreation, receive the cancel data, errors, messages and
 * progress it missed.
 */
package app.subscription.cancel;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.models.parcel.OrderInfo;

import moxy.viewstate.strategy.AddToEndStrategy;
import strategy.ErrorStrategy;

import java.util.Iterator;

/**
 * Every override below follows the same record, deliver, afterApply sequence; only the command
 * class, tag and strategy differ.
 */
public class CancelSubscriptionViewState extends MvpViewState<CancelSubscriptionView> implements CancelSubscriptionView {

    @Override
    public void showCancelData(OrderInfo cancelData) {
        CancelSubscriptionViewState.ShowCancelDataCommand command = new CancelSubscriptionViewState.ShowCancelDataCommand(cancelData);
        // Recorded before the view check, so the command is kept even when no view is attached.
        super.mViewCommands.beforeApply(command);
        // With no views the method stops here and skips afterApply; the command only waits in the
        // queue for replay.
        if (CancelSubscriptionViewState.this.mViews == null || CancelSubscriptionViewState.this.mViews.isEmpty()) return;

        // Raw iterator with a cast; each attached view gets the same data.
        Iterator view = CancelSubscriptionViewState.this.mViews.iterator();

        while (view.hasNext()) {
            CancelSubscriptionView view1 = (CancelSubscriptionView) view.next();
            view1.showCancelData(cancelData);
        }

        // afterApply runs only once the command has reached the attached views.
        super.mViewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        CancelSubscriptionViewState.ShowErrorCommand command = new CancelSubscriptionViewState.ShowErrorCommand(throwable);
        super.mViewCommands.beforeApply(command);
        if (CancelSubscriptionViewState.this.mViews == null || CancelSubscriptionViewState.this.mViews.isEmpty()) return;

        Iterator view = CancelSubscriptionViewState.this.mViews.iterator();

        while (view.hasNext()) {
            CancelSubscriptionView view1 = (CancelSubscriptionView) view.next();
            view1.showError(throwable);
        }

        super.mViewCommands.afterApply(command);
    }

    /**
     * Inner command that carries the data so the queue can replay showCancelData on a view that
     * attaches later.
     */
    public class ShowCancelDataCommand extends ViewCommand<CancelSubscriptionView> {
        public final OrderInfo data;

        public ShowCancelDataCommand(OrderInfo data) {
            // With AddToEndStrategy each call is appended, so a later view replays every
            // showCancelData call in order.
            super("showCancelSubscriptionData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showCancelData(this.data);
        }
    }

    /**
     * Command for the plain showError; its tag "showError" is also used by
     * ShowErrorWithCallbackCommand.
     */
    public class ShowErrorCommand extends ViewCommand<CancelSubscriptionView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", ErrorStrategy.class);
            this.error = throwable;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * Overload with a retry callback; the callback is stored in the command and handed back
     * unchanged on replay.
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
     * Carries both the error and its retry callback, so a replay delivers them together.
     */
    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showError(error, retryCallback);
        }
    }

    /**
     * Same flow as showError with a callback, but under its own tag and command class.
     */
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
     * Titled variant; it shares the "showMessage" tag with the untitled showMessage below but uses
     * its own command class.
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

    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final String title;
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageWithTitleCommand(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            // AddToEndSingleStrategy removes an earlier command of this class before appending, so
            // only the latest titled message is replayed.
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
     * True and false go through the same command class, so only the latest progress state survives
     * in the queue.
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

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            // For example, showProgress(true) followed by showProgress(false) leaves only the
            // false command to replay.
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    /**
     * Untitled message with a callback; both values are stored so a replay repeats the call as
     * made.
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

    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<CancelSubscriptionView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            // This is a separate class, so under AddToEndSingleStrategy it does not replace a
            // titled message command.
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
