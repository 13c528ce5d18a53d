package network;

import okhttp3.Interceptor;

/**
 * The app's own interceptor that NetworkModule adds to every client and interceptor list
 * (bound to CookieInterceptor).
 */
public interface Interceptors extends Interceptor {
}
