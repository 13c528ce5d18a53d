/*
 * Moxy view-state proxy for PlatformDoctorView. The presenter talks to this object, which forwards
 * each call to the attached views and offers a command for it to the queue, so views that attach
 * later can be brought up to date. Each method pairs with a ViewCommand subclass whose strategy
 * decides what is kept: AddToEndSingleStrategy keeps the latest state command,
 * OneExecutionStateStrategy keeps a one-off until it has run once, and SkipStrategy keeps nothing.
 * The tag passed to each constructor names the command.
 */
package ru.yandex.med.ui.platform.doctor;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.schedule.DoctorScheduleSlot;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.model.media.ConsultationModel;
import app.model.media.PlatformDoctorSlots;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Every view method here follows one pattern. It wraps the call in a ViewCommand, passes it to
 * viewCommands.b, forwards it to each attached view, then passes it to viewCommands.a. Each
 * command's apply() repeats the same view call with the arguments it captured.
 */
public class PlatformDoctorViewState extends MvpViewState<PlatformDoctorView> implements PlatformDoctorView {
    
    /**
     * OneExecutionStateStrategy: a toolbar change sent while no view is attached stays queued, is
     * applied once when a view attaches, and is then dropped.
     */
    public class ShowToolbarCommand extends ViewCommand<PlatformDoctorView> {
        public final boolean visible;

        public ShowToolbarCommand(boolean visible) {
            // The tag showToolbar differs from the method name; the strategy decides that this
            // command runs once.
            super("showToolbar", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.setToolbarVisible(this.visible);
        }
    }

