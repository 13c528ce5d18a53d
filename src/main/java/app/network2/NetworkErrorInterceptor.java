/*
 * OkHttp interceptor that passes each request down the chain unchanged. It reports a timeout only
 * when the chain throws InternetUnavailableException whose cause is a SocketTimeoutException,
 * sending a TimeoutErrorInfo with the request URL. The exception is then rethrown.
 */
package app.network2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.yandex.med.http_client.entity.error.InternetUnavailableException;

import app.network.errors.TimeoutErrorInfo;
import app.tracking2.TrackerDispatcher;

// Отправляет событие в трекер, если запрос завершился ошибкой из-за таймаута
public class NetworkErrorInterceptor implements Interceptor {

    public final TrackerDispatcher reporter;

    public NetworkErrorInterceptor(TrackerDispatcher reporter) {
        this.reporter = reporter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (InternetUnavailableException e) {
            // Other causes and other exception types pass through without any event.
            if (e.getCause() instanceof SocketTimeoutException) {
                reporter.dispatchEvent(new TimeoutErrorInfo(request.url().toString()));
            }
            // Rethrown so the call still fails for its caller; reporting never swallows the error.
            throw e;
        }
    }
}
