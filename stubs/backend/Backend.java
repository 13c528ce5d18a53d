package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend replacement (stand-in for the app's REST backend, which can't be had): a loopback server
 * (MockWebServer) answering the endpoints of the app's Retrofit interfaces from the data file that it
 * ships (src/test/resources/backend/data.json) and from what the app sends during the run (kept in
 * memory). The app reaches it through the system property med.api.host (ru.yandex.med.network.ApiHost),
 * which keeps each base URL's path: /api/ (main and sign-in backends), /garvavo/lobby/api/ (consultations),
 * /patient/api/ (schedule). Requests under /_matrix/ go to the chat homeserver, once one is set
 * ({@link #homeserver}). Used by the start command (start.StartApp) and by tests.
 */
public class Backend extends Dispatcher {

    private static final String[] PREFIXES = {"/garvavo/lobby/api/", "/patient/api/", "/api/", "/"};

    /** The chat homeserver: every request whose path starts with /_matrix/ is handed to it (404 while null). */
    public volatile Dispatcher homeserver;

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();

    public Backend() {
        try (InputStreamReader reader = new InputStreamReader(
                Backend.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        routes();
    }

    /** Starts a backend on a loopback port. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.setDispatcher(backend);
        backend.server.start(InetAddress.getLoopbackAddress(), 0);
        return backend;
    }

    /** The base URL to put in med.api.host. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    private void routes() {
        on("GET", "v5.0/config/captions/", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> caption : data.getAsJsonObject("captions").entrySet()) {
                list.add(resource("captions_config", caption.getKey(),
                        obj("key", caption.getKey(), "value", caption.getValue())));
            }
            return obj("data", list);
        });
        on("GET", "v5.0/config/subscriptions/", r ->
                obj("data", resource("subscriptions_config", "1", data.get("subscriptions_config"))));
        on("GET", "v5.0/config/suggest_taxonomy/", r ->
                obj("data", resource("suggest_taxonomy_config", "1", data.get("suggest_taxonomy"))));
        on("GET", "v14.0/taxonomies/", r -> {
            JsonArray included = new JsonArray();
            for (JsonElement topic : data.getAsJsonArray("topics")) {
                JsonObject t = topic.getAsJsonObject();
                JsonArray categories = new JsonArray();
                for (JsonElement category : t.getAsJsonArray("categories")) {
                    categories.add(ref("topic_category", category.getAsString()));
                }
                JsonObject resource = resource("topic", t.get("id").getAsString(), without(t, "id", "taxonomy", "categories"));
                resource.add("relationships", obj("taxonomy", obj("data", ref("taxonomy", t.get("taxonomy").getAsString())),
                        "category", obj("data", categories)));
                included.add(resource);
            }
            for (JsonElement category : data.getAsJsonArray("topic_categories")) {
                included.add(resource("topic_category", id(category), without(category.getAsJsonObject(), "id")));
            }
            return obj("data", taxonomies(), "included", included);
        });
        on("GET", "v10.0/taxonomies/{id}/", r -> {
            JsonObject taxonomy = find(taxonomies(), r.path.get("id"));
            return taxonomy == null ? 404 : obj("data", taxonomy, "included", new JsonArray());
        });
        on("GET", "v3.0/taxonomy/", r -> obj("data", taxonomies()));
    }

    // ---- data

    private JsonArray taxonomies() {
        JsonArray list = new JsonArray();
        for (JsonElement taxonomy : data.getAsJsonArray("taxonomies")) {
            list.add(resource("taxonomy", id(taxonomy), without(taxonomy.getAsJsonObject(), "id")));
        }
        return list;
    }

    // ---- JSON helpers

    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], json(pairs[i + 1]));
        }
        return object;
    }

    static JsonElement json(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value);
    }

    static JsonObject resource(String type, String id, JsonElement attributes) {
        return obj("type", type, "id", id, "attributes", attributes);
    }

    static JsonObject ref(String type, String id) {
        return obj("type", type, "id", id);
    }

    static String id(JsonElement item) {
        return item.getAsJsonObject().get("id").getAsString();
    }

    static JsonObject find(JsonArray list, String id) {
        for (JsonElement item : list) {
            if (id(item).equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject without(JsonObject object, String... keys) {
        JsonObject copy = object.deepCopy();
        for (String key : keys) {
            copy.remove(key);
        }
        return copy;
    }

    // ---- routing

    /** One request as a handler sees it: its path parameters, query, body and method. */
    static final class Request {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final HttpUrl url;
        final String body;

        Request(RecordedRequest request) {
            method = request.getMethod();
            url = request.getRequestUrl();
            body = request.getBody().readUtf8();
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** A form-encoded field. */
        String field(String name) {
            HttpUrl form = HttpUrl.get("http://form/?" + body);
            return form.queryParameter(name);
        }
    }

    /** Answers a request: a JsonElement (200), an Integer (that status, empty body) or a MockResponse. */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        String path = recorded.getRequestUrl().encodedPath();
        if (path.startsWith("/_matrix/")) {
            Dispatcher chat = homeserver;
            try {
                return chat != null ? chat.dispatch(recorded) : new MockResponse().setResponseCode(404);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new MockResponse().setResponseCode(503);
            }
        }
        Request request = new Request(recorded);
        for (String prefix : PREFIXES) {
            if (!path.startsWith(prefix)) {
                continue;
            }
            String rest = path.substring(prefix.length());
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(rest);
                if (route.method.equals(request.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        request.path.put(route.names.get(i), HttpUrl.get("http://x/" + m.group(i + 1)).pathSegments().get(0));
                    }
                    return answer(route.handler, request);
                }
            }
        }
        System.out.println("backend: no route for " + request.method + " " + path);
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse answer(Handler handler, Request request) {
        try {
            Object result;
            synchronized (Backend.class) {
                result = handler.handle(request);
            }
            if (result instanceof MockResponse) {
                return (MockResponse) result;
            }
            if (result instanceof Integer) {
                return new MockResponse().setResponseCode((Integer) result);
            }
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500);
        }
    }
}