    @Override 
    public void setToolbarVisible(boolean visible) {
        // The command is built and passed to beforeApply even when no view is attached. With views null or
        // empty, the loop and the call to afterApply are skipped.
        ShowToolbarCommand showToolbarCommand = new ShowToolbarCommand(visible);
        this.viewCommands.beforeApply(showToolbarCommand);
        // views may be null, so the null check must stay ahead of isEmpty().
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.setToolbarVisible(visible);
            }
            // afterApply receives the same command instance given to beforeApply, and only after every attached view
            // has been called.
            this.viewCommands.afterApply(showToolbarCommand);
        }
    }

    /**
     * AddToEndSingleStrategy: a newer button command replaces any queued one, so a reattached view
     * gets only the last state and slot.
     */
    public class SetActionButtonStateCommand extends ViewCommand<PlatformDoctorView> {
        public final ActionButtonState state;
        /**
         * selectedSlot may be null, because the presenter clears the chosen slot with
         * setSelectedSlot(null) and then updates the button.
         */
        public final DoctorScheduleSlot selectedSlot;

        public SetActionButtonStateCommand(ActionButtonState actionButtonState, DoctorScheduleSlot doctorScheduleSlot) {
            super("setActionButtonState", AddToEndSingleStrategy.class);
            this.state = actionButtonState;
            this.selectedSlot = doctorScheduleSlot;
        }



        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.updateActionButton(this.state, this.selectedSlot);
        }
    }

    @Override 
    public void updateActionButton(ActionButtonState actionButtonState, DoctorScheduleSlot doctorScheduleSlot) {
        SetActionButtonStateCommand setActionButtonStateCommand = new SetActionButtonStateCommand(actionButtonState, doctorScheduleSlot);
        this.viewCommands.beforeApply(setActionButtonStateCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.updateActionButton(actionButtonState, doctorScheduleSlot);
            }
            this.viewCommands.afterApply(setActionButtonStateCommand);
        }
    }

    /**
     * Also AddToEndSingle but separate from ShowSlotsCommand, so a reattaching view gets the
     * latest loader command and the latest slots command, each one kept where it was last sent.
     */
    public class ShowSlotsProgressCommand extends ViewCommand<PlatformDoctorView> {
        public ShowSlotsProgressCommand() {
            super("showSlotsProgress", AddToEndSingleStrategy.class);
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showSlotsLoading();
        }
    }

    @Override 
    public void showSlotsLoading() {
        // Captures no arguments, so each call builds a fresh empty command.
        ShowSlotsProgressCommand showSlotsProgressCommand = new ShowSlotsProgressCommand();
        this.viewCommands.beforeApply(showSlotsProgressCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showSlotsLoading();
            }
            this.viewCommands.afterApply(showSlotsProgressCommand);
        }
    }

    /**
     * Holds the contract, slots and selection captured at call time; slots is null after a failed
     * load, because the presenter then calls setSlotsInfo(null).
     */
    public class ShowSlotsCommand extends ViewCommand<PlatformDoctorView> {
        public final ConsultationModel contract;
        public final PlatformDoctorSlots slots;
        public final DoctorScheduleSlot selectedSlot;

        public ShowSlotsCommand(ConsultationModel consultationModel, PlatformDoctorSlots platformDoctorSlots, DoctorScheduleSlot doctorScheduleSlot) {
            super("showSlots", AddToEndSingleStrategy.class);
            this.contract = consultationModel;
            this.slots = platformDoctorSlots;
            this.selectedSlot = doctorScheduleSlot;
        }


        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showSlots(this.contract, this.slots, this.selectedSlot);
        }
    }

    @Override 
    public void showSlots(ConsultationModel consultationModel, PlatformDoctorSlots platformDoctorSlots, DoctorScheduleSlot doctorScheduleSlot) {
        ShowSlotsCommand showSlotsCommand = new ShowSlotsCommand(consultationModel, platformDoctorSlots, doctorScheduleSlot);
        this.viewCommands.beforeApply(showSlotsCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showSlots(consultationModel, platformDoctorSlots, doctorScheduleSlot);
            }
            this.viewCommands.afterApply(showSlotsCommand);
        }
    }

    /**
     * Tagged showPlatformContractInfo but replays showDoctor; only the latest doctor shown is kept
     * for reattaching views.
     */
    public class ShowContractInfoCommand extends ViewCommand<PlatformDoctorView> {
        public final ConsultationModel contract;

        public ShowContractInfoCommand(ConsultationModel consultationModel) {
            super("showPlatformContractInfo", AddToEndSingleStrategy.class);
            this.contract = consultationModel;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showDoctor(this.contract);
        }
    }

    @Override 
    public void showDoctor(ConsultationModel consultationModel) {
        ShowContractInfoCommand showContractInfoCommand = new ShowContractInfoCommand(consultationModel);
        this.viewCommands.beforeApply(showContractInfoCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showDoctor(consultationModel);
            }
            this.viewCommands.afterApply(showContractInfoCommand);
        }
    }

    /**
     * This command is tagged "onSlotConflict" but replays showErrorMessage. The presenter sends it after
     * an AppointmentConflictException.
     */
    public class SlotConflictCommand extends ViewCommand<PlatformDoctorView> {
        /**
         * SkipStrategy: the conflict notice reaches only the views attached at that moment and is
         * never replayed.
         */
        public SlotConflictCommand() {
            super("onSlotConflict", SkipStrategy.class);
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showErrorMessage();
        }
    }

    @Override 
    public void showErrorMessage() {
        SlotConflictCommand slotConflictCommand = new SlotConflictCommand();
        this.viewCommands.beforeApply(slotConflictCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showErrorMessage();
            }
            this.viewCommands.afterApply(slotConflictCommand);
        }
    }

    /**
     * OneExecutionStateStrategy: the not-available dialog is shown once, even if it was sent while
     * no view was attached. onClose is the presenter's router::close.
     */
    public class ShowDoctorNotAvailableDialogCommand extends ViewCommand<PlatformDoctorView> {
        public final String title;
        public final String description;
        public final Runnable onClose;

        public ShowDoctorNotAvailableDialogCommand(String title, String description, Runnable runnable) {
            super("showDoctorNotAvailableDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.description = description;
            this.onClose = runnable;
        }



        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showMessageWithAction(this.title, this.description, this.onClose);
        }
    }

    @Override 
    public void showMessageWithAction(String title, String desc, Runnable runnable) {
        ShowDoctorNotAvailableDialogCommand showDoctorNotAvailableDialogCommand = new ShowDoctorNotAvailableDialogCommand(title, desc, runnable);
        this.viewCommands.beforeApply(showDoctorNotAvailableDialogCommand);
        // The same runnable goes to the live views and stays held by the command for replay.
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showMessageWithAction(title, desc, runnable);
            }
            this.viewCommands.afterApply(showDoctorNotAvailableDialogCommand);
        }
    }

    /**
     * SkipStrategy: the prompt is lost if no view is attached when it is sent. From handleError,
     * retryAction is router::close.
     */
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<PlatformDoctorView> {
        public final Throwable error;
        public final Callback2 retryAction;

        public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 callback2) {
            super("showErrorWithRetryFunc", SkipStrategy.class);
            this.error = error;
            this.retryAction = callback2;
        }



        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showErrorWithRetryFunc(this.error, this.retryAction);
        }
    }

    @Override 
    public void showErrorWithRetryFunc(Throwable ex, Callback2 callback2) {
        ShowErrorWithRetryFuncCommand showErrorWithRetryFuncCommand = new ShowErrorWithRetryFuncCommand(ex, callback2);
        this.viewCommands.beforeApply(showErrorWithRetryFuncCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showErrorWithRetryFunc(ex, callback2);
            }
            this.viewCommands.afterApply(showErrorWithRetryFuncCommand);
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand; the two differ only in carrying a Callback2
     * and in which showError overload they replay.
     */
    public class ShowErrorWithActionCommand extends ViewCommand<PlatformDoctorView> {
        public final Throwable error;
        public final Callback2 action;

        public ShowErrorWithActionCommand(Throwable error, Callback2 callback2) {
            super("showError", SkipStrategy.class);
            this.error = error;
            this.action = callback2;
        }


        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showError(this.error, this.action);
        }
    }

    @Override 
    public void showError(Throwable ex, Callback2 callback2) {
        ShowErrorWithActionCommand showErrorWithActionCommand = new ShowErrorWithActionCommand(ex, callback2);
        this.viewCommands.beforeApply(showErrorWithActionCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showError(ex, callback2);
            }
            this.viewCommands.afterApply(showErrorWithActionCommand);
        }
    }

    /**
     * SkipStrategy with no action: replays the one-argument showError to the current views only.
     */
    public class ShowErrorCommand extends ViewCommand<PlatformDoctorView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }


        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showError(this.error);
        }
    }

    @Override 
    public void showError(Throwable ex) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(ex);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showError(ex);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * Example: showProgress(true) and then showProgress(false) with no view attached leave only
     * the false command queued, so the view attaches with progress hidden.
     */
    public class ShowProgressCommand extends ViewCommand<PlatformDoctorView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showProgress(this.visible);
        }
    }

    @Override 
    public void showProgress(boolean inProgress) {
        // The presenter toggles this around doctor reloads and payments.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(inProgress);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showProgress(inProgress);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    /**
     * Both message commands use the tag showMessage and OneExecutionStateStrategy; each queued one
     * is shown once on the next attached view.
     */
    public class ShowTitledMessageCommand extends ViewCommand<PlatformDoctorView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback2) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback2;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override 
    public void showMessage(String title, String message, Callback2 callback2) {
        ShowTitledMessageCommand showTitledMessageCommand = new ShowTitledMessageCommand(title, message, callback2);
        this.viewCommands.beforeApply(showTitledMessageCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showMessage(title, message, callback2);
            }
            this.viewCommands.afterApply(showTitledMessageCommand);
        }
    }

    /**
     * Same as the titled form without a title; it replays the two-argument showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<PlatformDoctorView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback2) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback2;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showMessage(this.message, this.callback);
        }
    }

    @Override 
    public void showMessage(String message, Callback2 callback2) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message, callback2);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showMessage(message, callback2);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }
}
