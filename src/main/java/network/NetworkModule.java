/*
 * Builds the networking objects for the promotions feature: a signing interceptor, an
 * AuthInterceptor, an OkHttp client that carries both, and Retrofit services for the promotions
 * and subscription APIs. The generated Provide*Factory classes call these methods. The client from
 * provideOkHttpClient is what providePromotionsApi and provideSubscriptionApi pass on to
 * createService. The baseUrl strings passed around are environment keys such as "prod" or "dev",
 * and they are turned into real addresses only in createService.
 */
package network;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import auth.AuthInterceptor;
import app.network3.OkHttpClientBuilder;
import app.session.SessionState2;
import app.network4.SignedRequestInterceptor;
import common.util.MapUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.med.promotions.api.PromotionsApi;
import ru.yandex.med.promotions.api.SubscriptionApi;

public class NetworkModule {

    // Base API URLs keyed by environment name.
    public static final Map<String, String> baseUrls = MapUtils.<String, String>createHashMapBuilder()
            .put("prod", "https://promo.example/api/")
            .put("dev", "https://stage.promo.example/api/")
            .build();

    /**
     * The argument order differs from the constructor's, which takes the session state first, then
     * the context and the environment key.
     */
    public SignedRequestInterceptor provideStorage(Context context,
                                                   String baseUrl,
                                                   SessionState2 authManager) {
        return new SignedRequestInterceptor(authManager, context, baseUrl);
    }

    public OkHttpClient provideOkHttpClient(final String baseUrl,
                                            final boolean debug,
                                            SignedRequestInterceptor storage,
                                            AuthInterceptor config,
                                            List<Interceptor> interceptors
    ) {

        // This compares the environment key, not a URL, so only "prod" turns request logging off;
        // "dev" or any other key leaves it on.
        final boolean isProd = "prod".equals(baseUrl);

        // Both timeouts are 30 seconds. The signing interceptor and the auth interceptor are added
        // first, and any extra interceptors from the list follow in list order.
        OkHttpClientBuilder builder = new OkHttpClientBuilder()
                .setReadTimeout(30, TimeUnit.SECONDS)
                .setConnectTimeout(30, TimeUnit.SECONDS)
                .setRetryOnConnectionFailure(true)
                .setLoggingEnabled(!isProd)
                .addInterceptor(storage, config);
        if (!interceptors.isEmpty()) {
            for (Interceptor interceptor: interceptors) {
                builder.addInterceptor(interceptor);
            }
        }


        if (debug) {
            builder.setIgnoreSslErrors(true);
        }

        return builder.build();
    }

    /**
     * Each call builds a new Retrofit instance with RxJava 2 call adapters and Gson conversion,
     * then creates the service proxy for clazz. The environment key is looked up in baseUrls, so
     * "dev" maps to the stage address, and a key not in the map passes null to ApiHost.baseUrl.
     */
    public final <T> T createService(Class<T> clazz,
                                     OkHttpClient client,
                                     String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(ru.yandex.med.network.ApiHost.baseUrl(baseUrls.get(baseUrl)))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(clazz);
    }

    public PromotionsApi providePromotionsApi(String baseURL,
                                              OkHttpClient client) {
        return createService(PromotionsApi.class, client, baseURL);
    }

    public SubscriptionApi provideSubscriptionApi(String baseURL,
                                                  OkHttpClient client) {
        return createService(SubscriptionApi.class, client, baseURL);
    }

    public AuthInterceptor provideConfig() {
        return new AuthInterceptor();
    }
}
