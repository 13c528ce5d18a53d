package network;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The sign-in module's backend for one environment name ("prod", "dev", "rc"): the base URL its
 * account and phone APIs are built on. An unknown name falls back to the production backend.
 */
public final class CookieStore {

    public static final Map<String, String> BASE_URLS;

    static {
        Map<String, String> urls = new HashMap<>();
        urls.put("prod", "https://api.backend.example/api/");
        urls.put("dev", "https://staging.backend.example/api/");
        urls.put("rc", "https://staging.backend.example/api/");
        BASE_URLS = Collections.unmodifiableMap(urls);
    }

    public final String url;

    private CookieStore(String url) {
        this.url = url;
    }

    public static CookieStore of(String environment) {
        String url = BASE_URLS.get(environment);
        return new CookieStore(url != null ? url : BASE_URLS.get("prod"));
    }

    public String getBaseUrl() {
        return url;
    }

    public String getUrl() {
        return url;
    }
}
