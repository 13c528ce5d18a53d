/*
 * Commands the account presenter sends to its screen: visibility toggles, account text, one-shot
 * messages and the debug password flow, on top of the inherited progress, error and message calls.
 */
package settings.account;

import app.ui.base2.BaseView;

public interface AccountView extends BaseView {
    void initDebugGesture();

    void showPasswordForm();

    void showAuthorizedUserSettings(boolean isLoggedIn);

    void showLoginButton(boolean isVisible);

    void activateDebugFeature(boolean isAvailable);

    void showLogoutButton(boolean show);

    void showWrongCodeError();

    void hideAccountId();

    void showMergeAccount(boolean show);

    void showNoBrowserError();

    void showModeActivatedMessage();

    void showAccountId(String accountId);
}
