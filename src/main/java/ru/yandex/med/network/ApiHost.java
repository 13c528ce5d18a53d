package ru.yandex.med.network;

import okhttp3.HttpUrl;

/**
 * The one setting that every backend base URL of the app passes through. When the system property
 * "med.api.host" holds a URL (for example "http://127.0.0.1:8080"), its scheme, host and port
 * replace those of each base URL, whose path stays; without it the URLs are used as written.
 */
public final class ApiHost {

    public static final String PROPERTY = "med.api.host";

    private ApiHost() {
    }

    public static String baseUrl(String url) {
        String host = System.getProperty(PROPERTY);
        if (url == null || host == null || host.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(host);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
