/*
 * Immutable pair of a boxed uid and a string token, set once in the constructor.
 */
package passport.session;

public final class TokenInfo {

	public final String token;
	public final Long uid;

	public TokenInfo(final Long uid, final String token) {
		this.uid = uid;
		this.token = token;
	}
}
