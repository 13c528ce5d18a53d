/*
 * Moxy view state that sits between PromoCodePresenter and its views. Each view method wraps its
 * call in a command, records it in the command queue and forwards it to every attached view. The
 * command classes let the queue replay calls to a view that attaches later. The two show commands
 * use StateStrategy and the dialog command uses DialogStrategy, which decide what the queue keeps.
 */
package promocode2;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.inbox.model.NotificationPayload;
import app.parcel.model.ServiceCatalog;

import strategy.DialogStrategy;
import strategy.StateStrategy;

public class PromoCodeViewState extends MvpViewState<PromoCodeScreenView> implements PromoCodeScreenView {

    @Override
    public void showPromoCode(NotificationPayload promoCode) {
        ViewCommand<PromoCodeScreenView> command = new ShowPromoCodeCommand(promoCode);
        // beforeApply runs even when no view is attached, so the command is recorded for replay.
        // afterApply runs only after at least one view has received the call.
        this.mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PromoCodeScreenView view : mViews) {
                view.showPromoCode(promoCode);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showChangePromoCodeDialog() {
        ViewCommand<PromoCodeScreenView> command = new ShowChangePromoCodeDialogCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PromoCodeScreenView view : mViews) {
                view.showChangePromoCodeDialog();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showReferralInfo(ServiceCatalog referralInfoEntityGson) {
        ViewCommand<PromoCodeScreenView> command = new ShowReferralInfoCommand(referralInfoEntityGson);
        this.mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PromoCodeScreenView view : mViews) {
                view.showReferralInfo(referralInfoEntityGson);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Keeps the payload so that a replay shows the same code. The name string identifies the
     * command to the queue.
     */
    public class ShowPromoCodeCommand extends ViewCommand<PromoCodeScreenView> {
        public final NotificationPayload promoCode;

        public ShowPromoCodeCommand(NotificationPayload promoCode) {
            super("showPromoCode", StateStrategy.class);
            this.promoCode = promoCode;
        }

        @Override
        public void apply(PromoCodeScreenView mvpView) {
            mvpView.showPromoCode(promoCode);
        }
    }

    public class ShowReferralInfoCommand extends ViewCommand<PromoCodeScreenView> {
        public final ServiceCatalog referralInfo;

        public ShowReferralInfoCommand(ServiceCatalog referralInfo) {
            super("showReferralInfo", StateStrategy.class);
            this.referralInfo = referralInfo;
        }

        @Override
        public void apply(PromoCodeScreenView mvpView) {
            mvpView.showReferralInfo(referralInfo);
        }
    }

    /**
     * The command takes no arguments, so every replay shows the same dialog.
     */
    public class ShowChangePromoCodeDialogCommand extends ViewCommand<PromoCodeScreenView> {
        public ShowChangePromoCodeDialogCommand() {
            super("showChangePromoCodeDialog", DialogStrategy.class);
        }

        @Override
        public void apply(PromoCodeScreenView mvpView) {
            mvpView.showChangePromoCodeDialog();
        }
    }
}
