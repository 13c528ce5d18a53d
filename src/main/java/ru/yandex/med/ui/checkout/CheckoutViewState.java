/*
 * Lets CheckoutPresenter talk to its views without knowing whether any are attached. Each call
 * becomes a command object that holds its arguments, and the command's apply replays the same call
 * on a view. Each command's strategy decides what viewCommands keeps. Under Moxy an
 * add-to-end-single command replaces any earlier one of its class, a skip command is never kept,
 * and a one-execution command is kept only until it has run once. Kept commands are replayed to a
 * view when it attaches.
 */
package ru.yandex.med.ui.checkout;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.payment.WalletResult;

import app.schedule.DoctorScheduleSlot;

/**
 * Records each CheckoutView call as a ViewCommand. Every method follows one pattern: build the
 * command and pass it to viewCommands. Then, only if at least one view is attached, run the
 * method on each view and pass the command to viewCommands a second time. With views null or
 * empty, only the first hand-off happens.
 */
public class CheckoutViewState extends MvpViewState<CheckoutView> implements CheckoutView {

    /**
     * The first argument to super is a tag equal to the view method's name; the second is the Moxy
     * state strategy class. CancelAppointment, SaveAppointment, SelectSlot and ShowProgress share
     * AddToEndSingleStrategy. FinishWithWalletResult, NoSlotSelectedError and ShowError share SkipStrategy.
     * SlotConflictError alone uses OneExecutionStateStrategy.
     */
    public class CancelAppointmentCommand extends ViewCommand<CheckoutView> {
        public CancelAppointmentCommand() {
            super("onAppointmentCancel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.onAppointmentCancel();
        }
    }

    /**
     * Keeps the WalletResult for apply; with SkipStrategy, a call made while no view is attached
     * is dropped rather than replayed.
     */
    public class FinishWithWalletResultCommand extends ViewCommand<CheckoutView> {
        public final WalletResult result;

        public FinishWithWalletResultCommand(WalletResult walletResult) {
            super("finishWithWalletResult", SkipStrategy.class);
            this.result = walletResult;
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.finishWithWalletResult(this.result);
        }
    }

    /**
     * Carries no data; because it is skipped, it reaches only the views attached at the moment of
     * the call.
     */
    public class NoSlotSelectedErrorCommand extends ViewCommand<CheckoutView> {
        public NoSlotSelectedErrorCommand() {
            super("showNoSlotSelectedError", SkipStrategy.class);
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.showNoSlotSelectedError();
        }
    }

    /**
     * Being add-to-end-single, a later save command replaces an earlier one that is still kept, so
     * a returning view sees it once.
     */
    public class SaveAppointmentCommand extends ViewCommand<CheckoutView> {
        public SaveAppointmentCommand() {
            super("onAppointmentSave", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.onAppointmentSave();
        }
    }

    /**
     * Holds the chosen slot. For example, onSlotSelected(a) then onSlotSelected(b) with no view
     * attached leaves only b kept, so an attaching view gets onSlotSelected(b) once.
     */
    public class SelectSlotCommand extends ViewCommand<CheckoutView> {
        public final DoctorScheduleSlot slot;

        public SelectSlotCommand(DoctorScheduleSlot doctorScheduleSlot) {
            super("onSlotSelected", AddToEndSingleStrategy.class);
            this.slot = doctorScheduleSlot;
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.onSlotSelected(this.slot);
        }
    }

    /**
     * The tag is showError, the name of the view method it replays; the throwable must be
     * non-null, as the parameter annotation requires.
     */
    public class ShowErrorCommand extends ViewCommand<CheckoutView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.showError(this.error);
        }
    }

    /**
     * For example, showProgress(true) then showProgress(false) while no view is attached leaves
     * only the false command, so the spinner is not left on after reattaching.
     */
    public class ShowProgressCommand extends ViewCommand<CheckoutView> {
        public final boolean show;

        public ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.showProgress(this.show);
        }
    }

    /**
     * Kept after beforeApply and removed once it has run, so a conflict raised while no view is
     * attached is shown once on the next attach and not again.
     */
    public class SlotConflictErrorCommand extends ViewCommand<CheckoutView> {
        public SlotConflictErrorCommand() {
            super("showSlotConflictError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.showSlotConflictError();
        }
    }

    @Override
    public void onAppointmentCancel() {
        CancelAppointmentCommand cancelAppointmentCommand = new CancelAppointmentCommand();
        // beforeApply runs even when no view is attached, so the strategy always sees the command.
        this.viewCommands.beforeApply(cancelAppointmentCommand);
        // Views run in the order views iterates. The second hand-off waits until all of them have
        // run.
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.onAppointmentCancel();
            }
            this.viewCommands.afterApply(cancelAppointmentCommand);
        }
    }

    /**
     * Every attached view gets the same result object that the command holds.
     */
    @Override
    public void finishWithWalletResult(WalletResult walletResult) {
        FinishWithWalletResultCommand finishWithWalletResultCommand = new FinishWithWalletResultCommand(walletResult);
        this.viewCommands.beforeApply(finishWithWalletResultCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.finishWithWalletResult(walletResult);
            }
            this.viewCommands.afterApply(finishWithWalletResultCommand);
        }
    }

    @Override
    public void onAppointmentSave() {
        SaveAppointmentCommand saveAppointmentCommand = new SaveAppointmentCommand();
        this.viewCommands.beforeApply(saveAppointmentCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.onAppointmentSave();
            }
            this.viewCommands.afterApply(saveAppointmentCommand);
        }
    }

    /**
     * Each view gets the same slot instance that the command stores.
     */
    @Override
    public void onSlotSelected(DoctorScheduleSlot doctorScheduleSlot) {
        SelectSlotCommand selectSlotCommand = new SelectSlotCommand(doctorScheduleSlot);
        this.viewCommands.beforeApply(selectSlotCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.onSlotSelected(doctorScheduleSlot);
            }
            this.viewCommands.afterApply(selectSlotCommand);
        }
    }

    /**
     * With no view attached, the error only passes through beforeApply and is lost, since
     * SkipStrategy keeps nothing.
     */
    @Override
    public void showError(@NonNull Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.showError(error);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * With no view attached, the error is not kept, so nothing shows it later.
     */
    @Override
    public void showNoSlotSelectedError() {
        NoSlotSelectedErrorCommand noSlotSelectedErrorCommand = new NoSlotSelectedErrorCommand();
        this.viewCommands.beforeApply(noSlotSelectedErrorCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.showNoSlotSelectedError();
            }
            this.viewCommands.afterApply(noSlotSelectedErrorCommand);
        }
    }

    /**
     * The flag passed to the views is the one stored in the command, so replay restores the last
     * requested state.
     */
    @Override
    public void showProgress(boolean progress) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.showProgress(progress);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    /**
     * With views attached, the command is kept and then removed in the same call, so nothing is
     * left for later.
     */
    @Override
    public void showSlotConflictError() {
        SlotConflictErrorCommand slotConflictErrorCommand = new SlotConflictErrorCommand();
        this.viewCommands.beforeApply(slotConflictErrorCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (CheckoutView checkoutView : this.views) {
                checkoutView.showSlotConflictError();
            }
            this.viewCommands.afterApply(slotConflictErrorCommand);
        }
    }
}
