/*
 * Moxy view state for MainStateView. Each view method wraps its arguments in a command object,
 * hands that object to viewCommands.beforeApply, forwards the call to every attached view, and
 * then calls afterApply. When no view is attached, the method returns right after beforeApply, so
 * whatever beforeApply recorded stays in viewCommands and Moxy replays it to views that attach
 * later. Each command stores a tag and a strategy class, and its apply method repeats the original
 * call with the stored arguments.
 */
package ui.main;

import java.util.Iterator;

import strategy.OneShotStrategy;
import strategy.PersistentStrategy;

/**
 * Класс, хранящий и повторяющий команды основного экрана приложения
 */
public class MainViewState
extends moxy.viewstate.MvpViewState<MainStateView>
implements MainStateView {

    @Override
    public void showGarnezoNotificationsCount(int count) {
        MainViewState.ShowGarnezoNotificationsCountCommand command = new ShowGarnezoNotificationsCountCommand(count);
        // beforeApply comes before the null and empty checks, so the command is recorded even when
        // no view receives the call.
        this.viewCommands.beforeApply(command);
        if (this.views == null) {
            return;
        }

        // afterApply runs only when at least one view got the call, so a command issued while no
        // view is attached gets beforeApply alone.
        if (!this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MainStateView view = (MainStateView)iterator.next();
                view.showGarnezoNotificationsCount(count);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments. Its command is registered with OneShotStrategy, while the count command
     * uses PersistentStrategy.
     */
    @Override
    public void showRebrandingBottomSheet() {
        MainViewState.ShowRebrandingBottomSheetCommand command = new ShowRebrandingBottomSheetCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null) {
            return;
        }

        if (!this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MainStateView view = (MainStateView)iterator.next();
                view.showRebrandingBottomSheet();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Error without a callback. Its command's tag, showError, is shared with
     * ShowErrorWithCallbackCommand, so any strategy that matches by tag treats both as one.
     */
    @Override
    public void showError(Throwable error) {
        MainViewState.ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (this.views == null) {
            return;
        }

        if (!this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MainStateView view = (MainStateView)iterator.next();
                view.showError(error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class ShowGarnezoNotificationsCountCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        /**
         * Captures the count at call time, so a replay passes that stored number rather than a
         * current one.
         */
        public final int count;

        public ShowGarnezoNotificationsCountCommand(int count) {
            super("showGarnezoNotificationsCount", PersistentStrategy.class);
            this.count = count;
        }
        public void apply(MainStateView view) {
            view.showGarnezoNotificationsCount(this.count);
        }
    }

    public class ShowRebrandingBottomSheetCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        public ShowRebrandingBottomSheetCommand() {
            super("showRebrandingBottomSheet", OneShotStrategy.class);
        }

        public void apply(MainStateView view) {
            view.showRebrandingBottomSheet();
        }
    }

    public class ShowErrorCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        /**
         * Holds the same Throwable instance the views received, so replay passes that very object
         * again.
         */
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", OneShotStrategy.class);
            this.error = error;
        }

        public void apply(MainStateView view) {
            view.showError(this.error);
        }
    }

    @Override
    public void showError(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        // A single guard covers null and empty views and gives the same outcome as the nested
        // checks above: beforeApply runs, afterApply does not.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (MainStateView view : views) {
            view.showError(error, retryCallback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithCallbackCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            // Registered with ErrorStateStrategy, whereas ShowErrorCommand uses OneShotStrategy,
            // even though both carry the showError tag.
            super("showError", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(MainStateView mvpView) {
            mvpView.showError(error, retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        // Same forwarding steps. The command keeps the Callback2 reference, so a replay hands
        // views the very callback passed here.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (MainStateView view : views) {
            view.showErrorWithRetryFunc(error, retryCallback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        public final Throwable error;
        public final ru.yandex.med.kit.ui.base.Callback2 retryCallback;

        ShowErrorWithRetryFuncCommand(Throwable error, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
            super("showErrorWithRetryFunc", strategy.ErrorStateStrategy.class);
            this.error = error;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(MainStateView mvpView) {
            mvpView.showErrorWithRetryFunc(error, retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        // Three-argument message. Its command shares the showMessage tag with ShowMessageCommand,
        // and both use AddToEndSingleStrategy.
        ShowMessageWithTitleCommand command = new ShowMessageWithTitleCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (MainStateView view : views) {
            view.showMessage(title, message, callback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageWithTitleCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        public final String title;
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageWithTitleCommand(String title, String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            // Moxy's AddToEndSingleStrategy removes an earlier queued command of the same class
            // before adding this one, so only the latest titled message is kept for replay.
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(MainStateView mvpView) {
            mvpView.showMessage(title, message, callback);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (MainStateView view : views) {
            view.showProgress(inProgress);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            // For example, calling showProgress(true) and then showProgress(false) while no view
            // is attached leaves only the false command to replay.
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(MainStateView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    @Override
    public void showMessage(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
        // Two-argument message overload, forwarded in the same way as the three-argument one.
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (MainStateView view : views) {
            view.showMessage(message, callback);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<MainStateView> {
        public final String message;
        public final ru.yandex.med.kit.ui.base.Callback2 callback;

        ShowMessageCommand(String message, ru.yandex.med.kit.ui.base.Callback2 callback) {
            // Same tag as ShowMessageWithTitleCommand but a different class.
            // AddToEndSingleStrategy compares classes, so a queued titled message is not replaced
            // by this one, and both replay in order.
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(MainStateView mvpView) {
            mvpView.showMessage(message, callback);
        }
    }
}
