package app.subscription.cancel;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.models.parcel.OrderInfo;

import moxy.viewstate.strategy.AddToEndStrategy;
import strategy.ErrorStrategy;

import java.util.Iterator;

/**
 * Forwards each call to attached views and keeps it as a command for views that attach later.
 */
public class CancelSubscriptionViewState extends MvpViewState<CancelSubscriptionView> implements CancelSubscriptionView {

    @Override
    public void showCancelData(OrderInfo cancelData) {
        CancelSubscriptionViewState.ShowCancelDataCommand command = new CancelSubscriptionViewState.ShowCancelDataCommand(cancelData);
        // Recorded before the early return, so the command still reaches views that attach later.
        super.mViewCommands.beforeApply(command);
        if (CancelSubscriptionViewState.this.mViews == null || CancelSubscriptionViewState.this.mViews.isEmpty()) return;

        Iterator view = CancelSubscriptionViewState.this.mViews.iterator();

        while (view.hasNext()) {
            CancelSubscriptionView view1 = (CancelSubscriptionView) view.next();
            view1.showCancelData(cancelData);
        }

        // Skipped when no view is attached.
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

    public class ShowCancelDataCommand extends ViewCommand<CancelSubscriptionView> {
        public final OrderInfo data;

        public ShowCancelDataCommand(OrderInfo data) {
            super("showCancelSubscriptionData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CancelSubscriptionView mvpView) {
            mvpView.showCancelData(this.data);
        }
    }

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
}
