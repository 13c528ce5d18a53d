package auth;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives every request of the app's client its own id, so a request can be traced in the backend's
 * logs.
 */
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("X-Request-Id", UUID.randomUUID().toString())
                .build();
        return chain.proceed(request);
    }
}
