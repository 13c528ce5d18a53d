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

        // The schedule backend: a specialty's doctors with their free slots, a doctor by consultation id,
        // a service's free slots, and the patient's appointments (booked, listed, cancelled).
        on("GET", "v1/doctors/", r -> {
            JsonArray page = new JsonArray();
            for (JsonElement doctor : data.getAsJsonArray("doctors")) {
                JsonObject specialty = doctor.getAsJsonObject().getAsJsonArray("specialties").get(0).getAsJsonObject();
                if (specialty.get("taxonomy_id").getAsString().equals(r.query("taxonomy"))) {
                    page.add(doctor(doctor.getAsJsonObject(), r));
                }
            }
            return obj("data", page, "page", 1, "limit", 1000, "total", page.size());
        });
        on("GET", "v1/doctors/legacy/{id}/", r -> {
            for (JsonElement doctor : data.getAsJsonArray("doctors")) {
                if (doctor.getAsJsonObject().get("garvavo_doctor_id").getAsString().equals(r.path.get("id"))) {
                    return doctor(doctor.getAsJsonObject(), r);
                }
            }
            return 404;
        });
        on("GET", "v1/slots/", r -> {
            JsonArray slots = freeSlots(service(r.query("service")), r);
            return obj("data", slots, "page", 1, "total", slots.size(), "limit", 1000);
        });
        on("GET", "v1/appointments/", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement appointment : appointments) {
                if (r.url.queryParameterValues("state").contains(appointment.getAsJsonObject().get("state").getAsString())) {
                    list.add(appointment);
                }
            }
            return obj("data", list, "page", 1, "limit", 50, "total", list.size());
        });
        on("POST", "v1/appointments/", r -> {
            JsonObject wanted = r.json().getAsJsonObject("appointment");
            JsonObject service = service(wanted.get("service_id").getAsString());
            JsonObject slot = null;
            for (JsonElement free : freeSlots(service, r)) {
                if (free.getAsJsonObject().get("shift_id").equals(wanted.get("shift_id"))) {
                    slot = free.getAsJsonObject();
                }
            }
            if (slot == null) {
                return 409;
            }
            JsonObject doctor = doctorOf(service);
            JsonObject specialty = doctor.getAsJsonArray("specialties").get(0).getAsJsonObject();
            String id = "a" + (appointments.size() + 1);
            JsonObject appointment = obj("id", id, "starts", slot.get("starts"), "ends", slot.get("ends"), "state", "booked",
                    "patient_id", data.get("patient_id"), "shift_id", slot.get("shift_id"), "session_id", "session-" + id,
                    "service", without(service, "slot_times", "price", "garvavo_contract_id", "has_active_session"),
                    "specialty", obj("id", specialty.get("id").getAsString(), "code", specialty.get("code"), "name", specialty.get("name"),
                            "description", specialty.get("description"), "is_active", true, "is_visible", true,
                            "tmp_taxonomy_id", specialty.get("taxonomy_id").getAsString()),
                    "doctor", obj("id", doctor.get("id"), "tmp_garvavo_doctor_id", doctor.get("garvavo_doctor_id").getAsString(),
                            "surname", doctor.get("surname"), "name", doctor.get("name"), "patronymic", doctor.get("patronymic"),
                            "is_active", doctor.get("is_active"), "is_online", doctor.get("is_online"),
                            "professional_info", doctor.get("professional_info"), "personal_info", doctor.get("personal_info"),
                            "clinic", doctor.get("clinic")),
                    "price", obj("current", service.getAsJsonObject("price").get("price_text")));
            appointments.add(appointment);
            return appointment;
        });
        on("DELETE", "v1/appointments/{id}", r -> {
            for (JsonElement appointment : appointments) {
                if (id(appointment).equals(r.path.get("id"))) {
                    appointment.getAsJsonObject().addProperty("state", "canceled");
                    return appointment;
                }
            }
            return 404;
        });

        // The patient's favourite doctors (consultation backend), by consultation id.
        for (JsonElement id : data.getAsJsonArray("favorite_doctors")) {
            favorites.add(id.getAsString());
        }
        on("GET", "v12.0/favorite_doctors/", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement doctor : data.getAsJsonArray("doctors")) {
                JsonObject d = doctor.getAsJsonObject();
                if (favorites.contains(d.get("garvavo_doctor_id").getAsString())) {
                    JsonObject specialty = d.getAsJsonArray("specialties").get(0).getAsJsonObject();
                    JsonObject info = d.getAsJsonObject("professional_info");
                    JsonObject resource = resource("doctor", d.get("garvavo_doctor_id").getAsString(), obj("full_name", d.get("full_name"),
                            "short_name", d.get("brief_name"), "rate", d.get("rate").getAsDouble(), "is_favorite", true,
                            "is_active", d.get("is_active"), "is_online", d.get("is_online"), "taxonomy_caption", specialty.get("name"),
                            "professional_skills", info.get("description"), "education", info.get("education"),
                            "experience", info.get("experience"), "clinic_id", d.getAsJsonObject("clinic").get("id").getAsString(),
                            "clinic_name", d.getAsJsonObject("clinic").get("name")));
                    resource.add("relationships", obj("taxonomy", obj("data", ref("taxonomy", specialty.get("taxonomy_id").getAsString()))));
                    list.add(resource);
                }
            }
            return obj("data", list);
        });
        on("POST", "v12.0/favorite_doctors/{id}/", r -> favorites.add(r.path.get("id")) ? 201 : 200);
        on("DELETE", "v12.0/favorite_doctors/{id}/", r -> favorites.remove(r.path.get("id")) ? 204 : 404);
    }

    // ---- data

    /** The patient's appointments, as the schedule backend answers them; favourite doctors' consultation ids. */
    private final JsonArray appointments = new JsonArray();
    private final java.util.Set<String> favorites = new java.util.LinkedHashSet<>();

    /** A doctor as the schedule backend answers it: each service with its free slots in the asked window. */
    private JsonObject doctor(JsonObject doctor, Request r) {
        JsonObject copy = doctor.deepCopy();
        for (JsonElement specialty : copy.getAsJsonArray("specialties")) {
            for (JsonElement service : specialty.getAsJsonObject().getAsJsonArray("services")) {
                JsonObject s = service.getAsJsonObject();
                s.add("slots", freeSlots(s, r));
                s.remove("slot_times");
                s.add("appointments", new JsonArray());
                s.add("chat_sessions", new JsonArray());
            }
        }
        return copy;
    }

    private JsonObject service(String id) {
        for (JsonElement doctor : data.getAsJsonArray("doctors")) {
            for (JsonElement specialty : doctor.getAsJsonObject().getAsJsonArray("specialties")) {
                JsonObject service = find(specialty.getAsJsonObject().getAsJsonArray("services"), id);
                if (service != null) {
                    return service;
                }
            }
        }
        throw new IllegalArgumentException("no service " + id);
    }

    private JsonObject doctorOf(JsonObject service) {
        for (JsonElement doctor : data.getAsJsonArray("doctors")) {
            for (JsonElement specialty : doctor.getAsJsonObject().getAsJsonArray("specialties")) {
                if (specialty.getAsJsonObject().getAsJsonArray("services").contains(service)) {
                    return doctor.getAsJsonObject();
                }
            }
        }
        throw new IllegalArgumentException("no doctor for " + service);
    }

    /**
     * A service's slot times (UTC) on each of the next three days, within the asked window (starts, ends)
     * when given, less those that an appointment holds (created, booked or started).
     */
    private JsonArray freeSlots(JsonObject service, Request r) {
        java.time.OffsetDateTime from = r.query("starts") != null ? java.time.OffsetDateTime.parse(r.query("starts")) : null;
        java.time.OffsetDateTime to = r.query("ends") != null ? java.time.OffsetDateTime.parse(r.query("ends")) : null;
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        JsonArray slots = new JsonArray();
        for (int day = 1; day <= 3; day++) {
            for (JsonElement time : service.getAsJsonArray("slot_times")) {
                java.time.OffsetDateTime starts = today.plusDays(day).atTime(java.time.LocalTime.parse(time.getAsString()))
                        .atOffset(java.time.ZoneOffset.UTC);
                String shift = id(service) + "-" + starts.toLocalDateTime().toString().replaceAll("[^0-9]", "");
                boolean held = false;
                for (JsonElement appointment : appointments) {
                    JsonObject a = appointment.getAsJsonObject();
                    held |= a.get("shift_id").getAsString().equals(shift)
                            && java.util.Arrays.asList("created", "booked", "started").contains(a.get("state").getAsString());
                }
                if (!held && (from == null || !starts.isBefore(from)) && (to == null || !starts.isAfter(to))) {
                    java.time.format.DateTimeFormatter iso = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'");
                    slots.add(obj("starts", starts.format(iso),
                            "ends", starts.plusMinutes(service.get("duration_in_minutes").getAsInt()).format(iso), "shift_id", shift));
                }
            }
        }
        return slots;
    }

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
