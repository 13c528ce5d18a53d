/*
 * Passes each request through unchanged and, when the answer's code is 500 or higher, dispatches a
 * TrackingEvent named with that code, such as "Server error 503"; exceptions thrown by proceed are
 * not reported here.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;

// Reports a server error answer (5xx) to the tracker with the request URL
public class AnalyticsInterceptor implements Interceptor {

    public final TrackerDispatcher reporter;

    public AnalyticsInterceptor(TrackerDispatcher reporter) {
        this.reporter = reporter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() >= 500) {
            reporter.dispatchEvent(new TrackingEvent("Server error " + response.code(), request.url().toString()));
        }
        return response;
    }
}
