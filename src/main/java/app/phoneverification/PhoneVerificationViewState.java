/*
 * Stands between the presenter and its attached views. Each PhoneVerificationView call becomes a
 * command object, which is offered to the command queue, applied to each attached view and then
 * reported back to the queue. The strategy class named in each command decides what the queue
 * keeps, so calls made while no view is attached can be replayed when one attaches. Code,
 * wrong-code and error commands use OneShotStrategy; countdown, resend-button and progress
 * commands use KeepLatestStrategy.
 */
package app.phoneverification;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Iterator;

import strategy.KeepLatestStrategy;
import strategy.OneShotStrategy;

public class PhoneVerificationViewState extends MvpViewState<PhoneVerificationView> implements PhoneVerificationView {
    @Override
    public void showResendButton() {
        PhoneVerificationViewState.ShowResendButtonCommand command = new PhoneVerificationViewState.ShowResendButtonCommand();
        // beforeApply runs even with no view attached, so the queue sees every command; afterApply
        // runs only once at least one view has received it.
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PhoneVerificationView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PhoneVerificationView view = iterator.next();
                view.showResendButton();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showRemainingTime(long remainingTime) {
        // remainingTime is copied into the command, so a replay shows the value from this call,
        // not a later one.
        PhoneVerificationViewState.ShowRemainingTimeCommand command = new PhoneVerificationViewState.ShowRemainingTimeCommand(remainingTime);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PhoneVerificationView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PhoneVerificationView view = iterator.next();
                view.showRemainingTime(remainingTime);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showWrongCodeError() {
        PhoneVerificationViewState.ShowWrongCodeErrorCommand command = new PhoneVerificationViewState.ShowWrongCodeErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PhoneVerificationView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PhoneVerificationView view = iterator.next();
                view.showWrongCodeError();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showCode(String code) {
        // The code string is kept in the command for replay to a view that attaches later.
        PhoneVerificationViewState.ShowCodeCommand command = new PhoneVerificationViewState.ShowCodeCommand(code);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PhoneVerificationView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PhoneVerificationView view = iterator.next();
                view.showCode(code);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showError(@NonNull Throwable error) {
        // The Throwable itself is stored, so a replay passes the same error object to the view.
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PhoneVerificationView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PhoneVerificationView view = iterator.next();
                view.showError(error);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showProgress(boolean visible) {
        // Only the boolean is stored; a replay restores the visibility requested by this call.
        ShowProgressCommand command = new ShowProgressCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PhoneVerificationView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PhoneVerificationView view = iterator.next();
                view.showProgress(visible);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Replays showCode with the captured code; its tag is the interface method name.
     */
    public class ShowCodeCommand extends ViewCommand<PhoneVerificationView> {
        public final String code;

        public ShowCodeCommand(String code) {
            super("showCode", OneShotStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(PhoneVerificationView mvpView) {
            mvpView.showCode(this.code);
        }
    }

    /**
     * No fields: the alert text comes from the view's own string resource.
     */
    public class ShowWrongCodeErrorCommand extends ViewCommand<PhoneVerificationView> {
        public ShowWrongCodeErrorCommand() {
            super("showWrongCodeError", OneShotStrategy.class);
        }

        @Override
        public void apply(PhoneVerificationView mvpView) {
            mvpView.showWrongCodeError();
        }
    }

    public class ShowRemainingTimeCommand extends ViewCommand<PhoneVerificationView> {
        public final long remainingTime;

        public ShowRemainingTimeCommand(long remainingTime) {
            // Every countdown tick creates a new command with the same tag and strategy.
            super("showRemainingTime", KeepLatestStrategy.class);
            this.remainingTime = remainingTime;
        }

        @Override
        public void apply(PhoneVerificationView mvpView) {
            mvpView.showRemainingTime(this.remainingTime);
        }
    }

    /**
     * Carries no data; applying it simply calls showResendButton again.
     */
    public class ShowResendButtonCommand extends ViewCommand<PhoneVerificationView> {
        public ShowResendButtonCommand() {
            super("showResendButton", KeepLatestStrategy.class);
        }

        @Override
        public void apply(PhoneVerificationView mvpView) {
            mvpView.showResendButton();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PhoneVerificationView> {
        public final Throwable error;

        /**
         * The error must be non-null, as in showError.
         */
        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", OneShotStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PhoneVerificationView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * Uses the same KeepLatestStrategy as the countdown and resend commands.
     */
    public class ShowProgressCommand extends ViewCommand<PhoneVerificationView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", KeepLatestStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PhoneVerificationView mvpView) {
            mvpView.showProgress(this.visible);
        }
    }
}
