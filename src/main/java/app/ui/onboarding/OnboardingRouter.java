/*
 * Single navigation hook that leaves onboarding for the following screen.
 */
package app.ui.onboarding;

public interface OnboardingRouter {

    void openNextScreen();
}
