/*
 * Screen transitions and checks the account presenter delegates: login state, browser
 * availability, and linking a profile id under a request code.
 */
package settings.account;

public interface AccountNavigator {
    boolean isLoggedIn();

    void openRoles();

    void linkAccountId(int requestCode, String accountId);

    void openSettings();

    void openLogin();

    void openSupport();

    void openTerms();

    void openFeedback();

    void goBack();

    void refreshAccount();

    boolean canOpenBrowser();
}
