/*
 * Every DoctorInfoView call follows one pattern: build a command that holds its arguments, give it
 * to viewCommands.beforeApply, return early when no view is attached, otherwise call the same
 * method on each attached view and then afterApply. The strategy class in each command's
 * constructor decides what is kept for replay. AddToEndSingleStrategy keeps only the latest
 * command of that type, while SkipStrategy keeps nothing. Error calls use SkipStrategy and state
 * and message calls use AddToEndSingleStrategy, so a newly attached view gets the current state
 * but never old errors.
 */
package ru.yandex.med.ui.doctorinfo;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.doctor.model.DoctorInfo;

import ru.yandex.med.kit.ui.base.Callback2;

/**
 * Sits between the presenter and any attached DoctorInfoView. Each call is wrapped in a command
 * and handed to viewCommands, so a view that attaches later can receive state set while it was
 * detached.
 */
public class DoctorInfoViewState extends moxy.viewstate.MvpViewState<DoctorInfoView>
        implements DoctorInfoView {

    @Override
    public void setDefaultButtonText() {
        SetDefaultButtonTextCommand setDefaultButtonTextCommand = new SetDefaultButtonTextCommand();
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached; under AddToEndSingleStrategy it replaces any earlier queued command of the
        // same type.
        viewCommands.beforeApply(setDefaultButtonTextCommand);

        // With no views the method returns before afterApply, and the queued command is replayed
        // when a view attaches.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.setDefaultButtonText();
        }

        // afterApply runs only after every attached view has applied the call.
        viewCommands.afterApply(setDefaultButtonTextCommand);
    }

    /**
     * Carries no arguments; on replay it calls setDefaultButtonText on the attaching view.
     */
    public class SetDefaultButtonTextCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public SetDefaultButtonTextCommand() {
            super("setDefaultButtonText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.setDefaultButtonText();
        }
    }

    @Override
    public void setFavoriteProgress(boolean isChecking) {
        // For example, setFavoriteProgress(true) then setFavoriteProgress(false) while detached
        // leaves one queued command holding false, so a view that attaches later gets a single
        // call with false.
        ShowFavoriteButtonProgressCommand showFavoritesButtonProgressCommand = new ShowFavoriteButtonProgressCommand(isChecking);
        viewCommands.beforeApply(showFavoritesButtonProgressCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.setFavoriteProgress(isChecking);
        }

        viewCommands.afterApply(showFavoritesButtonProgressCommand);
    }

    public class ShowFavoriteButtonProgressCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        /**
         * The argument is captured at call time, and replay uses this value rather than any later
         * one.
         */
        public final boolean progressVisible;

        public ShowFavoriteButtonProgressCommand(boolean progressVisible) {
            super("showFavoriteButtonProgress", AddToEndSingleStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.setFavoriteProgress(progressVisible);
        }
    }

    @Override
    public void setSelectMode(boolean selectMode) {
        // Select mode is replayed on attach like the other state commands, so the padding and
        // action button visibility come back from the last value.
        SetSelectModeCommand setSelectModeCommand = new SetSelectModeCommand(selectMode);
        viewCommands.beforeApply(setSelectModeCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.setSelectMode(selectMode);
        }

        viewCommands.afterApply(setSelectModeCommand);
    }

    public class SetSelectModeCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final boolean selectMode;

        public SetSelectModeCommand(boolean selectMode) {
            super("setSelectMode", AddToEndSingleStrategy.class);
            this.selectMode = selectMode;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.setSelectMode(selectMode);
        }
    }

    @Override
    public void showLoadPriceProgress(boolean showProgress) {
        ShowLoadPriceProgressCommand showLoadPriceProgressCommand = new ShowLoadPriceProgressCommand(showProgress);
        viewCommands.beforeApply(showLoadPriceProgressCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showLoadPriceProgress(showProgress);
        }

        viewCommands.afterApply(showLoadPriceProgressCommand);
    }

    public class ShowLoadPriceProgressCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final boolean priceProgressVisible;

        public ShowLoadPriceProgressCommand(boolean priceProgressVisible) {
            super("showLoadPriceProgress", AddToEndSingleStrategy.class);
            this.priceProgressVisible = priceProgressVisible;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showLoadPriceProgress(priceProgressVisible);
        }
    }

    @Override
    public void setFavoriteEnabled(boolean enabled) {
        SetFavoriteEnabledCommand setFavoriteEnabledCommand = new SetFavoriteEnabledCommand(enabled);
        viewCommands.beforeApply(setFavoriteEnabledCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.setFavoriteEnabled(enabled);
        }

        viewCommands.afterApply(setFavoriteEnabledCommand);
    }

    public class SetFavoriteEnabledCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final boolean favoriteEnabled;

        public SetFavoriteEnabledCommand(boolean enabled) {
            super("setFavoriteEnabled", AddToEndSingleStrategy.class);
            this.favoriteEnabled = enabled;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.setFavoriteEnabled(favoriteEnabled);
        }
    }

    @Override
    public void showContentBlocks(boolean show) {
        // One boolean drives both the content blocks and the divider mode in the view, so a single
        // queued command restores both.
        ShowContentBlocksCommand showContentBlocksCommand = new ShowContentBlocksCommand(show);
        viewCommands.beforeApply(showContentBlocksCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showContentBlocks(show);
        }

        viewCommands.afterApply(showContentBlocksCommand);
    }

    public class ShowContentBlocksCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final boolean contentVisible;

        public ShowContentBlocksCommand(boolean show) {
            super("showContentBlocks", AddToEndSingleStrategy.class);
            this.contentVisible = show;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showContentBlocks(contentVisible);
        }
    }

    @Override
    public void showSelectDoctorError() {
        ShowSelectDoctorErrorCommand selectDoctorErrorCommand = new ShowSelectDoctorErrorCommand();
        viewCommands.beforeApply(selectDoctorErrorCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showSelectDoctorError();
        }

        viewCommands.afterApply(selectDoctorErrorCommand);
    }

    public class ShowSelectDoctorErrorCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public ShowSelectDoctorErrorCommand() {
            // AddToEndSingleStrategy keeps this command queued, so a view that attaches later,
            // such as a recreated fragment, runs the slide-in animation again.
            super("showSelectDoctorError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showSelectDoctorError();
        }
    }

    @Override
    public void showDoctorInactive(boolean isInactive) {
        ShowDoctorInactiveCommand showDoctorInactiveCommand = new ShowDoctorInactiveCommand(isInactive);
        viewCommands.beforeApply(showDoctorInactiveCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showDoctorInactive(isInactive);
        }

        viewCommands.afterApply(showDoctorInactiveCommand);
    }

    public class ShowDoctorInactiveCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final boolean doctorInactive;

        public ShowDoctorInactiveCommand(boolean isInactive) {
            super("showDoctorInactive", AddToEndSingleStrategy.class);
            this.doctorInactive = isInactive;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showDoctorInactive(doctorInactive);
        }
    }

    @Override
    public void setButtonText(String text) {
        // setDefaultButtonText uses a separate command type, so both can be queued at once; on
        // replay they run in queue order, and the later one sets the final button text.
        SetButtonTextCommand setButtonTextCommand = new SetButtonTextCommand(text);
        viewCommands.beforeApply(setButtonTextCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.setButtonText(text);
        }

        viewCommands.afterApply(setButtonTextCommand);
    }

    public class SetButtonTextCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final String buttonText;

        public SetButtonTextCommand(String text) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.buttonText = text;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.setButtonText(buttonText);
        }
    }

    @Override
    public void showError(Throwable error) {
        // Under SkipStrategy the error reaches only the views attached at that moment; an error
        // raised while no view is attached is never shown.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        /**
         * Holds the throwable reference that apply hands to the view; DoctorInfoFragment's
         * showError ignores it.
         */
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            // Unlike every other command here, this one passes SkipStrategy rather than AddToEndSingleStrategy as its
            // strategy class.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * This overload, showErrorWithRetryFunc and both showMessage methods come from BaseView, since
     * DoctorInfoView declares none of them; they follow the same pattern.
     */
    @Override
    public void showError(Throwable error, Callback2 errorAction) {
        ShowErrorWithActionCommand showErrorWithActionCommand = new ShowErrorWithActionCommand(error, errorAction);
        viewCommands.beforeApply(showErrorWithActionCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showError(error, errorAction);
        }

        viewCommands.afterApply(showErrorWithActionCommand);
    }

    public class ShowErrorWithActionCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final Throwable error;
        public final Callback2 errorAction;

        public ShowErrorWithActionCommand(Throwable error, Callback2 errorAction) {
            // Shares the showError tag with ShowErrorCommand, and both use SkipStrategy, so
            // neither is ever queued.
            super("showError", SkipStrategy.class);
            this.error = error;
            this.errorAction = errorAction;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showError(error, errorAction);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable error, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showErrorWithRetryFunc(error, retryCallback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final Throwable error;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 retryCallback) {
            // SkipStrategy again: the retry callback is offered only to the views attached now.
            super("showErrorWithRetryFunc", SkipStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // Unlike errors, messages use AddToEndSingleStrategy, so the last titled message stays
        // queued and is shown again to any view that attaches later.
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showMessage(title, message, callback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final String title;
        public final String message;
        /**
         * The callback reference is kept with the message and passed to the view on each replay.
         */
        public final Callback2 callback;

        public ShowMessageWithTitleCommand(String title, String message, Callback2 callback) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showMessage(message, callback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            // A different type from ShowMessageWithTitleCommand, so each kind of message keeps its
            // own latest queued entry.
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // For example, showProgress(true) and then showProgress(false) before any view attaches
        // leaves only the false command, so the attaching view never shows the progress view.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final boolean progressShown;

        public ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.progressShown = show;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showProgress(progressShown);
        }
    }

    @Override
    public void showDoctorInfo(DoctorInfo doctorInfo) {
        // Stores the DoctorInfo reference it is given, not a copy, and replay passes that same
        // object.
        ShowDoctorInfoCommand showDoctorInfoCommand = new ShowDoctorInfoCommand(doctorInfo);
        viewCommands.beforeApply(showDoctorInfoCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (DoctorInfoView view : views) {
            view.showDoctorInfo(doctorInfo);
        }

        viewCommands.afterApply(showDoctorInfoCommand);
    }

    public class ShowDoctorInfoCommand extends moxy.viewstate.ViewCommand<DoctorInfoView> {
        public final DoctorInfo doctorInfo;

        public ShowDoctorInfoCommand(DoctorInfo doctorInfo) {
            // Only the latest doctor info is kept, so a newly attached view gets one
            // showDoctorInfo call with the most recent data.
            super("showDoctorInfo", AddToEndSingleStrategy.class);
            this.doctorInfo = doctorInfo;
        }

        @Override
        public void apply(DoctorInfoView mvpView) {
            mvpView.showDoctorInfo(doctorInfo);
        }
    }
}
