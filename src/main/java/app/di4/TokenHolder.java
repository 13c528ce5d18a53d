/*
 * Immutable holder of one token string, exposed as both field and getter.
 */
package app.di4;

public class TokenHolder {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
