package app.subscription2;

import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;


import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Each call records a command so later-attached views can replay it, and also applies it to views
 * attached now.
 */
public class SubscriptionViewState extends MvpViewState<SubscriptionView>
        implements SubscriptionView {

    @Override
    public void showPurchaseError(Throwable e, Callback2 callback) {
        ShowPurchaseErrorCommand command = new ShowPurchaseErrorCommand(e, callback);
        // The command reaches mViewCommands before the attached-view check. It is therefore
        // recorded even when no view is attached and the method returns early.
        mViewCommands.beforeApply(command);
        // Both null and empty mean no view is attached to call directly.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SubscriptionView view : this.mViews) {
            view.showPurchaseError(e, callback);
        }
        // Only after every attached view has run the call is mViewCommands notified a second time.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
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

    /**
     * Keeps the exact arguments, including the same callback, so a replay shows the same dialog
     * and closes the same way.
     */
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
            mvpView.showPurchaseError(this.e, this.callback);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SubscriptionView> {

        public final Throwable e;

        public ShowErrorCommand(Throwable e) {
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
            super("showMessage", SkipStrategy.class);
            this.message = message;
            this.callback2 = callback2;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.showMessage(this.message, this.callback2);
        }
    }

}
