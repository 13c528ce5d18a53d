/*
 * Records the call screen's view commands and forwards them, so that a view which attaches later
 * still gets the latest state. Each public method wraps its arguments in a matching inner command
 * and hands it to the inherited queue mViewCommands through beforeApply. It then calls the same
 * method on every view in mViews and finally calls afterApply. Each command's apply repeats the
 * call on one view. The strategy class given to a command's constructor decides whether it is kept
 * for replay: in Moxy, AddToEndSingleStrategy keeps only the newest command of its kind and
 * SkipStrategy keeps nothing.
 */
package call.ui;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.Set;

import ru.yandex.med.kit.ui.base.Callback2;

public class CallViewState extends MvpViewState<call.ui.CallView> implements call.ui.CallView {

    @Override
    public void showDoctorName(String name) {
        ShowDoctorNameCommand showDoctorNameCommand = new ShowDoctorNameCommand(name);
        // beforeApply runs before the view check, so the queue's strategy sees the command even
        // when mViews is null or empty; under AddToEndSingleStrategy the command is then stored
        // and replayed when a view attaches.
        mViewCommands.beforeApply(showDoctorNameCommand);

        Set<call.ui.CallView> views = mViews;
        // With no view attached, the method returns here and afterApply is never reached; the name
        // then reaches a view only through the queued command's apply.
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showDoctorName(name);
        }

        // afterApply is reached only when at least one view was called, giving the strategy its
        // step after delivery.
        mViewCommands.afterApply(showDoctorNameCommand);
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to its CallViewState;
     * the final field keeps the argument so that apply can repeat the exact call later.
     */
    public class ShowDoctorNameCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final String name;

        public ShowDoctorNameCommand(String name) {
            // The first argument is the command's tag. With AddToEndSingleStrategy, if
            // showDoctorName("A") and then showDoctorName("B") arrive while no view is attached,
            // the second replaces the first, and a view that attaches later receives only "B".
            super("showDoctorName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showDoctorName(name);
        }
    }

    @Override
    public void showEnableLoudspeaker(boolean loudspeakerEnabled) {
        // The flag is queued as the newest loudspeaker state, so a true followed by a false while
        // detached replays only false on attach.
        ShowLoudspeakerCommand showLoudspeakerCommand =
                new ShowLoudspeakerCommand(loudspeakerEnabled);
        mViewCommands.beforeApply(showLoudspeakerCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showEnableLoudspeaker(loudspeakerEnabled);
        }

        mViewCommands.afterApply(showLoudspeakerCommand);
    }

    public class ShowLoudspeakerCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final boolean loudspeakerEnabled;

