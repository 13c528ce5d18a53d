/*
 * OkHttp interceptor that adds fixed headers to every outgoing request: device id, timestamp, a
 * signature derived from that timestamp and an environment secret, and JSON content and accept
 * types. It also adds the session token when one exists and a single Authorization header chosen
 * by login state. The API key and signing secret are picked once in the constructor from two
 * static maps keyed by environment name. The device id is read once from Settings.Secure.
 */
package app.network4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.session.SessionState2;

import app.ui.display.KeyBuilder;

import com.fernandocejas.arrow.optional.Optional;

import common.util.MapUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignedRequestInterceptor implements Interceptor {

    /**
     * Only the "prod" and "dev" keys exist; any other env name leaves apiKey null, because
     * HashMap.get returns null for a missing key.
     */
    public static final Map<String, String> apiKeys = MapUtils.<String, String>createHashMapBuilder()
            .put("prod", "YOUR_PROD_API_KEY")
            .put("dev", "YOUR_DEV_API_KEY")
            .build();

    /**
     * Looked up the same way as apiKeys, so an unknown env leaves signingSecret null, and that
     * null is then passed to KeyBuilder.makeKey on every request.
     */
    public static final Map<String, String> signingKeys = MapUtils.<String, String>createHashMapBuilder()
            .put("prod", "YOUR_SIGNING_SECRET")
            .put("dev", "YOUR_SIGNING_SECRET")
            .build();

    public final String deviceId;
    public final SessionState2 authManager;
    public final String signingSecret;
    public final String apiKey;

    public SignedRequestInterceptor(SessionState2 authManager, Context context, final String env) {
        // Read once so that requests reuse the same value without querying the content resolver
        // each time.
        this.deviceId = readDeviceId(context);
        this.authManager = authManager;
        this.signingSecret = signingKeys.get(env);
        this.apiKey = apiKeys.get(env);
    }

    public final void addSdidHeader(Request.Builder requestBuilder) {
        // The SDID is the session's hash of the API key; a null or empty result (TextUtils.isEmpty
        // covers both) means no Authorization header is added at all.
        String sdid = authManager.hashValue(apiKey);
        if (!TextUtils.isEmpty(sdid)) {
            requestBuilder.addHeader("Authorization", "SDID " + sdid);
        }
    }

    public final void addOAuthHeader(Request.Builder requestBuilder) {
        // intercept runs synchronously, so blockingGet holds the calling network thread until the
        // session source yields the user id.
        Optional<String> optionalUserId = authManager.observeUserId().blockingGet();
        if (optionalUserId.isPresent()) {
            String userId = optionalUserId.get();
            requestBuilder.addHeader("Authorization", "OAuth oauth_token=" + userId);
        }
    }

    @SuppressLint("HardwareIds")
    public final String readDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // One clock reading feeds both the X-Timestamp header and the signature, so the two always
        // describe the same instant.
        final long timestamp = System.currentTimeMillis();
        String key = KeyBuilder.makeKey(timestamp, signingSecret);
        // addHeader appends instead of replacing, so if the caller already set one of these names,
        // the request carries it twice.
        Request.Builder requestBuilder = request.newBuilder()
                .addHeader("X-Device-Id", deviceId)
                .addHeader("X-Timestamp", String.valueOf(timestamp))
                .addHeader("X-Sign", key)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json");

        String token = authManager.getToken();
        // The header is added only when the session has a non-empty token, so requests before one
        // exists go without it.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("X-Yandex-Device-Id", token);
        }

        // Authorized sessions send an OAuth token, anonymous ones an SDID.
        if (authManager.isAuthorized()) {
            addOAuthHeader(requestBuilder);
        } else {
            addSdidHeader(requestBuilder);
        }

        request = requestBuilder.build();
        // The rebuilt request, not the original, is passed down the chain, so every later
        // interceptor and the network call see the added headers.
        return chain.proceed(request);
    }
}
