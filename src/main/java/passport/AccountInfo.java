/*
 * Exposes an account's numeric uid and login through two getters.
 */
package passport;

public interface AccountInfo {

    long getUid();

    String getLogin();
}
