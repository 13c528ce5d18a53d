/*
 * Sorts throwables from network calls into two questions: whether the user is unauthorized and
 * whether the connection failed.
 */
package app.util2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import ru.yandex.med.http_client.entity.error.InternetUnavailableException;
import ru.yandex.med.http_client.entity.error.NetworkException;
import ru.yandex.med.implementation.network.NetworkError;

public final class NetworkErrors {

    public static boolean isUnauthorized(Throwable throwable) {
        // Two forms count as unauthorized: the app's NetworkException when
        // NetworkError.getException maps it to UNAUTHORIZED, and a Retrofit HttpException with
        // status 401.
        return (throwable instanceof NetworkException
                && NetworkError.getException((NetworkException) throwable).equals(NetworkError.UNAUTHORIZED))
                || (throwable instanceof HttpException && ((HttpException) throwable).code() == 401);
    }

    public static boolean isConnectionError(Throwable thr) {
        // Only these exact types match, checked on the throwable itself and not on its cause, so a
        // wrapped exception, a plain IOException or an HTTP error status returns false.
        return thr instanceof UnknownHostException
                || thr instanceof ConnectException
                || thr instanceof SocketTimeoutException
                || thr instanceof InternetUnavailableException;
    }

}
