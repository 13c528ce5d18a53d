/*
 * Router for the token screen that can close while handing back a token.
 */
package app.token;

import app.navigation.Dismissible;

public interface TokenRouter extends Dismissible {
    void closeWithToken(String token);
}
