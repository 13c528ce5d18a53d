package ui.sessiontype;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Every method follows the same pattern. beforeApply records the command, then it is delivered to
 * each attached view, then afterApply runs. With no view attached, the method returns early. The
 * command stays recorded for replay when a view attaches, and afterApply is not called.
 */
public class SessionTypeViewState extends MvpViewState<SessionTypeView> implements SessionTypeView {

    @Override
    public void disableAudioType() {
        DisableAudioTypeCommand disableAudioTypeCommand
                = new DisableAudioTypeCommand();
        mViewCommands.beforeApply(disableAudioTypeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SessionTypeView view : mViews) {
            view.disableAudioType();
        }

        mViewCommands.afterApply(disableAudioTypeCommand);
    }

    /**
     * The name passed to super matches the view method it calls. Keep the two in step when
     * renaming.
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
        mViewCommands.beforeApply(disableVideoTypeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SessionTypeView view : mViews) {
            view.disableVideoType();
        }

        mViewCommands.afterApply(disableVideoTypeCommand);
    }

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
        mViewCommands.beforeApply(disableChatTypeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SessionTypeView view : mViews) {
            view.disableChatType();
        }

        mViewCommands.afterApply(disableChatTypeCommand);
    }

    public class DisableChatTypeCommand extends ViewCommand<SessionTypeView> {
        public DisableChatTypeCommand() {
            super("disableChatType", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SessionTypeView view) {
            view.disableChatType();
        }
    }

    /**
     * The value travels with the command, so a replay restores the last visibility that was set.
     */
    @Override
    public void setPromoAgreementVisible(boolean value) {
        SetPromoAgreementVisibleCommand setPromoAgreementVisibleCommand
                = new SetPromoAgreementVisibleCommand(value);
        mViewCommands.beforeApply(setPromoAgreementVisibleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SessionTypeView view : mViews) {
            view.setPromoAgreementVisible(value);
        }

        mViewCommands.afterApply(setPromoAgreementVisibleCommand);
    }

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

    /**
     * updateVideoVisibility sends this when video is missing from the list.
     */
    @Override
    public void startVideoAnimation() {
        StartVideoAnimationCommand startVideoAnimationCommand
                = new StartVideoAnimationCommand();
        mViewCommands.beforeApply(startVideoAnimationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SessionTypeView view : mViews) {
            view.startVideoAnimation();
        }

        mViewCommands.afterApply(startVideoAnimationCommand);
    }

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
