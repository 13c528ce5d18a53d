/*
 * Holds what the network layer is built from: an Android context, an environment key and a shared
 * OkHttp client. It also keeps two fixed tables that map each environment key to a base URL, one
 * for the main API and one for the lobby API.
 */
package ru.yandex.med.network.dependency.modules;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class NetworkLibModule {
    /**
     * Keys are prod, dev and rc, and a lookup with any other string returns null. The wrapper
     * makes the map read-only, so put throws UnsupportedOperationException.
     */
    public static final Map<String, String> apiUrls = Collections.unmodifiableMap(new HashMap<String, String>() {{
        put("prod", "https://service.example/api/");
        put("dev", "https://dev.service.example/api/");
        put("rc", "https://staging.service.example/api/");
    }});

    public static final Map<String, String> lobbyApiUrls = Collections.unmodifiableMap(new HashMap<String, String>() {{
        put("prod", "https://service.example/garvavo/lobby/api/");
        put("dev", "https://dev.service.example/garvavo/lobby/api/");
        put("rc", "https://staging.service.example/garvavo/lobby/api/");
    }});

    public final Context context;
    public final String environment;
    public final OkHttpClient httpClient;

    public NetworkLibModule(final Context context, final String environment, final OkHttpClient httpClient) {
        this.context = context;
        this.environment = environment;
        this.httpClient = httpClient;
    }

}
