/*
 * Navigation targets the passport presenter calls: profile, help, settings and support, plus
 * onRequestComplete after the primary action.
 */
package ui.passport;

public interface PassportRouter {

    void onRequestComplete();

    void navigateToProfile();

    void navigateToHelp();

    void navigateToSettings();

    void navigateToSupport();
}
