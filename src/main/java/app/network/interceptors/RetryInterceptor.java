package app.network.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.log.Logger2;
import app.log.Logs;
import app.preferences.SettingsStore;
import okhttp3.Interceptor;
import okhttp3.Response;

import ru.yandex.med.http_client.entity.error.InternetUnavailableException;

/**
 * Sends a request again when it fails without an answer (an IOException), up to MAX_ATTEMPTS
 * attempts in all; the last failure goes to the caller as an InternetUnavailableException with it as
 * its cause, as NetworkErrorInterceptor and the presenters expect. In debug mode each retry is logged.
 */
public class RetryInterceptor implements Interceptor {
    public static final int MAX_ATTEMPTS = 3;
    public static final Logger2 logger = Logs.createLogger("RetryInterceptor");

    public final SettingsStore settingsStore;

    public RetryInterceptor(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        IOException failure = null;
        for (int attempt = 1; attempt <= MAX_ATTEMPTS; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                failure = e;
                if (settingsStore.isActive()) {
                    logger.warn("Request " + chain.request().url() + " failed, attempt " + attempt, e);
                }
            }
        }
        throw new InternetUnavailableException(failure);
    }
}
