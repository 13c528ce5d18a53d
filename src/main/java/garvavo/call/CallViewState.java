/*
 * Sits between CallPresenter2 and its views as the Moxy view state. The presenter calls these
 * CallView methods, and each one turns its arguments into a command object, lets viewCommands
 * record it, and forwards the call to every attached view. The inner command classes keep those
 * arguments and repeat the call in apply, which is how a stored command later reaches a view.
 */
package garvavo.call;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Every CallView method here follows the same three steps. It builds a command and passes it to
 * viewCommands.beforeApply. It calls each attached view directly. Then it passes the same command to
 * viewCommands.afterApply. If no view is attached, it returns after beforeApply, so the views and afterApply are
 * never reached. Adding a method to CallView needs both a method and a matching command class
 * here.
 */
public class CallViewState extends MvpViewState<CallView> implements CallView {
    @Override
    public void showMicEnabled(boolean show) {
        // The parameter named show becomes the command's enabled field.
        CallViewState.ShowMicEnabledCommand command = new CallViewState.ShowMicEnabledCommand(show);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showMicEnabled(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDoctorVideo(boolean enabled) {
        CallViewState.ShowDoctorVideoCommand command = new CallViewState.ShowDoctorVideoCommand(enabled);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showDoctorVideo(enabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDoctorPhoto(String photoUrl) {
        CallViewState.ShowDoctorPhotoCommand command = new CallViewState.ShowDoctorPhotoCommand(photoUrl);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showDoctorPhoto(photoUrl);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDoctorName(String firstName) {
        CallViewState.ShowDoctorNameCommand command = new CallViewState.ShowDoctorNameCommand(firstName);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showDoctorName(firstName);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTimer(long timeSeconds) {
        // One command is built per timer tick. Under AddToEndSingleStrategy, viewCommands keeps
        // only the newest showTimer command, so a view that attaches later sees the latest seconds
        // value rather than every tick.
        CallViewState.ShowTimerCommand command = new CallViewState.ShowTimerCommand(timeSeconds);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showTimer(timeSeconds);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHangupDialog(Callback2 callback) {
        // The callback travels inside the command. CallPresenter2 passes its hangUp method here.
        CallViewState.ShowHangupDialogCommand command = new CallViewState.ShowHangupDialogCommand(callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showHangupDialog(callback);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showButtons() {
        // Takes no arguments, so the command carries only its tag and strategy.
        CallViewState.ShowButtonsCommand command = new CallViewState.ShowButtonsCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showButtons();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLocalPreview(boolean enabled) {
        CallViewState.ShowLocalPreviewCommand command = new CallViewState.ShowLocalPreviewCommand(enabled);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showLocalPreview(enabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideButtons() {
        CallViewState.HideButtonsCommand command = new CallViewState.HideButtonsCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.hideButtons();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(@NonNull Throwable error) {
        // Of the BaseView methods in this class, only showError builds a command and reaches the
        // views.
        CallViewState.ShowErrorCommand command = new CallViewState.ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) return;

        for (CallView callView : views) {
            callView.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable error, @NonNull Callback2 negativeCallback2, @NonNull Callback2 positiveCallback2) {

    }

    @Override
    public void showError(@NonNull Throwable error, @NonNull Callback2 callback2) {

    }

    /**
     * Each command passes its method name as the tag and a strategy class as the second argument.
     * The mic, doctor video, photo, name and timer commands use AddToEndSingleStrategy. The hangup dialog, button,
     * local preview and error commands use SkipStrategy. Moving a command between the two groups changes
     * how it is kept for replay.
     */
    public class ShowMicEnabledCommand extends ViewCommand<CallView> {
        /**
         * Final and set once in the constructor, then read only by apply.
         */
        public final boolean enabled;

        public ShowMicEnabledCommand(boolean enabled) {
            super("showMicEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CallView mvpView) {
            // apply calls the same CallView method with the stored value, so replaying a command
            // has the same effect as the original call.
            mvpView.showMicEnabled(this.enabled);
        }
    }

    /**
     * The command classes are inner, non-static classes, so each instance holds a reference to the
     * CallViewState that created it.
     */
    public class ShowDoctorVideoCommand extends ViewCommand<CallView> {
        public final boolean enabled;

        public ShowDoctorVideoCommand(boolean enabled) {
            super("showDoctorVideo", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showDoctorVideo(this.enabled);
        }
    }

    public class ShowDoctorPhotoCommand extends ViewCommand<CallView> {
        public final String photoUrl;

        public ShowDoctorPhotoCommand(String photoUrl) {
            // photoUrl is passed through unchanged. CallPresenter2 supplies the address's house
            // value here.
            super("showDoctorPhoto", AddToEndSingleStrategy.class);
            this.photoUrl = photoUrl;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showDoctorPhoto(this.photoUrl);
        }
    }

    public class ShowDoctorNameCommand extends ViewCommand<CallView> {
        public final String name;

        public ShowDoctorNameCommand(String name) {
            // The field is named name here but firstName in the interface method, and both carry
            // the same string.
            super("showDoctorName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showDoctorName(this.name);
        }
    }

    public class ShowTimerCommand extends ViewCommand<CallView> {
        public final long seconds;

        public ShowTimerCommand(long seconds) {
            super("showTimer", AddToEndSingleStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showTimer(this.seconds);
        }
    }

    public class ShowHangupDialogCommand extends ViewCommand<CallView> {
        public final Callback2 dialogData;

        public ShowHangupDialogCommand(Callback2 dialogData) {
            // With SkipStrategy the command is not saved, so only views attached at the moment of
            // the call see the dialog.
            super("showHangupDialog", SkipStrategy.class);
            this.dialogData = dialogData;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showHangupDialog(this.dialogData);
        }
    }

    public class ShowButtonsCommand extends ViewCommand<CallView> {
        public ShowButtonsCommand() {
            // A view that attaches later gets no replay of showButtons or hideButtons, while
            // CallPresenter2's buttonsShown keeps its last value.
            super("showButtons", SkipStrategy.class);
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showButtons();
        }
    }

    public class ShowLocalPreviewCommand extends ViewCommand<CallView> {
        public final boolean enabled;

        public ShowLocalPreviewCommand(boolean enabled) {
            // The preview state is not replayed to a newly attached view until updateLocalPreview
            // runs again.
            super("showLocalPreview", SkipStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showLocalPreview(this.enabled);
        }
    }

    public class HideButtonsCommand extends ViewCommand<CallView> {
        public HideButtonsCommand() {
            super("hideButtons", SkipStrategy.class);
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.hideButtons();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CallView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            // The error is handed unchanged to showError in apply.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showError(this.error);
        }
    }
}
