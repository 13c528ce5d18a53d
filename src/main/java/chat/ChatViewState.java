/*
 * Records each call on ChatScreenView as a command in mViewCommands and forwards it to every
 * attached view. Every method follows one pattern: build a command, call beforeApply, return early
 * if no view is attached, otherwise call the same method on each view and then afterApply. The
 * command classes differ in tag and strategy: under Moxy, AddToEndSingleStrategy keeps only the
 * latest command of that kind for replay to views that attach later, while SkipStrategy commands
 * are not kept and reach only views attached at the time of the call.
 */
package chat;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

import qh.BaseModel;

import ru.yandex.med.kit.ui.base.Callback2;

public class ChatViewState extends MvpViewState<ChatScreenView> implements ChatScreenView {

    @Override
    public void showChat(List<BaseModel> items) {
        // The command goes to beforeApply even when no view is attached, so it is registered with
        // the command list before that check.
        ShowChatCommand showChatCommand = new ShowChatCommand(items);
        mViewCommands.beforeApply(showChatCommand);

        // With no attached view, nothing is delivered and mViewCommands.afterApply is never reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each view receives the same list object that the command stores, so changing the list
        // afterwards also changes what a later replay shows.
        for (ChatScreenView view : mViews) {
            view.showChat(items);
        }

        mViewCommands.afterApply(showChatCommand);
    }

    @Override
    public void showError(Throwable t) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(t);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatScreenView view : mViews) {
            view.showError(t);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress(boolean visible) {
        // Since only the latest progress command is kept, a view that attaches after loading
        // finished is replayed false, not the earlier true.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatScreenView view : mViews) {
            view.showProgress(visible);
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showError(Throwable throwable, Callback2 action) {
        // Under SkipStrategy this command is not kept, so if loading fails while no view is
        // attached, the error dialog and its closeScreen action are never shown.
        ShowErrorWithActionCommand showErrorWithActionCommand = new ShowErrorWithActionCommand(throwable, action);
        mViewCommands.beforeApply(showErrorWithActionCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatScreenView view : mViews) {
            view.showError(throwable, action);
        }

        mViewCommands.afterApply(showErrorWithActionCommand);
    }

    @Override
    public void showErrorWithRetryFunc(Throwable throwable, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(throwable, retryCallback);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatScreenView view : mViews) {
            view.showErrorWithRetryFunc(throwable, retryCallback);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        // Both message commands share the tag showMessage; the command class, not the tag, fixes
        // which overload reaches the view.
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatScreenView view : mViews) {
            view.showMessage(title, message, callback);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatScreenView view : mViews) {
            view.showMessage(message, callback);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Inner non-static class, so each command holds a reference to its ChatViewState.
     */
    public class ShowChatCommand extends ViewCommand<ChatScreenView> {

        public final List<BaseModel> items;

        public ShowChatCommand(List<BaseModel> items) {
            // showChat and showProgress share the AddToEndSingleStrategy class.
            super("showChat", AddToEndSingleStrategy.class);
            this.items = items;
        }

        /**
         * Called on replay; it calls the view directly instead of going through showChat, so
         * replaying records nothing new.
         */
        @Override
        public void apply(ChatScreenView mvpView) {
            mvpView.showChat(items);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ChatScreenView> {

        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatScreenView mvpView) {
            mvpView.showProgress(visible);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ChatScreenView> {

        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            // Both error commands share the tag "showError" and the SkipStrategy class.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ChatScreenView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowErrorWithActionCommand extends ViewCommand<ChatScreenView> {

        public final Throwable error;
        public final Callback2 action;

        public ShowErrorWithActionCommand(Throwable throwable, Callback2 action) {
            super("showError", SkipStrategy.class);
            this.error = throwable;
            this.action = action;
        }

        @Override
        public void apply(ChatScreenView mvpView) {
            mvpView.showError(error, action);
        }
    }
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<ChatScreenView> {

        public final Throwable throwable;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable throwable, Callback2 retryCallback) {
            // Its own tag keeps it apart from the two showError commands.
            super("showErrorWithRetryFunc", SkipStrategy.class);
            this.throwable = throwable;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(ChatScreenView view) {
            view.showErrorWithRetryFunc(this.throwable, this.retryCallback);
        }
    }

    public class ShowTitledMessageCommand extends ViewCommand<ChatScreenView> {

        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            super("showMessage", SkipStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(ChatScreenView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ChatScreenView> {

        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            // Same tag and strategy as ShowTitledMessageCommand; only the stored fields and the
            // overload called in apply differ.
            super("showMessage", SkipStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(ChatScreenView view) {
            view.showMessage(this.message, this.callback);
        }
    }
}
