/*
 * Moxy view state for PaymentView. It turns each view call into a command object, lets the command
 * queue record it, then forwards the call to every attached view. Each public method follows the
 * same steps: beforeApply with the new command, an early return when no view is attached, a direct
 * call on each view, then afterApply. The AddToEndSingle commands (progress, loading the payment
 * page, cancel-and-close) are kept for replay to views that attach later. The SkipStrategy
 * commands (the three error calls and the wallet result) reach only views attached at that moment.
 */
package payment.view;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.WalletResult;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class PaymentViewState extends MvpViewState<PaymentView> implements PaymentView {

    /**
     * Under SkipStrategy this command is never added to the queue, so an error raised while no
     * view is attached is lost.
     */
    public class ShowErrorCommand extends ViewCommand<PaymentView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // apply is what the queue runs when it replays a stored command, and it repeats the
            // direct call made in showError.
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(@NonNull Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // beforeApply runs even when no view is attached, so the strategy decides what the queue
        // holds whether or not the call reaches anyone.
        mViewCommands.beforeApply(command);

        // With no views the method stops before afterApply, so only beforeApply has touched the
        // queue for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called directly rather than through apply, once per attached view.
        for(PaymentView view : mViews) {
            view.showError(error);
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<PaymentView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            // AddToEndSingle keeps only the latest showProgress. For example, showProgress(true)
            // followed by showProgress(false) leaves one command holding false to replay when a
            // view attaches.
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentView view : mViews) {
            view.showProgress(inProgress);
        }

        mViewCommands.afterApply(command);
    }

    public class LoadPaytureCommand extends ViewCommand<PaymentView> {
        public final PaymentInfo<ErrorType> payture;

        public LoadPaytureCommand(@NonNull PaymentInfo<ErrorType> payture) {
            // Tagged "loadPayture" with AddToEndSingle, so only the most recent PaymentInfo is
            // replayed to a newly attached view.
            super("loadPayture", AddToEndSingleStrategy.class);
            this.payture = payture;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.loadPayture(payture);
        }
    }

    @Override
    public void loadPayture(@NonNull PaymentInfo<ErrorType> payture) {
        LoadPaytureCommand command = new LoadPaytureCommand(payture);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentView view : mViews) {
            view.loadPayture(payture);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowExternalPaymentPageErrorCommand extends ViewCommand<PaymentView> {
        public final Throwable error;

        public ShowExternalPaymentPageErrorCommand(Throwable error) {
            // Skipped like showError: page errors reach only the views present when they are
            // raised.
            super("showExternalPaymentPageError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.showExternalPaymentPageError(error);
        }
    }

    @Override
    public void showExternalPaymentPageError(Throwable error) {
        ShowExternalPaymentPageErrorCommand command = new ShowExternalPaymentPageErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentView view : mViews) {
            view.showExternalPaymentPageError(error);
        }

        mViewCommands.afterApply(command);
    }

    public class CloseWithPaymentErrorCommand extends ViewCommand<PaymentView> {
        public final Throwable error;

        public CloseWithPaymentErrorCommand(Throwable error) {
            // Also SkipStrategy, so a close-with-error sent while no view is attached is not
            // repeated later.
            super("closeWithPaymentError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.closeWithPaymentError(error);
        }
    }

    @Override
    public void closeWithPaymentError(Throwable error) {
        CloseWithPaymentErrorCommand command = new CloseWithPaymentErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentView view : mViews) {
            view.closeWithPaymentError(error);
        }

        mViewCommands.afterApply(command);
    }

    public class CancelAndCloseCommand extends ViewCommand<PaymentView> {
        public CancelAndCloseCommand() {
            // AddToEndSingle with no payload, so a view that attaches later still runs
            // cancelAndClose once.
            super("cancelAndClose", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.cancelAndClose();
        }
    }

    @Override
    public void cancelAndClose() {
        CancelAndCloseCommand command = new CancelAndCloseCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentView view : mViews) {
            view.cancelAndClose();
        }

        mViewCommands.afterApply(command);
    }

    public class FinishWithWalletResultCommand extends ViewCommand<PaymentView> {
        public final WalletResult walletResult;

        public FinishWithWalletResultCommand(WalletResult walletResult) {
            // The wallet result uses SkipStrategy, so it is delivered only if a view is attached
            // when it is sent.
            super("finishWithWalletResult", SkipStrategy.class);
            this.walletResult = walletResult;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.finishWithWalletResult(walletResult);
        }
    }

    @Override
    public void finishWithWalletResult(WalletResult walletResult) {
        FinishWithWalletResultCommand command = new FinishWithWalletResultCommand(walletResult);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentView view : mViews) {
            view.finishWithWalletResult(walletResult);
        }

        mViewCommands.afterApply(command);
    }
}
