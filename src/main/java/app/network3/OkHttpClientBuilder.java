/*
 * Collects OkHttp client settings through chainable setters and turns them into an OkHttpClient in
 * buildClient. The settings are plain mutable fields, so each build reads their current values and
 * the same builder can produce several clients. buildClient starts from a default client and
 * applies retry and timeouts. It then adds the collected interceptors in order, followed
 * optionally by the HTTP logging interceptor and a custom SSL socket factory.
 */
package app.network3;

import androidx.annotation.NonNull;

import app.log.Logger2;
import app.log.Logs;

import io.sentry.android.core.SentryLogcatAdapter;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientBuilder {

    public static final Logger2 log = Logs.createLogger("HttpLoggingInterceptor");

    /**
     * Both defaults are 30 seconds held as 30,000 milliseconds, the unit buildClient passes to
     * OkHttp.
     */
    public static final long defaultConnectTimeout = TimeUnit.SECONDS.toMillis(30);
    public static final long defaultReadTimeout = TimeUnit.SECONDS.toMillis(30);

    /**
     * A linked list keeps interceptors in the order they were added, which is the order OkHttp
     * calls them in.
     */
    public final List<Interceptor> interceptors = new LinkedList<>();
    public boolean loggingEnabled = false;
    public boolean ignoreSslErrors = false;
    public long connectTimeout = defaultConnectTimeout;
    public long readTimeout = defaultReadTimeout;
    public boolean retryOnConnectionFailure = false;

    /**
     * BODY logs the headers and full bodies of requests and responses once logging is enabled.
     */
    public HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;

    @NonNull
    public OkHttpClientBuilder addInterceptor(@NonNull Interceptor... interceptors) {
        // Several interceptors can be passed in one call, and duplicates are kept.
        this.interceptors.addAll(Arrays.asList(interceptors));
        return this;
    }

    public final void applyLogging(@NonNull OkHttpClient.Builder httpClient) {
        // Each logged line is passed to the wtf method of this class's logger.
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(log::wtf);
        loggingInterceptor.setLevel(logLevel);
        httpClient.addInterceptor(loggingInterceptor);
    }

    public final void applyTrustAllSsl(@NonNull OkHttpClient.Builder httpClient) {
        try {
            final TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // Only the first X509TrustManager is used, because OkHttp's sslSocketFactory takes a
            // single trust manager matching the socket factory.
            for (final TrustManager candidate : trustManagerFactory.getTrustManagers()) {
                if (candidate instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) candidate;
                    break;
                }
            }
            if (trustManager == null) {
                // Without an X509TrustManager the builder keeps its default SSL setup.
                return;
            }
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            httpClient.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // Any of these failures leaves the builder unchanged and is reported through Sentry's
            // logcat adapter instead of being thrown.
            SentryLogcatAdapter.e("OkHttpClientBuilder", "Failed to add ignoring of ssl errors!", e);
        }
    }

    @NonNull
    public OkHttpClient build() {
        return buildClient();
    }

    @NonNull
    public OkHttpClientBuilder setConnectTimeout(int value, @NonNull TimeUnit unit) {
        // Stored in milliseconds, so setConnectTimeout(2, TimeUnit.MINUTES) gives 120,000.
        this.connectTimeout = unit.toMillis(value);
        return this;
    }

    @NonNull
    public final OkHttpClient buildClient() {
        final OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
            .retryOnConnectionFailure(retryOnConnectionFailure)
            .connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(this.readTimeout, TimeUnit.MILLISECONDS);
        // The collected interceptors are added before the logging one, so logged requests already
        // carry their changes.
        for (final Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (loggingEnabled) {
            applyLogging(builder);
        }
        if (ignoreSslErrors) {
            applyTrustAllSsl(builder);
        }
        return builder.build();
    }

    @NonNull
    public OkHttpClientBuilder setLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
        return this;
    }

    @NonNull
    public OkHttpClientBuilder setIgnoreSslErrors(boolean ignore) {
        this.ignoreSslErrors = ignore;
        return this;
    }

    @NonNull
    public OkHttpClientBuilder setReadTimeout(int value, @NonNull TimeUnit unit) {
        this.readTimeout = unit.toMillis(value);
        return this;
    }

    @NonNull
    public OkHttpClientBuilder setRetryOnConnectionFailure(boolean value) {
        this.retryOnConnectionFailure = value;
        return this;
    }

}
