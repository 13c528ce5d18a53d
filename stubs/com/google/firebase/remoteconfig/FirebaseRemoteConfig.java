/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served and its
 * server cannot be had): a small client of the backend replacement, which serves the key-values
 * under remote_config/ at the host that the med.api.host setting names (ru.yandex.med.network.ApiHost).
 * A fetch reads them on a thread of its own and keeps them; activate makes the fetched values current;
 * getString and getAll read the current ones (an unset key reads as the empty string). Without the
 * setting there is no server: every fetch fails and the app's own defaults apply.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.yandex.med.network.ApiHost;

public class FirebaseRemoteConfig {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    /** The process's one instance, as Firebase keeps one for the app. */
    public static FirebaseRemoteConfig instance;

    private Map<String, String> fetched;
    private Map<String, String> active = Collections.emptyMap();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Void> fetch() {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                Map<String, String> values = download();
                synchronized (this) {
                    fetched = values;
                }
                result.setResult(null);
            } catch (Exception e) {
                result.setException(e);
            }
        }, "remote-config-fetch").start();
        return result.getTask();
    }

    private static Map<String, String> download() throws IOException {
        String host = System.getProperty(ApiHost.PROPERTY);
        if (host == null || host.isEmpty()) {
            throw new IOException("no remote config server");
        }
        Request request = new Request.Builder().url(HttpUrl.get(host).resolve("remote_config/")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("remote config fetch: HTTP " + response.code());
            }
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("entries").entrySet()) {
                values.put(entry.getKey(), entry.getValue().getAsString());
            }
            return values;
        }
    }

    /** True when the fetched values became current and differ from the ones before. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(Runnable::run, ignored -> activate());
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : active.entrySet()) {
            String value = entry.getValue();
            all.put(entry.getKey(), new FirebaseRemoteConfigValue() {
                @Override
                public String asString() {
                    return value;
                }

                @Override
                public int getSource() {
                    return VALUE_SOURCE_REMOTE;
                }
            });
        }
        return all;
    }
}
