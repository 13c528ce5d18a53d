package app.network.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the backend the device's time zone, read on each request so a change of zone is sent at once.
 */
public class TimezoneInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request()
                .newBuilder()
                .header("X-Timezone", TimeZone.getDefault().getID())
                .build());
    }
}
