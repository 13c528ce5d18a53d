/*
 * Builds the network stack: one OkHttpClient carrying the auth interceptor plus any extra
 * interceptors, then Retrofit services for the platform and patient APIs on that client.
 * createService sets up each Retrofit instance with an RxJava2 call adapter and a Gson converter,
 * so service methods can return RxJava 2 types.
 */
package app.network;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.network3.OkHttpClientBuilder;

import auth.AuthInterceptor;
import config.ApiConfig;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;
import ru.yandex.med.platform.implementation.network.api.PlatformPatientApi;

public class NetworkModule {

    public NetworkModule() {
    }


    /**
     * Each call returns a new AuthInterceptor, which provideOkHttpClient then receives as its
     * tokenStorage argument.
     */
    public AuthInterceptor provideTokenStorage() {
        return new AuthInterceptor();
    }

    public OkHttpClient provideOkHttpClient(String environment,
                                     boolean loggingEnabled, List<Interceptor> interceptors,
                                     AuthInterceptor tokenStorage) {
        // Logging is on only when loggingEnabled is set and the environment is not exactly "prod".
        // The literal comes first, so a null environment counts as non-prod.
        boolean prodEnvironment = "prod".equals(environment);
        // Read and connect timeouts are 30 seconds each, and the auth interceptor is added before
        // any of the caller's interceptors.
        OkHttpClientBuilder builder = new OkHttpClientBuilder()
                .setReadTimeout(30, TimeUnit.SECONDS)
                .setConnectTimeout(30, TimeUnit.SECONDS)
                .setRetryOnConnectionFailure(true)
                .setLoggingEnabled(loggingEnabled && !prodEnvironment)
                .addInterceptor(tokenStorage);
        // Extra interceptors keep their list order; an empty list adds none, and a null list
        // throws NullPointerException.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    public PlatformApi providePlatformApi(ApiConfig apiConfig, OkHttpClient okHttpClient) {
        // HttpUrl.get throws IllegalArgumentException when the configured string is not a valid
        // http or https URL.
        return createService(PlatformApi.class, okHttpClient, HttpUrl.get(apiConfig.getPlatformApiUrl()));
    }

    public PlatformPatientApi providePlatformPatientApi(ApiConfig apiConfig, OkHttpClient okHttpClient) {
        // encodedPath replaces the whole path, so a patient base URL whose path is /v1 ends up
        // with the path /patient/api/ on the same host.
        return createService(PlatformPatientApi.class, okHttpClient,
                HttpUrl.get(apiConfig.getPatientBaseUrl()).newBuilder().encodedPath("/patient/api/").build());
    }

    public final <T> T createService(Class<T> tClass, OkHttpClient okHttpClient, HttpUrl baseUrl) {
        // GsonConverterFactory.create() makes its own Gson, separate from the one GsonModule
        // supplies. Retrofit rejects a base URL that does not end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ru.yandex.med.network.ApiHost.baseUrl(baseUrl.toString()))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(tClass);
    }
}
