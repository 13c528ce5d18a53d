/*
 * Classifies a throwable as a network failure when it is a DNS, connect or socket-timeout
 * exception or the HTTP client's no-internet exception, including their subclasses.
 */
package app.network3;

import androidx.annotation.NonNull;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import ru.yandex.med.http_client.entity.error.InternetUnavailableException;

public class NetworkErrors {

    /**
     * Only the throwable itself is tested; a network error wrapped as another exception's cause
     * returns false.
     */
    public static boolean isNetworkError(@NonNull Throwable error) {
        return error instanceof UnknownHostException ||
            error instanceof ConnectException ||
            error instanceof SocketTimeoutException ||
            error instanceof InternetUnavailableException;
    }

}
