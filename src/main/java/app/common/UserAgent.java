package app.common;

import app.network4.SignedRequestInterceptor;
import app.ui.display.KeyBuilder;

/**
 * The user agent and the request signature that image requests send, as the API requests do.
 */
public final class UserAgent {

    public static final String USER_AGENT = System.getProperty("http.agent");

    private UserAgent() {
    }

    /**
     * The X-Sign value for a request made at the given time, signed with the release key.
     */
    public static String encodeId(long timestamp) {
        return KeyBuilder.makeKey(timestamp, SignedRequestInterceptor.signingKeys.get("prod"));
    }
}
