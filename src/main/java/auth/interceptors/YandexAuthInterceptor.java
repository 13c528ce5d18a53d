/*
 * Picks the Authorization value by login state: a logged-in account sends its OAuth token,
 * otherwise a value resolved from this environment's client id is sent with the SDID prefix.
 */
package auth.interceptors;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import domain.Repository;
import app.text.StringResolver;
import common.util.MapUtils;

public final class YandexAuthInterceptor extends BaseInterceptor {

    /**
     * An environment with no entry leaves clientId null, and that null is passed to resolve.
     */
    public static final Map<String, String> CLIENT_IDS = MapUtils.<String, String>createHashMapBuilder()
            .put("prod", "YOUR_PROD_CLIENT_ID")
            .put("dev", "YOUR_DEV_CLIENT_ID")
            .build();

    public final String clientId;
    public final Repository accountManager;
    public final StringResolver sdidProvider;

    public YandexAuthInterceptor(Context context, Repository accountManager, String apiEnvironment, StringResolver sdidProvider) {
        super(context, apiEnvironment, sdidProvider);
        clientId = CLIENT_IDS.get(apiEnvironment);
        this.accountManager = accountManager;
        this.sdidProvider = sdidProvider;
    }

    @Override
    public String getAuthorizationHeader() {
        // Both candidate values are computed on each call, though only one is returned.
        String sdid = sdidProvider.resolve(clientId);
        String authToken = accountManager.getToken();
        boolean isAuthorized = accountManager.isLoggedIn();

        String authToken2 = !TextUtils.isEmpty(authToken) ? "OAuth oauth_token=" + authToken : null;
        String sdidToken = !TextUtils.isEmpty(sdid) ? "SDID " + sdid : null;
        // Logged in with token t gives OAuth oauth_token=t; logged out with sdid s gives SDID s;
        // logged in with an empty token gives null even when an sdid exists.
        return isAuthorized ? authToken2 : sdidToken;
    }
}
