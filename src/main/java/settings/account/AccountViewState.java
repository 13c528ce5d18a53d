/*
 * Moxy view state that sits between AccountPresenter and the attached AccountView instances. Each
 * view method wraps its arguments in a ViewCommand and records it in mViewCommands under its
 * strategy. It then forwards the call to every attached view and calls afterApply only when at
 * least one view is attached. AddToEndSingleStrategy commands, such as the visibility toggles and
 * progress, keep their latest value and are replayed to a view that attaches later. SkipStrategy
 * commands, such as messages, errors and the password form, are not kept and are lost when no view
 * is attached.
 */
package settings.account;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;

import ru.yandex.med.kit.ui.base.Callback2;

public class AccountViewState extends MvpViewState<AccountView> implements AccountView {

    /**
     * Skip strategy: the dialog opens only on a view attached at that moment, and a view that
     * attaches later does not reopen it.
     */
    public class ShowPasswordFormCommand extends ViewCommand<AccountView> {
        public ShowPasswordFormCommand() {
            super("showPasswordForm", SkipStrategy.class);
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showPasswordForm();
        }
    }

    @Override
    public void showPasswordForm() {
        ShowPasswordFormCommand showPasswordFormCommand = new ShowPasswordFormCommand();
        this.mViewCommands.beforeApply(showPasswordFormCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showPasswordForm();
            }
            this.mViewCommands.afterApply(showPasswordFormCommand);
        }
    }

    /**
     * Add-to-end-single: the newest value replaces any older queued command of this class and is
     * replayed to each newly attached view, for example after a configuration change.
     */
    public class ShowAuthorizedUserSettingsCommand extends ViewCommand<AccountView> {
        public final boolean isLoggedIn;

        public ShowAuthorizedUserSettingsCommand(boolean isLoggedIn) {
            super("showAuthorizedUserSettings", AddToEndSingleStrategy.class);
            this.isLoggedIn = isLoggedIn;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showAuthorizedUserSettings(this.isLoggedIn);
        }
    }

    @Override
    public void showAuthorizedUserSettings(boolean isLoggedIn) {
        ShowAuthorizedUserSettingsCommand showAuthorizedUserSettingsCommand = new ShowAuthorizedUserSettingsCommand(isLoggedIn);
        this.mViewCommands.beforeApply(showAuthorizedUserSettingsCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showAuthorizedUserSettings(isLoggedIn);
            }
            this.mViewCommands.afterApply(showAuthorizedUserSettingsCommand);
        }
    }

    /**
     * Replayed to new views; the fragment recomputes actionsContainer each time it applies this,
     * so the container matches after a re-attach.
     */
    public class ShowLogoutButtonCommand extends ViewCommand<AccountView> {
        public final boolean show;

        public ShowLogoutButtonCommand(boolean show) {
            super("showLogoutButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showLogoutButton(this.show);
        }
    }

    @Override
    public void showLogoutButton(boolean show) {
        ShowLogoutButtonCommand showLogoutButtonCommand = new ShowLogoutButtonCommand(show);
        this.mViewCommands.beforeApply(showLogoutButtonCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showLogoutButton(show);
            }
            this.mViewCommands.afterApply(showLogoutButtonCommand);
        }
    }

    /**
     * Kept and replayed, so a recreated fragment attaches the multi-tap detector again although
     * applyDebugState runs once. A later activateDebugFeature does not remove it, since only
     * commands of the same class are replaced.
     */
    public class InitDebugGestureCommand extends ViewCommand<AccountView> {
        public InitDebugGestureCommand() {
            super("initDebugGesture", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.initDebugGesture();
        }
    }

    @Override
    public void initDebugGesture() {
        InitDebugGestureCommand initDebugGestureCommand = new InitDebugGestureCommand();
        this.mViewCommands.beforeApply(initDebugGestureCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.initDebugGesture();
            }
            this.mViewCommands.afterApply(initDebugGestureCommand);
        }
    }

    /**
     * One-shot message; it is lost if no view is attached when the presenter sends it.
     */
    public class ShowNoBrowserErrorCommand extends ViewCommand<AccountView> {
        public ShowNoBrowserErrorCommand() {
            super("showNoBrowserError", SkipStrategy.class);
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showNoBrowserError();
        }
    }

    @Override
    public void showNoBrowserError() {
        ShowNoBrowserErrorCommand showNoBrowserErrorCommand = new ShowNoBrowserErrorCommand();
        this.mViewCommands.beforeApply(showNoBrowserErrorCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showNoBrowserError();
            }
            this.mViewCommands.afterApply(showNoBrowserErrorCommand);
        }
    }

    /**
     * Skip strategy: a recreated view starts from buildAccountInfoText and gets the id again only
     * when the presenter reloads, which the fragment's onResume triggers.
     */
    public class ShowAccountIdCommand extends ViewCommand<AccountView> {
        public final String accountId;

        public ShowAccountIdCommand(String accountId) {
            super("showAccountId", SkipStrategy.class);
            this.accountId = accountId;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showAccountId(this.accountId);
        }
    }

    @Override
    public void showAccountId(String accountId) {
        ShowAccountIdCommand showAccountIdCommand = new ShowAccountIdCommand(accountId);
        this.mViewCommands.beforeApply(showAccountIdCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showAccountId(accountId);
            }
            this.mViewCommands.afterApply(showAccountIdCommand);
        }
    }

    /**
     * The wrong-code message appears only on the view attached when the check fails.
     */
    public class ShowWrongCodeErrorCommand extends ViewCommand<AccountView> {
        public ShowWrongCodeErrorCommand() {
            super("showWrongCodeError", SkipStrategy.class);
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showWrongCodeError();
        }
    }

    @Override
    public void showWrongCodeError() {
        ShowWrongCodeErrorCommand showWrongCodeErrorCommand = new ShowWrongCodeErrorCommand();
        this.mViewCommands.beforeApply(showWrongCodeErrorCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showWrongCodeError();
            }
            this.mViewCommands.afterApply(showWrongCodeErrorCommand);
        }
    }

    /**
     * The merge stream may send several values; only the newest stays in the queue for replay.
     */
    public class ShowMergeAccountCommand extends ViewCommand<AccountView> {
        public final boolean show;

        public ShowMergeAccountCommand(boolean show) {
            super("showMergeAccount", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showMergeAccount(this.show);
        }
    }

    @Override
    public void showMergeAccount(boolean show) {
        ShowMergeAccountCommand showMergeAccountCommand = new ShowMergeAccountCommand(show);
        this.mViewCommands.beforeApply(showMergeAccountCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showMergeAccount(show);
            }
            this.mViewCommands.afterApply(showMergeAccountCommand);
        }
    }

    /**
     * Carries the throwable, for example from a failed profile lookup in showLoadError; it is not
     * replayed.
     */
    public class ShowErrorCommand extends ViewCommand<AccountView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showError(this.error);
        }
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.mViewCommands.beforeApply(showErrorCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showError(error);
            }
            this.mViewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * Kept with its latest value, so a view attaching mid-request sees the progress, and the false
     * from hideProgress replaces the earlier true.
     */
    public class ShowProgressCommand extends ViewCommand<AccountView> {
        public final boolean show;

        public ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showProgress(this.show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.mViewCommands.beforeApply(showProgressCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showProgress(show);
            }
            this.mViewCommands.afterApply(showProgressCommand);
        }
    }

    /**
     * Skip strategy like ShowAccountIdCommand, so neither account text command piles up or is
     * replayed.
     */
    public class HideAccountIdCommand extends ViewCommand<AccountView> {
        public HideAccountIdCommand() {
            super("hideAccountId", SkipStrategy.class);
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.hideAccountId();
        }
    }

    @Override
    public void hideAccountId() {
        HideAccountIdCommand hideAccountIdCommand = new HideAccountIdCommand();
        this.mViewCommands.beforeApply(hideAccountIdCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.hideAccountId();
            }
            this.mViewCommands.afterApply(hideAccountIdCommand);
        }
    }

    /**
     * The latest debug-button visibility is replayed; enableDebugMode, disableDebugMode and
     * applyDebugState all send it.
     */
    public class ActivateDebugFeatureCommand extends ViewCommand<AccountView> {
        public final boolean isActive;

        public ActivateDebugFeatureCommand(boolean isActive) {
            super("activateDebugFeature", AddToEndSingleStrategy.class);
            this.isActive = isActive;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.activateDebugFeature(this.isActive);
        }
    }

    @Override
    public void activateDebugFeature(boolean isActive) {
        ActivateDebugFeatureCommand activateDebugFeatureCommand = new ActivateDebugFeatureCommand(isActive);
        this.mViewCommands.beforeApply(activateDebugFeatureCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.activateDebugFeature(isActive);
            }
            this.mViewCommands.afterApply(activateDebugFeatureCommand);
        }
    }

    /**
     * Both applyLoginState and applyLoginVisibility send this, and the queue keeps only whichever
     * arrived last.
     */
    public class ShowLoginButtonCommand extends ViewCommand<AccountView> {
        public final boolean isVisible;

        public ShowLoginButtonCommand(boolean isVisible) {
            super("showLoginButton", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showLoginButton(this.isVisible);
        }
    }

    @Override
    public void showLoginButton(boolean isVisible) {
        ShowLoginButtonCommand showLoginButtonCommand = new ShowLoginButtonCommand(isVisible);
        this.mViewCommands.beforeApply(showLoginButtonCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showLoginButton(isVisible);
            }
            this.mViewCommands.afterApply(showLoginButtonCommand);
        }
    }

    /**
     * One-shot confirmation shown after a correct debug code.
     */
    public class ShowModeActivatedMessageCommand extends ViewCommand<AccountView> {
        public ShowModeActivatedMessageCommand() {
            super("showModeActivatedMessage", SkipStrategy.class);
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showModeActivatedMessage();
        }
    }

    @Override
    public void showModeActivatedMessage() {
        ShowModeActivatedMessageCommand showModeActivatedMessageCommand = new ShowModeActivatedMessageCommand();
        this.mViewCommands.beforeApply(showModeActivatedMessageCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showModeActivatedMessage();
            }
            this.mViewCommands.afterApply(showModeActivatedMessageCommand);
        }
    }

    /**
     * Keeps the retry callback together with the error; it is not kept in the queue, so the
     * callback is dropped if no view is attached.
     */
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<AccountView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", SkipStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand showErrorWithRetryFuncCommand = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        this.mViewCommands.beforeApply(showErrorWithRetryFuncCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showErrorWithRetryFunc(ex, retryCallback);
            }
            this.mViewCommands.afterApply(showErrorWithRetryFuncCommand);
        }
    }

    /**
     * Uses the same "showMessage" tag as ShowMessageCommand but forwards the overload with a
     * title.
     */
    public class ShowTitledMessageCommand extends ViewCommand<AccountView> {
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
        public void apply(AccountView accountView) {
            accountView.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand showTitledMessageCommand = new ShowTitledMessageCommand(title, message, callback);
        this.mViewCommands.beforeApply(showTitledMessageCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showMessage(title, message, callback);
            }
            this.mViewCommands.afterApply(showTitledMessageCommand);
        }
    }

    /**
     * Two-argument message overload; skip strategy, so it is not kept.
     */
    public class ShowMessageCommand extends ViewCommand<AccountView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showMessage(this.message, this.callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message, callback);
        this.mViewCommands.beforeApply(showMessageCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showMessage(message, callback);
            }
            this.mViewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * Same "showError" tag as ShowErrorCommand; forwards the overload that carries a retry
     * callback.
     */
    public class ShowErrorWithCallbackCommand extends ViewCommand<AccountView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable ex, Callback2 retryCallback) {
            super("showError", SkipStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(AccountView accountView) {
            accountView.showError(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithCallbackCommand showErrorWithCallbackCommand = new ShowErrorWithCallbackCommand(ex, retryCallback);
        this.mViewCommands.beforeApply(showErrorWithCallbackCommand);
        Set<AccountView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (AccountView accountView : this.mViews) {
                accountView.showError(ex, retryCallback);
            }
            this.mViewCommands.afterApply(showErrorWithCallbackCommand);
        }
    }
}
