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
 * command and pass it to mViewCommands. Then, only if at least one view is attached, run the
 * method on each view and pass the command to mViewCommands a second time. With mViews null or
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

    public class FinishWithWalletResultCommand extends ViewCommand<CheckoutView> {
        /**
         * Holds the same WalletResult reference that is passed to attached views.
         */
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

    public class NoSlotSelectedErrorCommand extends ViewCommand<CheckoutView> {
        public NoSlotSelectedErrorCommand() {
            super("showNoSlotSelectedError", SkipStrategy.class);
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.showNoSlotSelectedError();
        }
    }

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
     * The slot is not checked for null; it is stored and passed on as given.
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

    public class ShowErrorCommand extends ViewCommand<CheckoutView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable th) {
            super("showError", SkipStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.showError(this.error);
        }
    }

    /**
     * Each call makes its own command, so true and false arrive as separate commands.
     */
    public class ShowProgressCommand extends ViewCommand<CheckoutView> {
        public final boolean show;

        public ShowProgressCommand(boolean z) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override
        public void apply(CheckoutView checkoutView) {
            checkoutView.showProgress(this.show);
        }
    }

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
        // Handed over before any view runs, even when no view is attached.
        this.mViewCommands.b(cancelAppointmentCommand);
        // Views run in the order mViews iterates. The second hand-off waits until all of them have
        // run.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.onAppointmentCancel();
            }
            this.mViewCommands.a(cancelAppointmentCommand);
        }
    }

    @Override
    public void finishWithWalletResult(WalletResult walletResult) {
        FinishWithWalletResultCommand finishWithWalletResultCommand = new FinishWithWalletResultCommand(walletResult);
        this.mViewCommands.b(finishWithWalletResultCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.finishWithWalletResult(walletResult);
            }
            this.mViewCommands.a(finishWithWalletResultCommand);
        }
    }

    @Override
    public void onAppointmentSave() {
        SaveAppointmentCommand saveAppointmentCommand = new SaveAppointmentCommand();
        this.mViewCommands.b(saveAppointmentCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.onAppointmentSave();
            }
            this.mViewCommands.a(saveAppointmentCommand);
        }
    }

    @Override
    public void onSlotSelected(DoctorScheduleSlot doctorScheduleSlot) {
        SelectSlotCommand selectSlotCommand = new SelectSlotCommand(doctorScheduleSlot);
        this.mViewCommands.b(selectSlotCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.onSlotSelected(doctorScheduleSlot);
            }
            this.mViewCommands.a(selectSlotCommand);
        }
    }

    @Override
    public void showError(@NonNull Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.mViewCommands.b(showErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.showError(th);
            }
            this.mViewCommands.a(showErrorCommand);
        }
    }

    @Override
    public void showNoSlotSelectedError() {
        NoSlotSelectedErrorCommand noSlotSelectedErrorCommand = new NoSlotSelectedErrorCommand();
        this.mViewCommands.b(noSlotSelectedErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.showNoSlotSelectedError();
            }
            this.mViewCommands.a(noSlotSelectedErrorCommand);
        }
    }

    @Override
    public void showProgress(boolean z) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z);
        this.mViewCommands.b(showProgressCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.showProgress(z);
            }
            this.mViewCommands.a(showProgressCommand);
        }
    }

    @Override
    public void showSlotConflictError() {
        SlotConflictErrorCommand slotConflictErrorCommand = new SlotConflictErrorCommand();
        this.mViewCommands.b(slotConflictErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CheckoutView checkoutView : this.mViews) {
                checkoutView.showSlotConflictError();
            }
            this.mViewCommands.a(slotConflictErrorCommand);
        }
    }
}