        public ShowLoudspeakerCommand(boolean loudspeakerEnabled) {
            super("showEnableLoudspeaker", AddToEndSingleStrategy.class);
            this.loudspeakerEnabled = loudspeakerEnabled;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showEnableLoudspeaker(loudspeakerEnabled);
        }
    }

    @Override
    public void showDoctorPhoto(String avatarUrl) {
        ShowDoctorPhotoCommand showDoctorPhotoCommand =
                new ShowDoctorPhotoCommand(avatarUrl);
        mViewCommands.beforeApply(showDoctorPhotoCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showDoctorPhoto(avatarUrl);
        }

        mViewCommands.afterApply(showDoctorPhotoCommand);
    }

    public class ShowDoctorPhotoCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        /**
         * The field is named photo although callers pass avatarUrl; apply hands the same string
         * back to showDoctorPhoto unchanged.
         */
        public final String photo;

        public ShowDoctorPhotoCommand(String photo) {
            super("showDoctorPhoto", AddToEndSingleStrategy.class);
            this.photo = photo;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showDoctorPhoto(photo);
        }
    }

    @Override
    public void showTimer(long sessionStart) {
        ShowTimerCommand showTimerCommand =
                new ShowTimerCommand(sessionStart);
        // The long value passes through unchanged. If showTimer(1000) and then showTimer(2000)
        // arrive while detached, only the 2000 command survives, and it is applied once when a
        // view attaches.
        mViewCommands.beforeApply(showTimerCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showTimer(sessionStart);
        }

        mViewCommands.afterApply(showTimerCommand);
    }

    public class ShowTimerCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final long time;

        public ShowTimerCommand(long time) {
            super("showTimer", AddToEndSingleStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showTimer(time);
        }
    }

    @Override
    public void showMicEnabled(boolean micEnabled) {
        ShowMicEnabledCommand showMicEnabledCommand =
                new ShowMicEnabledCommand(micEnabled);
        mViewCommands.beforeApply(showMicEnabledCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showMicEnabled(micEnabled);
        }

        mViewCommands.afterApply(showMicEnabledCommand);
    }

    public class ShowMicEnabledCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        /**
         * Replayed on attach as the last mic state passed to showMicEnabled.
         */
        public final boolean enabled;

        public ShowMicEnabledCommand(boolean enabled) {
            super("showMicEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showMicEnabled(enabled);
        }
    }

    @Override
    public void showError(@NonNull Throwable throwable) {
        ShowErrorCommand showErrorCommand =
                new ShowErrorCommand(throwable);
        // Under SkipStrategy, beforeApply leaves the queue as it was, so an error raised while no
        // view is attached is neither shown nor kept for later.
        mViewCommands.beforeApply(showErrorCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showError(throwable);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            // showError and showHangupDialog pass SkipStrategy where the other commands pass AddToEndSingleStrategy.
            // Keep that pairing when adding a command.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showHangupDialog(Callback2 callback) {
        ShowHangupDialogCommand showHangupDialogCommand =
                new ShowHangupDialogCommand(callback);
        // Every attached view receives the same Callback2 reference, so with two views either
        // dialog can fire the one callback; while detached, the dialog request is dropped.
        mViewCommands.beforeApply(showHangupDialogCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showHangupDialog(callback);
        }

        mViewCommands.afterApply(showHangupDialogCommand);
    }

    public class ShowHangupDialogCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final Callback2 dialog;

        public ShowHangupDialogCommand(Callback2 dialog) {
            super("showHangupDialog", SkipStrategy.class);
            this.dialog = dialog;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showHangupDialog(dialog);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand =
                new ShowProgressCommand(show);
        mViewCommands.beforeApply(showProgressCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showProgress(show);
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final boolean show;

        public ShowProgressCommand(boolean show) {
            // Unlike the error and dialog commands, this uses AddToEndSingleStrategy, so the last
            // show value, true or false, is replayed to a view that attaches later.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showProgress(show);
        }
    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable throwable, @NonNull Callback2 negativeCallback, @NonNull Callback2 positiveCallback) {
        ShowErrorWithButtonsCommand showErrorWithButtonsCommand =
                new ShowErrorWithButtonsCommand(throwable, negativeCallback, positiveCallback);
        // All three arguments travel together in one command; SkipStrategy means the queue keeps
        // none of them once delivery is over.
        mViewCommands.beforeApply(showErrorWithButtonsCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showErrorWithButtons(throwable, negativeCallback, positiveCallback);
        }

        mViewCommands.afterApply(showErrorWithButtonsCommand);
    }

    public class ShowErrorWithButtonsCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final Throwable error;
        public final Callback2 negativeCallback;
        public final Callback2 positiveCallback;

        public ShowErrorWithButtonsCommand(@NonNull Throwable error, @NonNull Callback2 negativeCallback, @NonNull Callback2 positiveCallback) {
            super("showErrorWithButtons", SkipStrategy.class);
            this.error = error;
            this.negativeCallback = negativeCallback;
            this.positiveCallback = positiveCallback;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showErrorWithButtons(error, negativeCallback, positiveCallback);
        }
    }

    @Override
    public void showError(@NonNull Throwable throwable, @NonNull Callback2 callback) {
        ShowErrorWithCallbackCommand showErrorWithCallbackCommand =
                new ShowErrorWithCallbackCommand(throwable, callback);
        mViewCommands.beforeApply(showErrorWithCallbackCommand);

        Set<call.ui.CallView> views = mViews;
        if (views == null || views.isEmpty()) return;

        for (call.ui.CallView view : views) {
            view.showError(throwable, callback);
        }

        mViewCommands.afterApply(showErrorWithCallbackCommand);
    }

    public class ShowErrorWithCallbackCommand
            extends moxy.viewstate.ViewCommand<call.ui.CallView> {
        public final Throwable error;
        public final Callback2 callback;

        public ShowErrorWithCallbackCommand(@NonNull Throwable error, @NonNull Callback2 callback) {
            // This uses the same tag string as ShowErrorCommand, but apply calls the two-argument
            // showError overload, so the callback stays paired with its error.
            super("showError", SkipStrategy.class);
            this.error = error;
            this.callback = callback;
        }

        @Override
        public void apply(call.ui.CallView mvpView) {
            mvpView.showError(error, callback);
        }
    }
}
