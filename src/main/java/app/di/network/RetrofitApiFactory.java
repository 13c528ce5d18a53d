/*
 * Builds Retrofit-backed implementations of the service interfaces. Every typed method forwards to
 * the generic createApi with its interface class, the URL and the OkHttpClient. createApi
 * assembles a fresh Retrofit instance on each call, with RxJava 2 call adapters and a Gson
 * converter, so nothing is shared or cached between the APIs.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.med.network.implementation.api.AccountApi;
import ru.yandex.med.network.implementation.api.AppointmentApi;
import ru.yandex.med.network.implementation.api.ArticleApi;
import ru.yandex.med.network.implementation.api.ConfigApi;
import ru.yandex.med.network.implementation.api.InboxNotificationApi;
import ru.yandex.med.network.implementation.api.LogsApi;
import ru.yandex.med.network.implementation.api.GarneZoApi;

public class RetrofitApiFactory {
    /**
     * T must be an interface, since Retrofit's create rejects other classes with
     * IllegalArgumentException. GsonConverterFactory.create() with no argument makes its own Gson,
     * separate from NetworkModule.gson.
     */
    public final <T> T createApi(Class<T> apiClass, String url, OkHttpClient client) {
        // The raw URL goes through ApiHost.baseUrl first. Retrofit's builder throws
        // IllegalArgumentException if the resulting string is not a valid HTTP URL or its path
        // does not end with a slash.
        return new Retrofit.Builder()
                .baseUrl(ru.yandex.med.network.ApiHost.baseUrl(url))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(apiClass);
    }

    public AppointmentApi appointmentApi(String url, OkHttpClient client) {
        return createApi(AppointmentApi.class, url, client);
    }

    public ConfigApi configApi(String url, OkHttpClient client) {
        return createApi(ConfigApi.class, url, client);
    }

    public ArticleApi articleApi(String url, OkHttpClient client) {
        return createApi(ArticleApi.class, url, client);
    }

    public InboxNotificationApi inboxNotificationApi(String url, OkHttpClient client) {
        return createApi(InboxNotificationApi.class, url, client);
    }

    public LogsApi logsApi(String url, OkHttpClient client) {
        return createApi(LogsApi.class, url, client);
    }

    public GarneZoApi garneZoApi(String url, OkHttpClient client) {
        return createApi(GarneZoApi.class, url, client);
    }

    public AccountApi accountApi(String url, OkHttpClient client) {
        return createApi(AccountApi.class, url, client);
    }
}
