/*
 * Opens the sign-in flow with a token, a second string and two flags.
 */
package app.auth.presenter;

public interface AuthRouter {
    void startAuth(String accessToken, String deviceInfo, boolean navigateToPatients, boolean skipRegistration);
}
