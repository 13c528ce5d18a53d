/*
 * Builds network settings and a Retrofit client for the one environment name given at
 * construction. createConfig sets 30-second connect and read timeouts and the user agent, and
 * derives the debug and production flags from whether the environment counts as production.
 * createRetrofit looks the environment up in a fixed table of base URLs and passes the result
 * through ApiHost.baseUrl. It then attaches the supplied OkHttp client, RxJava2 call adapters and
 * Gson converters.
 */
package ru.yandex.med.auth.dependency.module;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.med.common.EnvironmentUtils;
import ru.yandex.med.logging.Logger;
import ru.yandex.med.network.NetworkConfig;
import ru.yandex.med.util.Loggers;

public class NetworkModule {

    public static final Logger logger = Loggers.getLogger("HttpLoggingInterceptor");

    /**
     * Keys are the recognized environment names, and "dev" and "rc" share one URL. For an unlisted
     * environment, the lookup in createRetrofit yields null.
     */
    public final static Map<String, String> baseUrls = Collections.unmodifiableMap(new HashMap<String, String>() {
        private static final long serialVersionUID = 2776522214260960762L;

        {
            put("prod", "https://api.backend.example/api/");
            put("dev", "https://staging.backend.example/api/");
            put("rc", "https://staging.backend.example/api/");
        }
    });

    public final String environment;
    public final String userAgent;

    public NetworkModule(String environment, String userAgent) {
        this.environment = environment;
        this.userAgent = userAgent;
    }

    public final NetworkConfig createConfig(Context context) {

        NetworkConfig config = new NetworkConfig(context);
        config.setConnectTimeout(30, TimeUnit.SECONDS);
        config.setReadTimeout(30, TimeUnit.SECONDS);
        config.useUserAgent = true;
        config.userAgent = userAgent;
        // debug and production always take opposite values because both come from the same check.
        config.debug = !EnvironmentUtils.isProduction(environment);
        config.production = EnvironmentUtils.isProduction(environment);
        return config;
    }

    /**
     * The caller supplies the OkHttp client, so interceptors and other client settings are set up
     * outside this method.
     */
    public final Retrofit createRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(ru.yandex.med.network.ApiHost.baseUrl(baseUrls.get(environment)))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
