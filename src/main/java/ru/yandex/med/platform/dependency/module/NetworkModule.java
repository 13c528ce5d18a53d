/*
 * Separate read-only table of lobby API base URLs keyed by prod, dev and rc. Here dev and rc map
 * to the same URL.
 */
package ru.yandex.med.platform.dependency.module;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NetworkModule {

    public static final Map<String, String> lobbyApiUrls = Collections.unmodifiableMap(new HashMap<String, String>() {{
        put("prod", "https://service.example/garvavo/lobby/api/");
        put("dev", "https://staging.service.example/garvavo/lobby/api/");
        put("rc", "https://staging.service.example/garvavo/lobby/api/");
    }});

}
