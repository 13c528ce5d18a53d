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
     * The string passed to super is the command's tag, and tags here do not always match method
     * names: showSlotsLoading uses "showSlotsProgress".
     */
    public class ShowToolbarCommand extends ViewCommand<PlatformDoctorView> {
        public final boolean visible;

        public ShowToolbarCommand(boolean z) {
            super("showToolbar", OneExecutionStateStrategy.class);
            this.visible = z;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.setToolbarVisible(this.visible);
        }
    }

    @Override 
    public void setToolbarVisible(boolean z) {
        // The command is built and passed to beforeApply even when no view is attached. With views null or
        // empty, the loop and the call to afterApply are skipped.
        ShowToolbarCommand showToolbarCommand = new ShowToolbarCommand(z);
        this.viewCommands.beforeApply(showToolbarCommand);
        // views may be null, so the null check must stay ahead of isEmpty().
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.setToolbarVisible(z);
            }
            // afterApply receives the same command instance given to beforeApply, and only after every attached view
            // has been called.
            this.viewCommands.afterApply(showToolbarCommand);
        }
    }

    public class SetActionButtonStateCommand extends ViewCommand<PlatformDoctorView> {
        public final ActionButtonState state;
        /**
         * actionInfo may be null, because the presenter clears the chosen slot with
         * setActionInfo(null) and then updates the button.
         */
        public final DoctorScheduleSlot actionInfo;

        public SetActionButtonStateCommand(ActionButtonState actionButtonState, DoctorScheduleSlot doctorScheduleSlot) {
            super("setActionButtonState", AddToEndSingleStrategy.class);
            this.state = actionButtonState;
            this.actionInfo = doctorScheduleSlot;
        }



        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.updateActionButton(this.state, this.actionInfo);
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
        ShowSlotsProgressCommand showSlotsProgressCommand = new ShowSlotsProgressCommand();
        this.viewCommands.beforeApply(showSlotsProgressCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showSlotsLoading();
            }
            this.viewCommands.afterApply(showSlotsProgressCommand);
        }
    }

    public class ShowSlotsCommand extends ViewCommand<PlatformDoctorView> {
        public final ConsultationModel contract;
        public final PlatformDoctorSlots slots;
        /**
         * slots may be null, since the presenter's onSlotsLoadError forwards null through
         * setSlotsInfo.
         */
        public final DoctorScheduleSlot actionInfo;

        public ShowSlotsCommand(ConsultationModel consultationModel, PlatformDoctorSlots platformDoctorSlots, DoctorScheduleSlot doctorScheduleSlot) {
            super("showSlots", AddToEndSingleStrategy.class);
            this.contract = consultationModel;
            this.slots = platformDoctorSlots;
            this.actionInfo = doctorScheduleSlot;
        }


        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showSlots(this.contract, this.slots, this.actionInfo);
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

    public class ShowDoctorNotAvailableDialogCommand extends ViewCommand<PlatformDoctorView> {
        public final String title;
        public final String description;
        /**
         * onClose stays with the command, so a replayed dialog calls the same Runnable. The
         * presenter passes router::close.
         */
        public final Runnable onClose;

        public ShowDoctorNotAvailableDialogCommand(String str, String str2, Runnable runnable) {
            // The tag is "showDoctorNotAvailableDialog", while the view method is
            // showMessageWithAction.
            super("showDoctorNotAvailableDialog", OneExecutionStateStrategy.class);
            this.title = str;
            this.description = str2;
            this.onClose = runnable;
        }



        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showMessageWithAction(this.title, this.description, this.onClose);
        }
    }

    @Override 
    public void showMessageWithAction(String str, String str2, Runnable runnable) {
        ShowDoctorNotAvailableDialogCommand showDoctorNotAvailableDialogCommand = new ShowDoctorNotAvailableDialogCommand(str, str2, runnable);
        this.viewCommands.beforeApply(showDoctorNotAvailableDialogCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showMessageWithAction(str, str2, runnable);
            }
            this.viewCommands.afterApply(showDoctorNotAvailableDialogCommand);
        }
    }

    public class ShowErrorWithRetryFuncCommand extends ViewCommand<PlatformDoctorView> {
        public final Throwable error;
        public final Callback2 retryAction;

        public ShowErrorWithRetryFuncCommand(Throwable th, Callback2 callback2) {
            super("showErrorWithRetryFunc", SkipStrategy.class);
            this.error = th;
            this.retryAction = callback2;
        }



        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showErrorWithRetryFunc(this.error, this.retryAction);
        }
    }

    @Override 
    public void showErrorWithRetryFunc(Throwable th, Callback2 callback2) {
        ShowErrorWithRetryFuncCommand showErrorWithRetryFuncCommand = new ShowErrorWithRetryFuncCommand(th, callback2);
        this.viewCommands.beforeApply(showErrorWithRetryFuncCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showErrorWithRetryFunc(th, callback2);
            }
            this.viewCommands.afterApply(showErrorWithRetryFuncCommand);
        }
    }

    /**
     * Shares the tag "showError" with ShowErrorCommand, so both showError overloads produce
     * commands with one tag.
     */
    public class ShowErrorWithActionCommand extends ViewCommand<PlatformDoctorView> {
        public final Throwable error;
        public final Callback2 action;

        public ShowErrorWithActionCommand(Throwable th, Callback2 callback2) {
            super("showError", SkipStrategy.class);
            this.error = th;
            this.action = callback2;
        }


        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showError(this.error, this.action);
        }
    }

    @Override 
    public void showError(Throwable th, Callback2 callback2) {
        ShowErrorWithActionCommand showErrorWithActionCommand = new ShowErrorWithActionCommand(th, callback2);
        this.viewCommands.beforeApply(showErrorWithActionCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showError(th, callback2);
            }
            this.viewCommands.afterApply(showErrorWithActionCommand);
        }
    }

    /**
     * Same tag as ShowErrorWithActionCommand, but this command carries no callback.
     */
    public class ShowErrorCommand extends ViewCommand<PlatformDoctorView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable th) {
            super("showError", SkipStrategy.class);
            this.error = th;
        }


        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showError(this.error);
        }
    }

    @Override 
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showError(th);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * One command type covers both showing and hiding progress, through the visible flag.
     */
    public class ShowProgressCommand extends ViewCommand<PlatformDoctorView> {
        public final boolean visible;

        public ShowProgressCommand(boolean z) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showProgress(this.visible);
        }
    }

    @Override 
    public void showProgress(boolean z) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showProgress(z);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    public class ShowTitledMessageCommand extends ViewCommand<PlatformDoctorView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String str, String str2, Callback2 callback2) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = str;
            this.message = str2;
            this.callback = callback2;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override 
    public void showMessage(String str, String str2, Callback2 callback2) {
        ShowTitledMessageCommand showTitledMessageCommand = new ShowTitledMessageCommand(str, str2, callback2);
        this.viewCommands.beforeApply(showTitledMessageCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showMessage(str, str2, callback2);
            }
            this.viewCommands.afterApply(showTitledMessageCommand);
        }
    }

    public class ShowMessageCommand extends ViewCommand<PlatformDoctorView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String str, Callback2 callback2) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = str;
            this.callback = callback2;
        }

        @Override 
        public void apply(PlatformDoctorView platformDoctorView) {
            platformDoctorView.showMessage(this.message, this.callback);
        }
    }

    @Override 
    public void showMessage(String str, Callback2 callback2) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str, callback2);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (PlatformDoctorView platformDoctorView : this.views) {
                platformDoctorView.showMessage(str, callback2);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }
}
