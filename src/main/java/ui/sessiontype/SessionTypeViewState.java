/*
 * Moxy view state for SessionTypeView, with one command class per view method. Each method builds
 * its command, hands it to viewCommands.beforeApply, forwards the call to every attached view and
 * then calls afterApply. With no view attached, it stops after beforeApply. All five commands use
 * AddToEndSingleStrategy, which keeps only the latest command of each kind in the queue and
 * replays it to a view that attaches later. A recreated screen therefore gets its disabled types,
 * promo visibility and animation again.
 */
package ui.sessiontype;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class SessionTypeViewState extends MvpViewState<SessionTypeView> implements SessionTypeView {

    @Override
    public void disableAudioType() {
        DisableAudioTypeCommand disableAudioTypeCommand
                = new DisableAudioTypeCommand();
        viewCommands.beforeApply(disableAudioTypeCommand);

        // The early return skips afterApply, but beforeApply has already queued the command, so a
        // view attaching later still receives it.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SessionTypeView view : views) {
            view.disableAudioType();
        }

        viewCommands.afterApply(disableAudioTypeCommand);
    }

    /**
     * Carries no data; repeated disableAudioType calls leave a single queued command of this kind.
     */
    public class DisableAudioTypeCommand extends ViewCommand<SessionTypeView> {
        public DisableAudioTypeCommand() {
            super("disableAudioType", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SessionTypeView view) {
            view.disableAudioType();
        }
    }

    @Override
    public void disableVideoType() {
        DisableVideoTypeCommand disableVideoTypeCommand
                = new DisableVideoTypeCommand();
        viewCommands.beforeApply(disableVideoTypeCommand);

        // Same early exit as in disableAudioType; the queued command waits for the next attached
        // view.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SessionTypeView view : views) {
            view.disableVideoType();
        }

        viewCommands.afterApply(disableVideoTypeCommand);
    }

    /**
     * A different kind from StartVideoAnimationCommand, so one does not replace the other. A view
     * that attaches later can receive both if both were ever sent.
     */
    public class DisableVideoTypeCommand extends ViewCommand<SessionTypeView> {
        public DisableVideoTypeCommand() {
            super("disableVideoType", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SessionTypeView view) {
            view.disableVideoType();
        }
    }

    @Override
    public void disableChatType() {
        DisableChatTypeCommand disableChatTypeCommand
                = new DisableChatTypeCommand();
        viewCommands.beforeApply(disableChatTypeCommand);

        // Same early exit as above; the chat disable is still replayed to the next view that
        // attaches.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SessionTypeView view : views) {
            view.disableChatType();
        }

        viewCommands.afterApply(disableChatTypeCommand);
    }

    /**
     * Carries no data; apply repeats disableChatType on each view it is replayed to.
     */
    public class DisableChatTypeCommand extends ViewCommand<SessionTypeView> {
        public DisableChatTypeCommand() {
            super("disableChatType", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SessionTypeView view) {
            view.disableChatType();
        }
    }

    @Override
    public void setPromoAgreementVisible(boolean value) {
        SetPromoAgreementVisibleCommand setPromoAgreementVisibleCommand
                = new SetPromoAgreementVisibleCommand(value);
        viewCommands.beforeApply(setPromoAgreementVisibleCommand);

        // Same early exit; the queued value is applied when a view attaches.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SessionTypeView view : views) {
            view.setPromoAgreementVisible(value);
        }

        viewCommands.afterApply(setPromoAgreementVisibleCommand);
    }

    /**
     * value is captured per call, and only the latest one stays queued. Example: sending true then
     * false leaves false, so a view that attaches later hides the promo agreement.
     */
    public class SetPromoAgreementVisibleCommand extends ViewCommand<SessionTypeView> {
        public final boolean value;

        public SetPromoAgreementVisibleCommand(boolean value) {
            super("setPromoAgreementVisible", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SessionTypeView view) {
            view.setPromoAgreementVisible(value);
        }
    }

    @Override
    public void startVideoAnimation() {
        StartVideoAnimationCommand startVideoAnimationCommand
                = new StartVideoAnimationCommand();
        viewCommands.beforeApply(startVideoAnimationCommand);

        // Same early exit; the animation command stays queued for the next view that attaches.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SessionTypeView view : views) {
            view.startVideoAnimation();
        }

        viewCommands.afterApply(startVideoAnimationCommand);
    }

    /**
     * Replayed like the other commands, so each newly attached view starts the video animation
     * again.
     */
    public class StartVideoAnimationCommand extends ViewCommand<SessionTypeView> {
        public StartVideoAnimationCommand() {
            super("startVideoAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SessionTypeView view) {
            view.startVideoAnimation();
        }
    }
}
