/*
 * Runs around every call of the client it is added to: it reads the Cookie header for the request
 * URL from HeadersProvider, proceeds, then stores each Set-Cookie value under that URL.
 */
package network;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the kept cookies with each request and keeps each Set-Cookie header of the answer.
 */
public class CookieInterceptor implements Interceptors {

    public final HeadersProvider headersProvider;

    @Inject
    public CookieInterceptor(HeadersProvider headersProvider) {
        this.headersProvider = headersProvider;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The URL is taken before any rebuild, so cookies are read and saved under the original
        // request's URL.
        String url = request.url().toString();
        String cookie = headersProvider.getCookieHeader(url);
        if (cookie != null) {
            // header replaces any Cookie header the request already had.
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        Response response = chain.proceed(request);
        // Each Set-Cookie header is stored separately, in arrival order, and a response with none
        // makes no calls.
        for (String setCookie : response.headers("Set-Cookie")) {
            headersProvider.setCookie(url, setCookie);
        }
        return response;
    }
}
