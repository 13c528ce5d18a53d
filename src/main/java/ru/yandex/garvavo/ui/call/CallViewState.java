package ru.yandex.garvavo.ui.call;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.yandex.med.kit.ui.base.Callback2;

public class CallViewState extends MvpViewState<CallView> implements CallView {

    @Override
    public void setPhoto(String photoUrl) {
        SetPhotoCommand setPhotoCommand = new SetPhotoCommand(photoUrl);
        // beforeApply runs even when no view is attached. afterApply runs only after every
        // attached view has received the call.
        mViewCommands.beforeApply(setPhotoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CallView view : mViews) {
            view.setPhoto(photoUrl);
        }

        mViewCommands.afterApply(setPhotoCommand);
    }

    @Override
    public void showPermissionRequired() {
        ShowPermissionRequiredCommand showPermissionRequiredCommand = new ShowPermissionRequiredCommand();
        // Same order as setPhoto: the command is recorded before the check for attached views.
        mViewCommands.beforeApply(showPermissionRequiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CallView view : mViews) {
            view.showPermissionRequired();
        }

        mViewCommands.afterApply(showPermissionRequiredCommand);
    }

    @Override
    public void showError(@NonNull Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        // Recorded before the attached view check. When no views are present, afterApply is
        // skipped.
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CallView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(@NonNull Throwable e, @NonNull Callback2 action) {
        // Shares the "showError" tag with ShowErrorCommand and keeps the retry action together
        // with the error.
        ShowErrorWithActionCommand showErrorWithActionCommand =
                new ShowErrorWithActionCommand(e, action);
        mViewCommands.beforeApply(showErrorWithActionCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CallView view : mViews) {
            view.showError(e, action);
        }

        mViewCommands.afterApply(showErrorWithActionCommand);
    }

    public class SetPhotoCommand extends ViewCommand<CallView> {
        public final String photoUrl;

        public SetPhotoCommand(String photoUrl) {
            // Uses ReplaceStrategy under the "setPhoto" tag.
            super("setPhoto", strategy.ReplaceStrategy.class);
            this.photoUrl = photoUrl;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.setPhoto(photoUrl);
        }
    }

    public class ShowPermissionRequiredCommand extends ViewCommand<CallView> {
        public ShowPermissionRequiredCommand() {
            // Uses SkipStrategy. It carries no data, so apply only asks the view to show the
            // request again.
            super("showPermissionRequired", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showPermissionRequired();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CallView> {
        public final Throwable e;

        public ShowErrorCommand(@NonNull Throwable e) {
            // Uses AddToEndStrategy, so every error is its own command under the shared
            // "showError" tag.
            super("showError", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<CallView> {
        public final Throwable e;
        public final Callback2 action;

        public ShowErrorWithActionCommand(@NonNull Throwable e, @NonNull Callback2 action) {
            super("showError", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.e = e;
            this.action = action;
        }

        @Override
        public void apply(CallView mvpView) {
            mvpView.showError(e, action);
        }
    }
}
