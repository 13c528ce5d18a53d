/*
 * Adds headers to each outgoing OkHttp request before passing it on: a device id, a timestamp, a
 * signature built from that timestamp and the environment's client secret, JSON content headers
 * and a user-agent. Two optional headers follow, and subclasses decide only the Authorization
 * value.
 */
package auth.interceptors;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import device.DeviceInfo;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import app.ui.display.KeyBuilder;
import app.text.StringResolver;
import common.util.MapUtils;

public abstract class BaseInterceptor implements Interceptor {

    /**
     * Indexed by the environment name given to the constructor; an environment with no entry
     * leaves clientSecret null.
     */
    public static final Map<String, String> CLIENT_SECRETS = MapUtils.<String, String>createHashMapBuilder()
            .put("prod", "YOUR_CLIENT_SECRET")
            .put("dev", "YOUR_CLIENT_SECRET")
            .build();

    public final String deviceId;
    public final String uuid;
    public final String clientSecret;

    public final StringResolver deviceIdProvider;

    public BaseInterceptor(Context context, String apiEnv, StringResolver sdidProvider) {
        deviceId = DeviceInfo.getDeviceId(context);
        uuid = DeviceInfo.getUuid(context);
        clientSecret = CLIENT_SECRETS.get(apiEnv);
        deviceIdProvider = sdidProvider;
    }

    public abstract String getAuthorizationHeader();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        // A single clock reading feeds both X-Timestamp and the signature, so the two always
        // describe the same millisecond.
        long receiptTimeMillis = System.currentTimeMillis();
        String requestTimeMillis = Long.toString(receiptTimeMillis);
        String signKey = KeyBuilder.makeKey(receiptTimeMillis, clientSecret);

        Request.Builder builder = chain.request()
                .newBuilder()
                .addHeader("X-Device-Id", deviceId)
                .addHeader("X-Timestamp", requestTimeMillis)
                .addHeader("X-Sign", signKey)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("User-Agent", uuid);

        // The optional headers go after the fixed ones; OkHttp's addHeader appends, so a
        // same-named header already on the request is kept alongside.
        addDeviceIdHeader(builder);
        addAuthorizationHeader(builder);

        return chain.proceed(builder.build());
    }

    public final void addDeviceIdHeader(final Request.Builder builder) {
        // The provider is read on every request, so a value that appears later is picked up; null
        // or empty skips the header.
        String deviceId = deviceIdProvider.getValue();
        if (!TextUtils.isEmpty(deviceId)) {
            builder.addHeader("X-Yandex-Device-Id", deviceId);
        }
    }

    public final void addAuthorizationHeader(final Request.Builder builder) {
        String authToken = getAuthorizationHeader();
        // A null or empty value from the subclass sends the request with no Authorization header.
        if (!TextUtils.isEmpty(authToken)) {
            builder.addHeader("Authorization", authToken);
        }
    }
}
