/*
 * Supplies the Authorization value for the shared header logic, reading the repository's token
 * again on every request.
 */
package auth.interceptors;

import android.content.Context;
import android.text.TextUtils;

import domain.Repository;
import app.text.StringResolver;

public final class OAuthTokenInterceptor extends BaseInterceptor {

    public final Repository accountManager;

    public OAuthTokenInterceptor(Context context, Repository accountManager, String apiEnv, StringResolver sdidProvider) {
        super(context, apiEnv, sdidProvider);
        this.accountManager = accountManager;
    }

    @Override
    public String getAuthorizationHeader() {
        String authToken = accountManager.getToken();
        // Token abc becomes OAuth oauth_token=abc; a null or empty token returns null, so no
        // header is sent.
        return !TextUtils.isEmpty(authToken) ? "OAuth oauth_token=" + authToken : null;
    }
}
