/*
 * The constructor reads the bundled data file and registers the routes. dispatch then matches each
 * request by method and by the path left after the first prefix, in PREFIXES order, under which a
 * route's pattern matches; {name} segments are captured URL-decoded into Request.path. Handlers
 * run one at a time inside the synchronized answer, the lock that markPaid, endSession and the
 * other public calls also take, so the in-memory account, sessions, appointments, purchases and
 * applied promo codes change under one lock. A returned JsonElement becomes a 200 JSON body, an
 * Integer a bare status, and an exception a 500.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
 * ships (src/test/resources/backend/data.json) and from what the app sends during the run, kept in
 * memory: the account and its patients, phone verifications (the code is printed), appointments booked
 * and cancelled, favourite doctors, consultation sessions with their chat credentials (the patient's
 * sign-in and the room on the chat homeserver, {@link Homeserver}, served here) and calls account,
 * subscription purchases,
 * promo codes and feedback. The app reaches it through the system property med.api.host
 * (ru.yandex.med.network.ApiHost), which keeps each base URL's path: /api/ (main, sign-in and promo
 * backends), /garvavo/lobby/api/ (consultations), /garvavo/api/ (consultation sign-in), /patient/api/
 * (schedule). Payments stay unpaid: nothing here marks a session or a subscription paid but
 * {@link #markPaid}, which only a test calls. Requests under /_matrix/ go to the chat homeserver
 * ({@link #homeserver}, by default {@link #chat}). Used by the start command (start.StartApp) and by tests.
 */
public class Backend extends Dispatcher {

    private static final String[] PREFIXES = {"/garvavo/lobby/api/", "/garvavo/api/", "/patient/api/", "/api/", "/"};
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    private static final DateTimeFormatter MED_CARD = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    private static final DateTimeFormatter MICROS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
    /** An appointment's state after each trigger ("update" keeps it). */
    private static final Map<String, String> TRIGGERS = Map.of("book", "booked", "start", "started", "end", "ended",
            "cancel", "canceled", "abort", "aborted", "update", "", "success", "success", "unsuccess", "unsuccess");

    /** The chat homeserver: every request whose path starts with /_matrix/ is handed to it (404 while null). */
    public volatile Dispatcher homeserver;
    /** The consultation chat's homeserver, on this server: each session's patient and room are set up in it. */
    public final Homeserver chat = new Homeserver("127.0.0.1");

    private MockWebServer server;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    // What the app sent during the run.
    private JsonObject account;
    private final JsonArray patients = new JsonArray();
    private String anonymousPushToken;
    private final Map<String, JsonObject> verifications = new HashMap<>();
    private final Map<String, JsonObject> appointments = new LinkedHashMap<>();
    private final Set<String> favorites = new LinkedHashSet<>();
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> activations = new LinkedHashMap<>();
    private final List<JsonObject> promoCodes = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    public Backend() {
        try (InputStreamReader reader = new InputStreamReader(
                Backend.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        routes();
        homeserver = chat;
    }

    /** Starts a backend on a free loopback port, named so that its server binds it for reuse (see restart). */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        backend.serve(port);
        return backend;
    }

    /** After stop(), serves again on the same port, with what the run holds (a test's own call: the network is back). */
    public void restart() throws IOException {
        serve(server.getPort());
    }

    private void serve(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    /** The base URL to put in med.api.host. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public void shutdown() {
        chat.shutdown();
    }

    /**
     * Marks a consultation session or a subscription purchase paid (a test's own call: no payment is
     * made here); a session priced with a promo code's discount uses up one use of the code.
     */
    public synchronized void markPaid(String id) {
        if (sessions.containsKey(id)) {
            sessions.get(id).addProperty("status", "pending");
            for (JsonObject applied : promoCodes) {
                if (applied.get("code").equals(sessions.get(id).get("promo_code"))) {
                    applied.addProperty("redeems_left", applied.get("redeems_left").getAsInt() - 1);
                }
            }
        } else if (activations.containsKey(id)) {
            activations.get(id).addProperty("status", "active");
        } else {
            throw new IllegalArgumentException("no session or purchase " + id);
        }
    }

    /** Sets a remote config key-value (the update prompts' versions and texts), which the app's next fetch reads. */
    public synchronized void setRemoteConfig(String key, String value) {
        data.getAsJsonObject("remote_config").addProperty(key, value);
    }

    /** The subscription purchases made in this run (id, subscription, status). */
    public synchronized List<JsonObject> purchases() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject activation : activations.values()) {
            copies.add(activation.deepCopy());
        }
        return copies;
    }

    /**
     * The doctor's side ends a consultation (a test's or a run's own call, as markPaid: no doctor works here):
     * the doctor who joined its room posts the end event that the chat reads, and the session becomes a
     * successful one, as the med card lists it, with the data file's result and receipt. Its doctor is the
     * one whose card (an m.doctor message) was posted in the room, when the data file holds that doctor.
     * Only a paid consultation is ended: a session still new (unpaid) is refused, as one that no doctor has joined.
     */
    public synchronized void endSession(String id) {
        JsonObject session = sessions.get(id);
        if (session == null) {
            throw new IllegalArgumentException("no session " + id);
        }
        if (session.get("status").getAsString().equals("new")) {
            throw new IllegalStateException("session " + id + " is not paid");
        }
        String room = session.get("room_id").getAsString();
        String patient = session.getAsJsonObject("chat_user").get("user_id").getAsString();
        String doctor = null;
        for (Map<String, Object> event : chat.events(room)) {
            Map<?, ?> content = (Map<?, ?>) event.get("content");
            if ("m.room.member".equals(event.get("type")) && !patient.equals(event.get("state_key")) && "join".equals(content.get("membership"))) {
                doctor = (String) event.get("state_key");
            } else if ("m.doctor".equals(content.get("msgtype"))) {
                Object card = ((Map<?, ?>) ((Map<?, ?>) content.get("info")).get("data")).get("id");
                if (find(data.getAsJsonArray("doctors"), String.valueOf(card)) != null) {
                    session.addProperty("doctor", String.valueOf(card));
                }
            }
        }
        if (doctor == null) {
            throw new IllegalStateException("no doctor has joined session " + id);
        }
        chat.send(room, doctor, "m.room.message", Map.of("msgtype", "ru.yandex.med.session.end", "body", "Консультация завершена",
                "info", Map.of("is_ended_by_patient", false, "success", true)));
        session.addProperty("status", "success");
    }

    /** The consultation sessions created in this run, with their chat credentials (for the chat homeserver). */
    public synchronized List<JsonObject> sessions() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject session : sessions.values()) {
            copies.add(session.deepCopy());
        }
        return copies;
    }

    private void routes() {
        configRoutes();
        taxonomyRoutes();
        doctorRoutes();
        scheduleRoutes();
        sessionRoutes();
        accountRoutes();
        contentRoutes();
        paymentRoutes();
    }

    // ---- config

    private void configRoutes() {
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
        on("PATCH", "v5.0/config/frontend/sessions/{id}", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            if (session == null) {
                return 404;
            }
            session.addProperty("seen", true);
            return 204;
        });
        on("POST", "v5.0/upload_logs/", r -> 204);
        // The remote config stand-in's fetch (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
        on("GET", "remote_config/", r -> obj("entries", data.get("remote_config")));
    }

    // ---- specialties (taxonomies), topics, consultation services

    private void taxonomyRoutes() {
        on("GET", "v14.0/taxonomies/", r -> {
            JsonArray included = new JsonArray();
            for (JsonElement topic : data.getAsJsonArray("topics")) {
                included.add(topic(topic.getAsJsonObject()));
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
        on("GET", "v13.0/account/service/", r -> {
            String taxonomy = r.query("taxonomy_id");
            String doctorId = r.query("favorite_doctor_id");
            if (doctorId != null) {
                JsonObject doctor = find(data.getAsJsonArray("doctors"), doctorId);
                if (doctor == null) {
                    return 404;
                }
                taxonomy = doctor.get("taxonomy").getAsString();
            }
            JsonArray list = new JsonArray();
            for (JsonElement service : data.getAsJsonArray("services")) {
                if (service.getAsJsonObject().get("taxonomy").getAsString().equals(taxonomy)) {
                    list.add(service(service.getAsJsonObject(), promoInUse(r)));
                }
            }
            return obj("data", list, "included", new JsonArray(), "meta", obj("select_service", list.size() > 1));
        });
        on("POST", "v13.0/taxonomies/notify/", r -> find(data.getAsJsonArray("taxonomies"), r.query("taxonomy_id")) == null ? 404 : 204);
    }

    private JsonArray taxonomies() {
        JsonArray list = new JsonArray();
        for (JsonElement taxonomy : data.getAsJsonArray("taxonomies")) {
            list.add(taxonomy(id(taxonomy)));
        }
        return list;
    }

    private JsonObject taxonomy(String id) {
        JsonObject taxonomy = find(data.getAsJsonArray("taxonomies"), id);
        return resource("taxonomy", id, without(taxonomy, "id"));
    }

    private JsonObject topic(JsonObject t) {
        JsonArray categories = new JsonArray();
        for (JsonElement category : t.getAsJsonArray("categories")) {
            categories.add(ref("topic_category", category.getAsString()));
        }
        JsonObject resource = resource("topic", t.get("id").getAsString(), without(t, "id", "taxonomy", "categories"));
        resource.add("relationships", obj("taxonomy", obj("data", ref("taxonomy", t.get("taxonomy").getAsString())),
                "category", obj("data", categories)));
        return resource;
    }

    /**
     * A consultation service (garvavo_service) with the texts of its choice button; with an applied
     * promo code (promoInUse), its price less the code's discount, the full price as the old one.
     */
    private JsonObject service(JsonObject s, JsonObject applied) {
        String price = rubles(price(s, applied));
        JsonArray bullets = new JsonArray();
        for (JsonElement bullet : s.getAsJsonArray("bullets")) {
            bullets.add(obj("icon", "check_blue", "text", bullet, "font_color", "#000000"));
        }
        JsonArray disabled = new JsonArray();
        for (String type : new String[] {"video", "audio", "text"}) {
            if (!contains(s.getAsJsonArray("media_types"), type)) {
                disabled.add(type);
            }
        }
        JsonObject texts = obj("price_text", price, "price_description", "за консультацию",
                "refund_text", "Вернём деньги, если врач не ответит",
                "button_text_components", obj("header", s.get("caption"), "price", price, "action_title", "Выбрать"));
        if (applied != null) {
            String full = rubles(s.get("price").getAsDouble());
            texts.addProperty("old_price_text", full);
            texts.addProperty("discount_text", "-" + promo(applied.get("code").getAsString()).get("discount").getAsInt() + "%");
            texts.getAsJsonObject("button_text_components").addProperty("full_price", full);
        }
        JsonObject attributes = obj("caption", s.get("caption"), "price", price(s, applied), "position", s.get("position"),
                "is_active", true, "payment_method_required", s.get("payment_method_required"),
                // The checkout's price sheet: paying by card (vwapi) at the service's price.
                "annotated_price_list", array(obj("api", "vwapi", "price", price(s, applied))),
                "rules", obj("media_types_disabled", disabled, "max_minutes", s.get("max_minutes")),
                "schedule_availability", obj("is_available", true, "title", s.get("caption")),
                "view", obj("bullets", bullets,
                        "styles", obj("common", obj("button_background_color", "#FFDB4D", "button_font_color", "#000000",
                                "button_background_color_active", "#FFCC00", "button_font_color_active", "#000000")),
                        "texts", obj("common", texts)));
        JsonObject resource = resource("garvavo_service", id(s), attributes);
        resource.add("relationships", obj("taxonomy", obj("data", ref("taxonomy", s.get("taxonomy").getAsString()))));
        return resource;
    }

    /** The promo code that a signed-in account (a request with an OAuth token) applied, while it has uses left; else null. */
    private JsonObject promoInUse(Request r) {
        String authorization = r.header("Authorization");
        for (JsonObject applied : promoCodes) {
            if (authorization != null && authorization.startsWith("OAuth ") && applied.get("redeems_left").getAsInt() > 0) {
                return applied;
            }
        }
        return null;
    }

    /** A service's price, less the discount (per cent) of the applied promo code when there is one. */
    private double price(JsonObject s, JsonObject applied) {
        double price = s.get("price").getAsDouble();
        return applied == null ? price : Math.round(price * (100 - promo(applied.get("code").getAsString()).get("discount").getAsInt()) / 100.0);
    }

    // ---- doctors and favourites

    private void doctorRoutes() {
        on("GET", "v12.0/doctors/{id}/", r -> {
            JsonObject doctor = find(data.getAsJsonArray("doctors"), r.path.get("id"));
            return doctor == null ? 404 : obj("data", garvavoDoctor(doctor, "garvavo_doctor"),
                    "included", array(taxonomy(doctor.get("taxonomy").getAsString()), clinicGroup()));
        });
        on("GET", "v4.0/doctors/{id}/", r -> {
            JsonObject doctor = find(data.getAsJsonArray("doctors"), r.path.get("id"));
            return doctor == null ? 404 : obj("data", garvavoDoctor(doctor, "doctor"));
        });
        on("GET", "v6.0/top_doctors/", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("doctors")) {
                JsonObject d = element.getAsJsonObject();
                if (!platformOnly(d)) {
                    list.add(obj("attributes", obj("middle_name", d.get("patronymic"),
                            "names", obj("last_name", d.get("surname"), "specialities", new JsonArray()),
                            "photos", obj("first_name", d.get("name"), "images", new JsonArray()),
                            "degrees", obj("title", d.get("grade"), "degrees", array(obj("title", d.get("degree"), "institution", d.get("education")))))));
                }
            }
            return obj("data", list);
        });
        on("GET", "v12.0/favorite_doctors/", r -> {
            JsonArray list = new JsonArray();
            for (String id : favorites) {
                list.add(garvavoDoctor(find(data.getAsJsonArray("doctors"), id), "garvavo_doctor"));
            }
            return obj("data", list, "included", new JsonArray());
        });
        on("POST", "v12.0/favorite_doctors/{id}/", r -> {
            if (find(data.getAsJsonArray("doctors"), r.path.get("id")) == null) {
                return 404;
            }
            favorites.add(r.path.get("id"));
            return 204;
        });
        on("DELETE", "v12.0/favorite_doctors/{id}/", r -> favorites.remove(r.path.get("id")) ? 204 : 404);
        on("POST", "v12.0/favorite_doctor/notify/", r -> find(data.getAsJsonArray("doctors"), r.query("doctor_id")) == null ? 404 : 204);
        on("GET", "v1/doctors/", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("doctors")) {
                JsonObject d = element.getAsJsonObject();
                if (d.get("taxonomy").getAsString().equals(r.query("taxonomy"))) {
                    list.add(patientDoctor(d, r.query("starts"), r.query("ends")));
                }
            }
            return obj("data", list, "page", 1, "limit", list.size(), "total", list.size());
        });
        on("GET", "v1/doctors/legacy/{id}/", r -> {
            JsonObject doctor = find(data.getAsJsonArray("doctors"), r.path.get("id"));
            return doctor == null ? 404 : patientDoctor(doctor, r.query("starts"), r.query("ends"));
        });
    }

    private boolean platformOnly(JsonObject doctor) {
        return find(data.getAsJsonArray("taxonomies"), doctor.get("taxonomy").getAsString()).get("is_platform_only").getAsBoolean();
    }

    private static String fullName(JsonObject d) {
        return d.get("surname").getAsString() + " " + d.get("name").getAsString() + " " + d.get("patronymic").getAsString();
    }

    private static String shortName(JsonObject d) {
        return d.get("surname").getAsString() + " " + d.get("name").getAsString().charAt(0) + ". "
                + d.get("patronymic").getAsString().charAt(0) + ".";
    }

    /** A doctor of the consultation service, as its doctor card and favourites read one. */
    private JsonObject garvavoDoctor(JsonObject d, String type) {
        JsonObject taxonomy = find(data.getAsJsonArray("taxonomies"), d.get("taxonomy").getAsString());
        JsonObject clinic = data.getAsJsonObject("clinic");
        JsonObject attributes = obj("full_name", fullName(d), "short_name", shortName(d), "is_active", true,
                "is_online", d.get("is_online"), "is_favorite", favorites.contains(id(d)),
                "specialization", taxonomy.get("caption"), "taxonomy_caption", taxonomy.get("caption"),
                "degree", d.get("degree"), "grade", d.get("grade"), "experience", d.get("experience"),
                "rate", d.get("rate"), "rating_description", d.get("rating_description"),
                "education", d.get("education"), "professional_skills", d.get("professional_skills"),
                "skills_upgrade", d.get("skills_upgrade"), "clinic_id", clinic.get("id").getAsString(),
                "clinic_name", clinic.get("name"), "has_detailed_information", true, "avatar_url", JsonNull.INSTANCE);
        JsonObject resource = resource(type, id(d), attributes);
        resource.add("relationships", obj("taxonomy", obj("data", ref("taxonomy", d.get("taxonomy").getAsString())),
                "clinic_group", obj("data", ref("clinic_group", clinic.get("id").getAsString()))));
        return resource;
    }

    private JsonObject clinicGroup() {
        JsonObject clinic = data.getAsJsonObject("clinic");
        return resource("clinic_group", clinic.get("id").getAsString(), obj("name", clinic.get("name"),
                "legal_name", clinic.get("legal_name"), "legal_address", clinic.get("legal_address")));
    }

    /** A doctor of the schedule (patient) API, with the free slots of its service between starts and ends. */
    private JsonObject patientDoctor(JsonObject d, String starts, String ends) {
        JsonObject taxonomy = find(data.getAsJsonArray("taxonomies"), d.get("taxonomy").getAsString());
        JsonObject s = find(data.getAsJsonArray("services"), d.get("service").getAsString());
        JsonObject clinic = data.getAsJsonObject("clinic");
        String price = rubles(s.get("price").getAsDouble());
        JsonArray booked = new JsonArray();
        for (JsonObject appointment : appointments.values()) {
            if (appointment.get("doctor").getAsString().equals(id(d)) && active(appointment)) {
                booked.add(extendedAppointment(appointment));
            }
        }
        JsonObject service = obj("id", id(s), "name", s.get("caption"), "description", s.get("caption"),
                "duration_in_minutes", data.getAsJsonObject("schedule").get("slot_minutes"), "media_types", s.get("media_types"),
                "is_active", true, "garvavo_contract_id", "contract-" + id(d) + "-" + id(s), "has_active_session", booked.size() > 0,
                "price", obj("price_text", price, "price", s.get("price"), "start_title", "Записаться",
                        "consultation_price_title", "Стоимость", "consultation_price_text", price,
                        "payment_method_required", s.get("payment_method_required"), "annotated_price_list", new JsonArray()),
                "slots", slots(d, parse(starts, Instant.now()), parse(ends, null)), "appointments", booked, "chat_sessions", new JsonArray());
        JsonObject specialty = obj("id", Integer.parseInt(id(taxonomy)), "code", taxonomy.get("code"), "name", taxonomy.get("caption"),
                "description", taxonomy.get("description"), "is_active", true, "is_visible", true, "is_popular", taxonomy.get("is_popular"),
                "order", taxonomy.get("order"), "default_service_id", 0, "taxonomy_id", Integer.parseInt(id(taxonomy)),
                "title_consultation_with", taxonomy.getAsJsonObject("messages").getAsJsonObject("taxonomy_names").get("title_consultation_with"),
                "title_feedback", taxonomy.getAsJsonObject("messages").getAsJsonObject("taxonomy_names").get("title_feedback"),
                "services", array(service));
        return obj("id", id(d), "surname", d.get("surname"), "name", d.get("name"), "patronymic", d.get("patronymic"),
                "is_active", true, "is_online", d.get("is_online"), "is_favorite", favorites.contains(id(d)),
                "professional_info", obj("description", d.get("professional_skills"), "education", d.get("education"),
                        "skills_upgrade", d.get("skills_upgrade"), "works_since", d.get("works_since"), "experience", d.get("experience")),
                "personal_info", obj("description", d.get("grade")),
                "clinic", obj("id", clinic.get("id"), "name", clinic.get("name")),
                "full_name", fullName(d), "brief_name", shortName(d), "garvavo_doctor_id", Integer.parseInt(id(d)),
                "rate", d.get("rate").getAsString(), "rating_description", d.get("rating_description"),
                "consultations_count_text", d.get("rating_description"), "media_type_doctor", s.get("media_types"),
                "piece_rate", false, "specialties", array(specialty));
    }

    // ---- schedule: free slots and appointments

    private void scheduleRoutes() {
        on("GET", "v1/slots/", r -> {
            JsonObject doctor = find(data.getAsJsonArray("doctors"), r.query("doctor"));
            return doctor == null ? 404 : obj("data", slots(doctor, parse(r.query("starts"), Instant.now()), parse(r.query("ends"), null)));
        });
        on("GET", "v1/appointments/", r -> {
            List<String> states = r.url.queryParameterValues("state");
            Instant from = parse(r.query("starts"), null);
            Instant to = parse(r.query("ends"), null);
            JsonArray list = new JsonArray();
            for (JsonObject appointment : appointments.values()) {
                Instant starts = Instant.from(ISO.parse(appointment.get("starts").getAsString()));
                if ((states.isEmpty() || states.contains(appointment.get("state").getAsString()))
                        && (from == null || !starts.isBefore(from)) && (to == null || starts.isBefore(to))) {
                    list.add(extendedAppointment(appointment));
                }
            }
            return obj("data", list);
        });
        on("POST", "v1/appointments/", r -> {
            JsonObject request = r.json();
            JsonObject wanted = request.getAsJsonObject("appointment");
            JsonObject doctor = find(data.getAsJsonArray("doctors"), wanted.get("shift_id").getAsString());
            Instant starts = Instant.from(ISO.parse(wanted.get("starts").getAsString()));
            if (doctor == null) {
                return 404;
            }
            if (!free(doctor, starts)) {
                return error(422, "Intersection with an existing appointment", "Это время уже занято");
            }
            String id = "ap" + nextId++;
            JsonObject session = newSession(find(data.getAsJsonArray("services"), wanted.get("service_id").getAsString()), doctor,
                    patientId(), "platform", array("video"));
            JsonObject appointment = obj("id", id, "doctor", id(doctor), "service", wanted.get("service_id"),
                    "starts", format(starts), "ends", wanted.get("ends"), "state", "created", "session_id", session.get("id"),
                    "contract", request.getAsJsonObject("contract").get("contract_draft_id"), "created", format(Instant.now()));
            appointments.put(id, appointment);
            return extendedAppointment(appointment);
        });
        on("PATCH", "v1/appointments/{id}/state/", r -> {
            JsonObject appointment = appointments.get(r.path.get("id"));
            if (appointment == null) {
                return 404;
            }
            String state = TRIGGERS.get(r.json().get("trigger").getAsString());
            if (state == null) {
                return error(422, "unknown_trigger", "Неизвестное действие");
            }
            if (!state.isEmpty()) {
                appointment.addProperty("state", state);
            }
            return extendedAppointment(appointment);
        });
        on("PATCH", "v1/appointments/{id}", r -> {
            JsonObject appointment = appointments.get(r.path.get("id"));
            if (appointment == null) {
                return 404;
            }
            JsonObject request = r.json();
            Instant starts = Instant.from(ISO.parse(request.get("starts").getAsString()));
            if (!free(find(data.getAsJsonArray("doctors"), appointment.get("doctor").getAsString()), starts)) {
                return error(422, "Intersection with an existing appointment", "Это время уже занято");
            }
            appointment.addProperty("starts", format(starts));
            appointment.add("ends", request.get("ends"));
            return extendedAppointment(appointment);
        });
        on("DELETE", "v1/appointments/{id}", r -> {
            JsonObject appointment = appointments.get(r.path.get("id"));
            if (appointment == null) {
                return 404;
            }
            appointment.addProperty("state", "canceled");
            // The app's ScheduleApi.cancelAppointment reads a body (a suspend call typed Unit): the appointment.
            return extendedAppointment(appointment);
        });
        // The appointments as the med card's appointment list reads them (clinic, doctor and time).
        on("GET", "v5.0/garnezo/appointments/", r -> {
            JsonArray list = new JsonArray();
            JsonArray included = array(resource("clinics", data.getAsJsonObject("clinic").get("id").getAsString(),
                    obj("name", data.getAsJsonObject("clinic").get("name"), "address", data.getAsJsonObject("clinic").get("legal_address"))));
            Set<String> doctors = new LinkedHashSet<>();
            for (JsonObject appointment : appointments.values()) {
                JsonObject doctor = find(data.getAsJsonArray("doctors"), appointment.get("doctor").getAsString());
                JsonObject resource = resource("appointments", id(appointment), obj("appointment_time", medCardTime(appointment.get("starts")),
                        "appointment_title", find(data.getAsJsonArray("services"), appointment.get("service").getAsString()).get("caption"),
                        "doctor_name", fullName(doctor), "status", active(appointment) ? "appointed" : "canceled",
                        "created", medCardTime(appointment.get("created")), "is_hidden", false));
                resource.add("relationships", obj("taxonomy", obj("data", ref("taxonomy", doctor.get("taxonomy").getAsString())),
                        "appointed_doctor", obj("data", ref("doctors", id(doctor))),
                        "clinic", obj("data", ref("clinics", data.getAsJsonObject("clinic").get("id").getAsString()))));
                list.add(resource);
                if (doctors.add(id(doctor))) {
                    included.add(resource("doctors", id(doctor), obj("name", fullName(doctor), "grade", doctor.get("grade"))));
                }
            }
            return obj("data", list, "included", included, "meta", obj());
        });
    }

    /** Whether the appointment holds its slot: not cancelled, aborted, deleted or ended (the app ends an unpaid one to cancel it). */
    private static boolean active(JsonObject appointment) {
        String state = appointment.get("state").getAsString();
        return !state.equals("canceled") && !state.equals("aborted") && !state.equals("deleted") && !state.equals("ended");
    }

    /** The doctor's free slots from the data's working hours over the next days, less what is booked. */
    private JsonArray slots(JsonObject doctor, Instant from, Instant to) {
        JsonObject schedule = data.getAsJsonObject("schedule");
        int step = schedule.get("slot_minutes").getAsInt();
        JsonObject hours = doctor.getAsJsonObject("hours");
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime day = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.DAYS);
        Instant now = Instant.now();
        JsonArray list = new JsonArray();
        for (int d = 0; d < schedule.get("days").getAsInt(); d++, day = day.plusDays(1)) {
            for (int minute = hours.get("from").getAsInt() * 60; minute < hours.get("to").getAsInt() * 60; minute += step) {
                Instant starts = day.plusMinutes(minute).toInstant();
                if (starts.isAfter(now) && !starts.isBefore(from) && (to == null || starts.isBefore(to)) && free(doctor, starts)) {
                    list.add(obj("starts", format(starts), "ends", format(starts.plus(step, ChronoUnit.MINUTES)), "shift_id", id(doctor)));
                }
            }
        }
        return list;
    }

    private boolean free(JsonObject doctor, Instant starts) {
        for (JsonObject appointment : appointments.values()) {
            if (appointment.get("doctor").getAsString().equals(id(doctor)) && active(appointment)
                    && Instant.from(ISO.parse(appointment.get("starts").getAsString())).equals(starts)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject extendedAppointment(JsonObject a) {
        JsonObject d = find(data.getAsJsonArray("doctors"), a.get("doctor").getAsString());
        JsonObject s = find(data.getAsJsonArray("services"), a.get("service").getAsString());
        JsonObject t = find(data.getAsJsonArray("taxonomies"), d.get("taxonomy").getAsString());
        JsonObject session = sessions.get(a.get("session_id").getAsString());
        JsonObject clinic = data.getAsJsonObject("clinic");
        return obj("id", id(a), "starts", a.get("starts"), "ends", a.get("ends"), "state", a.get("state"),
                "patient_id", session.get("patient"), "shift_id", id(d), "session_id", a.get("session_id"),
                "service", obj("id", id(s), "name", s.get("caption"), "description", s.get("caption"),
                        "duration_in_minutes", data.getAsJsonObject("schedule").get("slot_minutes"), "media_types", s.get("media_types"), "is_active", true),
                "specialty", obj("code", t.get("code"), "name", t.get("caption"), "description", t.get("description"),
                        "is_active", true, "is_visible", true, "is_popular", t.get("is_popular"), "order", t.get("order"), "tmp_taxonomy_id", id(t)),
                "doctor", obj("id", id(d), "tmp_garvavo_doctor_id", id(d), "surname", d.get("surname"), "name", d.get("name"),
                        "patronymic", d.get("patronymic"), "is_active", true, "is_online", d.get("is_online"),
                        "professional_info", obj("description", d.get("professional_skills"), "experience", d.get("experience")),
                        "personal_info", obj("description", d.get("grade")), "clinic", obj("id", clinic.get("id"), "name", clinic.get("name"))),
                "price", obj("current", rubles(s.get("price").getAsDouble())),
                "payture_url", session.get("payture_url"), "order_id", session.get("id"));
    }

    // ---- consultation sessions

    private void sessionRoutes() {
        on("POST", "v13.0/patients/{patient}/sessions/", r -> {
            JsonObject request = r.json().getAsJsonObject("data");
            JsonObject attributes = request.getAsJsonObject("attributes");
            JsonObject relationships = request.getAsJsonObject("relationships");
            JsonObject service = find(data.getAsJsonArray("services"), relationships.getAsJsonObject("service").getAsJsonObject("data").get("id").getAsString());
            if (service == null) {
                return 404;
            }
            JsonObject doctor = null;
            if (attributes.has("favorite_doctor_id") && !attributes.get("favorite_doctor_id").isJsonNull()) {
                doctor = find(data.getAsJsonArray("doctors"), attributes.get("favorite_doctor_id").getAsString());
            }
            JsonObject session = newSession(service, doctor, r.path.get("patient"), doctor != null ? "favorite" : "usual",
                    attributes.has("media_type_patient") ? attributes.getAsJsonArray("media_type_patient") : array("text"));
            JsonObject applied = promoInUse(r);
            if (applied != null) {
                // The consultation costs the discounted price; its payment uses up one use of the code.
                session.addProperty("price", price(service, applied));
                session.add("promo_code", applied.get("code"));
            }
            JsonObject topic = relationships.has("topic") ? relationships.getAsJsonObject("topic").getAsJsonObject("data") : null;
            if (topic != null && topic.has("id")) {
                session.add("topic", topic.get("id"));
            }
            return sessionDocument(session);
        });
        on("GET", "v13.0/patients/sessions/", r -> {
            JsonArray list = new JsonArray();
            JsonArray included = new JsonArray();
            for (JsonObject session : sessions.values()) {
                list.add(sessionResource(session));
                sessionIncluded(session, included);
            }
            return obj("data", list, "included", included);
        });
        on("PATCH", "v13.0/patients/{patient}/sessions/{id}/", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            if (session == null) {
                return 404;
            }
            // The patient's end of a session that the doctor has ended (its answer to the end screens) keeps its result.
            if (!ended(session)) {
                session.addProperty("status", "closed");
            }
            JsonObject attributes = r.json().getAsJsonObject("data").getAsJsonObject("attributes");
            if (attributes != null) {
                session.add("close_request", attributes);
            }
            return sessionDocument(session);
        });
        on("GET", "v12.0/patients/{patient}/sessions/{id}/", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            return session == null ? 404 : platformSession(session);
        });
        on("GET", "v5.0/patients/{patient}/sessions/{id}/cancelation_screen/", r -> {
            if (!sessions.containsKey(r.path.get("id"))) {
                return 404;
            }
            JsonObject screen = data.getAsJsonObject("session_cancel_reasons");
            JsonArray reasons = new JsonArray();
            for (JsonElement reason : screen.getAsJsonArray("reasons")) {
                reasons.add(resource("cancelation_reason", id(reason), without(reason.getAsJsonObject(), "id")));
            }
            return obj("data", obj("type", "cancelation_screen", "attributes", obj("reasons", obj("data", reasons),
                    "warning", obj("data", obj("type", "warning", "attributes", screen.get("warning"))))));
        });
        on("GET", "v12.0/patients/{patient}/sessions/{id}/queue_wait_info/", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            if (session == null) {
                return 404;
            }
            int ahead = 0;
            for (JsonObject other : sessions.values()) {
                if (other == session) {
                    break;
                }
                if (other.get("status").getAsString().equals("pending")) {
                    ahead++;
                }
            }
            int minutes = (ahead + 1) * data.getAsJsonObject("queue").get("minutes_per_session").getAsInt();
            // The waiting time while no doctor has joined the consultation's room; none once one has.
            String patient = session.getAsJsonObject("chat_user").get("user_id").getAsString();
            boolean taken = chat.events(session.get("room_id").getAsString()).stream().anyMatch(e -> "m.room.member".equals(e.get("type"))
                    && !patient.equals(e.get("state_key")) && "join".equals(((Map<?, ?>) e.get("content")).get("membership")));
            return obj("data", obj("type", "queue_wait_info", "id", session.get("id"),
                    "attributes", obj("wait_time_message", taken ? null : "Врач ответит примерно через " + minutes + " мин.")));
        });
        on("GET", "v12.0/patients/{patient}/sessions/{id}/session_info/", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            if (session == null) {
                return 404;
            }
            // The doctors who may take the session; the data holds no photos, so no image sizes are given.
            JsonArray images = new JsonArray();
            return obj("data", resource("session_info", id(session), obj("doctors_images", images)));
        });
        // An ended session's chat history (its document has the session's id): the room's messages, oldest first.
        on("GET", "v9.0/session_documents/{id}/", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            if (session == null) {
                return 404;
            }
            String patient = session.getAsJsonObject("chat_user").get("user_id").getAsString();
            JsonArray list = new JsonArray();
            for (Map<String, Object> event : chat.events(session.get("room_id").getAsString())) {
                Map<?, ?> content = (Map<?, ?>) event.get("content");
                if ("m.room.message".equals(event.get("type")) && Set.of("m.text", "m.image", "m.file").contains(content.get("msgtype"))) {
                    list.add(obj("id", event.get("event_id"), "type", "message", "timestamp", event.get("origin_server_ts"),
                            "sender", patient.equals(event.get("sender")) ? "patient" : "doctor", "msgtype", content.get("msgtype"),
                            "body", content.get("body")));
                }
            }
            return list;
        });
        // A receipt's page, which the receipt screen's document viewer is given.
        on("GET", "receipts/{id}", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            return session == null || !ended(session) ? 404 : new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>" + data.getAsJsonObject("consultation_result").get("receipt_title").getAsString() + "</h1><p>"
                            + find(data.getAsJsonArray("services"), session.get("service").getAsString()).get("caption").getAsString()
                            + ": " + rubles(session.get("price").getAsDouble()) + "</p></body></html>");
        });
        on("GET", "v3.0/chat_session/{id}/feedback/", r -> {
            if (!sessions.containsKey(r.path.get("id"))) {
                return 404;
            }
            return obj("data", obj("type", "chat_session_feedback", "attributes", data.get("session_feedback")));
        });
        on("POST", "v3.0/chat_session/{id}/feedback/", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            if (session == null) {
                return 404;
            }
            session.addProperty("has_feedback", true);
            feedback.add(obj("session", id(session), "feedback", r.json()));
            return obj("data", obj("type", "chat_session_feedback", "id", id(session)));
        });
        on("GET", "v6.0/garnezo/", r -> {
            JsonArray included = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject session : sessions.values()) {
                included.add(garneZoSession(session));
                if (session.has("doctor") && seen.add("d" + session.get("doctor").getAsString())) {
                    included.add(garvavoDoctor(find(data.getAsJsonArray("doctors"), session.get("doctor").getAsString()), "garvavo_doctor"));
                }
                if (seen.add("t" + session.get("taxonomy").getAsString())) {
                    included.add(resource("session_taxonomy", session.get("taxonomy").getAsString(),
                            without(find(data.getAsJsonArray("taxonomies"), session.get("taxonomy").getAsString()), "id")));
                }
            }
            return obj("data", obj("type", "garnezo", "id", patientId()), "included", included, "meta", obj("has_full_access", true));
        });
        on("GET", "v6.0/garnezo/{type}/{id}/", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            if (session == null || !r.path.get("type").equals("garvavo_session")) {
                return 404;
            }
            JsonObject item = garneZoSession(session);
            JsonObject attributes = item.getAsJsonObject("attributes").deepCopy();
            // An ended session's result (from the data file) and its chat history document.
            JsonObject result = data.getAsJsonObject("consultation_result");
            attributes.add("garnezo_blocks", ended(session) ? result.get("blocks") : new JsonArray());
            attributes.addProperty("has_feedback", session.has("has_feedback"));
            JsonArray included = array(item, resource("session_taxonomy", session.get("taxonomy").getAsString(),
                    without(find(data.getAsJsonArray("taxonomies"), session.get("taxonomy").getAsString()), "id")));
            if (session.has("doctor")) {
                included.add(garvavoDoctor(find(data.getAsJsonArray("doctors"), session.get("doctor").getAsString()), "garvavo_doctor"));
            }
            JsonObject resource = resource("garvavo_session", id(session), attributes);
            if (ended(session)) {
                included.add(resource("session_document", id(session), obj("document_type", "chat_history",
                        "mime_type", "application/json", "name", result.get("chat_history_title"))));
            }
            resource.add("relationships", obj("session_taxonomy", obj("data", ref("session_taxonomy", session.get("taxonomy").getAsString())),
                    "documents", obj("data", ended(session) ? array(ref("session_document", id(session))) : new JsonArray())));
            return obj("data", resource, "included", included,
                    "meta", obj("has_full_access", true, "disclaimer", data.getAsJsonObject("captions").get("main_screen_disclaimer")));
        });
        on("POST", "v6.0/garnezo/garvavo_session/{id}/hide_medstatus_link/", r -> sessions.containsKey(r.path.get("id")) ? 204 : 404);
        // The consultation's web payment page: it shows the amount; paying is not rebuilt, so it never reports paid.
        on("GET", "pay/{id}", r -> {
            JsonObject session = sessions.get(r.path.get("id"));
            JsonObject activation = activations.get(r.path.get("id"));
            if (session == null && activation == null) {
                return 404;
            }
            String amount = rubles((session != null ? session : activation).get("price").getAsDouble());
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>Оплата " + amount + "</h1><p>Оплата картой здесь недоступна.</p></body></html>");
        });
        // Platform contracts (the older booking flow): the patient's booked sessions.
        on("GET", "v11.0/platform/patients/contracts/", r -> contracts());
        on("GET", "v11.0/platform/doctor/contracts/", r -> contracts());
        on("GET", "v12.0/platform/taxonomy/{id}/doctors/", r -> obj("data", new JsonArray(), "included", new JsonArray()));
        on("POST", "v11.0/platform/patients/contracts/pair/", r -> {
            String code = r.json().getAsJsonObject("data").getAsJsonObject("attributes").get("code").getAsString();
            JsonObject promo = promo(code);
            if (promo == null) {
                return error(426, "promo_code_not_found", "Промокод не найден");
            }
            for (JsonObject applied : promoCodes) {
                if (applied.get("code").getAsString().equals(promo.get("code").getAsString())) {
                    return error(409, "promo_code_already_applied", "Промокод уже применён");
                }
            }
            promoCodes.add(appliedPromo(promo));
            return contracts();
        });
    }

    /** Whether the doctor has ended the session (endSession). */
    private static boolean ended(JsonObject session) {
        return session.get("status").getAsString().equals("success");
    }

    private String patientId() {
        return patients.size() > 0 ? id(patients.get(0)) : "patient-1";
    }

    private JsonObject newSession(JsonObject service, JsonObject doctor, String patient, String type, JsonArray mediaTypes) {
        String id = "se" + nextId++;
        // The patient's sign-in and the consultation's room on the chat homeserver.
        String user = "@" + patient + ":127.0.0.1";
        String token = chat.addUser(user, patientName());
        String room = chat.createRoom(user, find(data.getAsJsonArray("taxonomies"), service.get("taxonomy").getAsString()).get("caption").getAsString());
        JsonObject session = obj("id", id, "patient", patient, "service", id(service), "taxonomy", service.get("taxonomy"),
                "status", "new", "session_type", type, "created", format(Instant.now()), "media_types", mediaTypes,
                "price", service.get("price"), "payture_url", url() + "api/pay/" + id, "room_id", room,
                "chat_user", obj("user_id", user, "user_token", token, "user_nickname", patientName(), "chat_server", url()),
                // The patient's account on the calls service (the calls SDK stand-in signs it in).
                "video_user", obj("user_name", patient, "account_email", patient + "@calls.127.0.0.1",
                        "user_password", Long.toHexString(random.nextLong())));
        if (doctor != null) {
            session.add("doctor", doctor.get("id"));
        }
        sessions.put(id, session);
        return session;
    }

    private JsonObject sessionResource(JsonObject session) {
        JsonObject resource = resource("chat_sessions", id(session), obj("session_type", session.get("session_type"),
                "status", session.get("status"), "created", session.get("created"), "payture_url", session.get("payture_url"),
                "room_id", session.get("room_id"), "media_type_patient", session.get("media_types"),
                "is_platform", session.get("session_type").getAsString().equals("platform"),
                "favorite_doctor_id", "favorite".equals(session.get("session_type").getAsString()) ? session.get("doctor") : JsonNull.INSTANCE));
        JsonObject relationships = obj("patient", obj("data", ref("patients", session.get("patient").getAsString())),
                "service", obj("data", ref("garvavo_service", session.get("service").getAsString())),
                "taxonomy", obj("data", ref("taxonomy", session.get("taxonomy").getAsString())),
                "chat_user", obj("data", ref("chat_users", "cu-" + id(session))),
                "video_user", obj("data", ref("video_users", "vu-" + id(session))));
        if (session.has("doctor")) {
            relationships.add("doctor", obj("data", ref("garvavo_doctors", session.get("doctor").getAsString())));
        }
        if (session.has("topic")) {
            relationships.add("topic", obj("data", ref("topic", session.get("topic").getAsString())));
        }
        resource.add("relationships", relationships);
        return resource;
    }

    private void sessionIncluded(JsonObject session, JsonArray included) {
        included.add(resource("chat_users", "cu-" + id(session), session.get("chat_user")));
        included.add(resource("video_users", "vu-" + id(session), session.get("video_user")));
        JsonObject patient = resource("patients", session.get("patient").getAsString(), obj("full_name", patientName()));
        patient.add("relationships", obj("chat_user", obj("data", ref("chat_users", "cu-" + id(session)))));
        included.add(patient);
        included.add(service(find(data.getAsJsonArray("services"), session.get("service").getAsString()), null));
        included.add(taxonomy(session.get("taxonomy").getAsString()));
        if (session.has("doctor")) {
            JsonObject d = find(data.getAsJsonArray("doctors"), session.get("doctor").getAsString());
            included.add(resource("garvavo_doctors", id(d), obj("full_name", fullName(d), "status", d.get("is_online").getAsBoolean() ? "online" : "offline")));
        }
        if (session.has("topic")) {
            JsonObject topic = find(data.getAsJsonArray("topics"), session.get("topic").getAsString());
            if (topic != null) {
                included.add(topic(topic));
            }
        }
    }

    private JsonObject sessionDocument(JsonObject session) {
        JsonArray included = new JsonArray();
        sessionIncluded(session, included);
        return obj("data", sessionResource(session), "included", included);
    }

    /** A session as the platform (schedule) side reads one: created, room and status under its own names. */
    private JsonObject platformSession(JsonObject session) {
        JsonArray media = session.getAsJsonArray("media_types");
        JsonObject attributes = obj("note", session.get("created"), "title", session.get("room_id"), "status", session.get("status"),
                "is_active", session.get("session_type").getAsString().equals("platform"), "media_type", media.size() > 0 ? media.get(0) : JsonNull.INSTANCE);
        JsonObject relationships = obj("patient", obj("data", ref("patients", session.get("patient").getAsString())),
                "taxonomy", obj("data", ref("taxonomy", session.get("taxonomy").getAsString())),
                "chat_user", obj("data", ref("chat_users", "cu-" + id(session))),
                "video_user", obj("data", ref("video_users", "vu-" + id(session))));
        JsonArray included = array(resource("chat_users", "cu-" + id(session), session.get("chat_user")),
                resource("video_users", "vu-" + id(session), session.get("video_user")),
                resource("patients", session.get("patient").getAsString(), obj("full_name", patientName())),
                taxonomy(session.get("taxonomy").getAsString()));
        if (session.has("doctor")) {
            JsonObject d = find(data.getAsJsonArray("doctors"), session.get("doctor").getAsString());
            relationships.add("doctor", obj("data", ref("garvavo_doctor", id(d))));
            included.add(resource("garvavo_doctor", id(d), obj("full_name", fullName(d), "short_name", shortName(d),
                    "degree", d.get("degree"), "grade", d.get("grade"), "experience", d.get("experience"), "rate", d.get("rate"),
                    "rating_description", d.get("rating_description"), "education", d.get("education"),
                    "professional_skills", d.get("professional_skills"), "skills_upgrade", d.get("skills_upgrade"))));
        }
        JsonObject resource = resource("chat_sessions", id(session), attributes);
        resource.add("relationships", relationships);
        return obj("data", resource, "included", included);
    }

    private JsonObject garneZoSession(JsonObject session) {
        JsonObject service = find(data.getAsJsonArray("services"), session.get("service").getAsString());
        // The med card's time: microseconds and the zone offset, as the app parses it.
        String time = MICROS.format(OffsetDateTime.parse(session.get("created").getAsString()));
        JsonObject resource = resource("garvavo_session", id(session), obj("event_datetime", time,
                "status", session.get("status"), "legal_garnezo_title", service.get("caption"), "legal_type", "consultation",
                "media_type_patient", session.get("media_types"), "is_platform", session.get("session_type").getAsString().equals("platform"),
                "frontend_data", obj("is_session_seen", session.has("seen")), "receipts", !ended(session) ? new JsonArray()
                        : array(obj("id", "rc-" + id(session), "attributes", obj("receipt_type", "payment", "url", url() + "api/receipts/" + id(session),
                                "title", data.getAsJsonObject("consultation_result").get("receipt_title"))))));
        JsonObject relationships = obj("patient", obj("data", ref("patients", session.get("patient").getAsString())),
                "service", obj("data", ref("garvavo_service", id(service))),
                "session_taxonomy", obj("data", ref("session_taxonomy", session.get("taxonomy").getAsString())));
        if (session.has("doctor")) {
            relationships.add("garvavo_doctor", obj("data", ref("garvavo_doctor", session.get("doctor").getAsString())));
        }
        resource.add("relationships", relationships);
        return resource;
    }

    private JsonObject contracts() {
        JsonArray list = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonObject appointment : appointments.values()) {
            if (!active(appointment)) {
                continue;
            }
            JsonObject session = sessions.get(appointment.get("session_id").getAsString());
            JsonObject d = find(data.getAsJsonArray("doctors"), appointment.get("doctor").getAsString());
            String price = rubles(session.get("price").getAsDouble());
            JsonObject resource = resource("platform_contract", appointment.get("contract").getAsString(),
                    obj("price", session.get("price"), "payment_method_required", true, "badge_text", shortName(d),
                            "messages", obj("price_text", price, "consultation_price_text", price, "start_title", "Начать консультацию")));
            resource.add("relationships", obj("doctor", obj("data", ref("garvavo_doctor", id(d))),
                    "taxonomy", obj("data", ref("taxonomy", d.get("taxonomy").getAsString())),
                    "chat_session", obj("data", ref("chat_sessions", id(session)))));
            list.add(resource);
            included.add(resource("garvavo_doctor", id(d), obj("full_name", fullName(d), "short_name", shortName(d))));
        }
        return obj("data", list, "included", included, "meta", obj("global_badge_text", list.size() > 0 ? String.valueOf(list.size()) : ""));
    }

    // ---- account, sign-in and phone verification

    private void accountRoutes() {
        on("POST", "v6.0/anonymous_account/", r -> {
            anonymousPushToken = r.json().get("push_token").getAsString();
            return 201;
        });
        on("PATCH", "v6.0/anonymous_account/", r -> {
            if (anonymousPushToken == null) {
                return 404;
            }
            anonymousPushToken = r.json().get("push_token").getAsString();
            return 200;
        });
        on("POST", "phone/verification", r -> {
            String phone = r.field("number");
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            String track = "tr" + nextId++;
            verifications.put(track, obj("phone", phone, "code", code));
            System.out.println("backend: phone verification code for " + phone + ": " + code);
            return obj("track_id", track, "status", "ok", "deny_resend_until", Instant.now().getEpochSecond() + 60,
                    "number", obj("e164", phone, "original", phone, "international", phone));
        });
        on("POST", "phone/verification/confirm", r -> {
            JsonObject verification = verifications.get(r.field("track_id"));
            if (verification == null) {
                return error(404, "track.not_found", "Нет такой проверки");
            }
            boolean ok = verification.get("code").getAsString().equals(r.field("code"));
            if (ok) {
                verification.addProperty("confirmed", true);
                if (account != null && !account.has("phone")) {
                    account.add("phone", verification.get("phone"));
                }
            }
            String phone = verification.get("phone").getAsString();
            return obj("status", ok ? "ok" : "code.invalid", "number", obj("e164", phone, "original", phone, "international", phone));
        });
        // No account yet: not found, so a user new to the service goes on to register (the profile step).
        on("GET", "account", r -> account == null ? error(404, "not_found", "Нет аккаунта") : accountDocument());
        // Before registering, a user signed in with the login service has a full sign-in (asked for the phone).
        on("GET", "account/authorization-type", r -> account == null && !passportLogin ? error(401, "unauthorized", "Нет аккаунта")
                : obj("data", obj("type", "authorization_type", "attributes", obj("authorizationType",
                        account == null ? "full" : account.get("currentAuthType").getAsString()))));
        on("POST", "account/phone", r -> {
            String phone = r.field("phone");
            if (!confirmed(phone)) {
                return error(403, "phone.not_confirmed", "Телефон не подтверждён");
            }
            signIn("phonish").addProperty("phone", phone);
            return accountDocument();
        });
        on("POST", "account/oauth", r -> {
            signIn("full").addProperty("token", r.field("token"));
            return accountDocument();
        });
        on("POST", "account", r -> {
            JsonObject request = r.json();
            JsonObject meta = request.getAsJsonObject("meta");
            // A user who signed in with the login service gets a full account; its phone is kept once confirmed.
            signIn(passportLogin ? "full" : "phonish");
            for (String key : new String[] {"phone", "promoAgreementAccepted", "medicalInterferenceAgreementAccepted"}) {
                if (meta.has(key) && !(key.equals("phone") && passportLogin && !confirmed(meta.get(key).getAsString()))) {
                    account.add(key, meta.get(key));
                }
            }
            account.addProperty("agreementAccepted", true);
            addPatient(request.getAsJsonObject("data"));
            return accountDocument();
        });
        on("PATCH", "account", r -> {
            if (account == null) {
                return error(401, "unauthorized", "Нет аккаунта");
            }
            for (Map.Entry<String, JsonElement> field : r.json().getAsJsonObject("data").getAsJsonObject("attributes").entrySet()) {
                if (!field.getKey().equals("id") && !field.getKey().equals("accountId")) {
                    account.add(field.getKey(), field.getValue());
                }
            }
            return accountDocument();
        });
        on("DELETE", "account/auth/{token}", r -> {
            if (account == null) {
                return 404;
            }
            account = null;
            while (patients.size() > 0) {
                patients.remove(0);
            }
            return 204;
        });
        on("POST", "patients", r -> account == null ? error(401, "unauthorized", "Нет аккаунта")
                : obj("data", addPatient(r.json().getAsJsonObject("data"))));
        on("PATCH", "patients/{id}", r -> {
            JsonObject patient = find(patients, r.path.get("id"));
            if (patient == null) {
                return 404;
            }
            for (Map.Entry<String, JsonElement> field : r.json().getAsJsonObject("data").getAsJsonObject("attributes").entrySet()) {
                patient.getAsJsonObject("attributes").add(field.getKey(), field.getValue());
            }
            return obj("data", patient);
        });
        // The login service's user info and the consultation service's sign-in (an OAuth token from the login SDK).
        on("GET", "info", r -> {
            String authorization = r.header("Authorization");
            if (authorization == null) {
                return 401;
            }
            String token = authorization.replaceFirst("^\\S+\\s+", "");
            passportLogin = true;
            return obj("id", String.valueOf(Math.abs((long) token.hashCode()) + 1000000L));
        });
        on("POST", "authorize", r -> r.json().has("token") ? 200 : 400);
        on("POST", "logout", r -> 200);
    }

    /** Whether the user signed in with the login service (its user info was asked with an OAuth token). */
    private boolean passportLogin;

    private boolean confirmed(String phone) {
        for (JsonObject verification : verifications.values()) {
            if (verification.get("phone").getAsString().equals(phone) && verification.has("confirmed")) {
                return true;
            }
        }
        return false;
    }

    private JsonObject signIn(String authType) {
        if (account == null) {
            account = obj("agreementAccepted", false, "legalConditionsSatisfied", true);
            account.addProperty("id", "acc" + nextId++);
        }
        account.addProperty("currentAuthType", authType);
        return account;
    }

    private JsonObject addPatient(JsonObject request) {
        JsonObject attributes = request.getAsJsonObject("attributes").deepCopy();
        if (patients.size() == 0) {
            attributes.addProperty("type", "main");
        }
        JsonObject patient = resource("patients", "p" + nextId++, attributes);
        patients.add(patient);
        return patient;
    }

    private JsonObject accountDocument() {
        return obj("data", resource("accounts", account.get("id").getAsString(), without(account, "id")), "included", patients.deepCopy());
    }

    private String patientName() {
        if (patients.size() > 0) {
            JsonElement name = patients.get(0).getAsJsonObject().getAsJsonObject("attributes").get("firstName");
            if (name != null && !name.isJsonNull()) {
                return name.getAsString();
            }
        }
        return "Пациент";
    }

    // ---- articles, inbox, appointment feedback

    private void contentRoutes() {
        on("GET", "v10/articles/", r -> {
            JsonArray list = new JsonArray();
            JsonArray included = new JsonArray();
            Set<String> taxonomies = new LinkedHashSet<>();
            for (JsonElement element : data.getAsJsonArray("articles")) {
                JsonObject a = element.getAsJsonObject();
                JsonObject resource = resource("article", id(a), obj("title", a.get("title"), "text", a.get("text"), "type", "article",
                        "link", url() + "api/articles/" + id(a), "disable_js", a.get("disable_js")));
                resource.add("relationships", obj("related_taxonomy", obj("data", ref("taxonomy", a.get("taxonomy").getAsString()))));
                list.add(resource);
                if (taxonomies.add(a.get("taxonomy").getAsString())) {
                    included.add(taxonomy(a.get("taxonomy").getAsString()));
                }
            }
            return obj("data", list, "included", included);
        });
        // The article page that an article's link opens.
        on("GET", "articles/{id}", r -> {
            JsonObject article = find(data.getAsJsonArray("articles"), r.path.get("id"));
            return article == null ? 404 : new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>" + article.get("title").getAsString() + "</h1><p>" + article.get("text").getAsString() + "</p></body></html>");
        });
        on("GET", "v6/patients/inbox", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("inbox")) {
                JsonObject notice = element.getAsJsonObject();
                list.add(resource("notice", id(notice), without(notice, "id")));
            }
            return obj("data", list);
        });
        on("GET", "v3.0/appointments/{id}/feedback/", r -> appointments.containsKey(r.path.get("id"))
                ? obj("data", obj("type", "appointment_feedback", "attributes", data.get("appointment_feedback"))) : 404);
        on("POST", "v3.0/appointments/{id}/feedback/", r -> {
            if (!appointments.containsKey(r.path.get("id"))) {
                return 404;
            }
            feedback.add(obj("appointment", r.path.get("id"), "feedback", r.json()));
            return obj("data", obj("type", "appointment_feedback", "id", r.path.get("id")));
        });
    }

    // ---- promotions and subscriptions (nothing is paid here)

    private void paymentRoutes() {
        on("GET", "v5.0/promotions/", r -> {
            JsonArray list = new JsonArray();
            JsonArray included = new JsonArray();
            for (JsonObject applied : promoCodes) {
                JsonObject promo = promo(applied.get("code").getAsString());
                list.add(promoResource(promo, applied));
                JsonObject referral = promo.getAsJsonObject("referral");
                included.add(resource("referral_share", "ref-" + promo.get("code").getAsString(), obj("title", referral.get("title"),
                        "description", referral.get("description"),
                        "conditions", obj("title", referral.get("title"), "description", referral.get("description"), "shareText", referral.get("share_text")))));
            }
            return obj("data", list, "included", included);
        });
        on("POST", "v5.0/promotions/", r -> {
            String code = r.json().getAsJsonObject("data").getAsJsonObject("attributes").get("value").getAsString();
            JsonObject promo = promo(code);
            if (promo == null) {
                return error(404, "promo_code_not_found", "Промокод не найден");
            }
            for (JsonObject applied : promoCodes) {
                if (applied.get("code").getAsString().equals(promo.get("code").getAsString())) {
                    return error(409, "promo_code_already_applied", "Промокод уже применён");
                }
            }
            JsonObject applied = appliedPromo(promo);
            promoCodes.add(applied);
            return obj("data", promoResource(promo, applied));
        });
        on("GET", "v5.0/subscription_popups/", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("subscriptions")) {
                JsonObject s = element.getAsJsonObject();
                if (r.query("taxonomy_id") == null || contains(s.getAsJsonArray("taxonomies"), r.query("taxonomy_id"))) {
                    JsonObject card = s.getAsJsonObject("card");
                    JsonObject resource = resource("subscription_popup", "popup-" + id(s), obj("title", card.get("button"),
                            "subtitle", card.get("subtitle"), "color_tl", JsonNull.INSTANCE, "color_br", card.get("price_text"), "color_font", card.get("legal")));
                    resource.add("relationships", obj("subscription", obj("data", ref("subscription", id(s)))));
                    list.add(resource);
                }
            }
            return obj("data", list);
        });
        on("GET", "v6.0/subscriptions/", r -> {
            JsonArray list = new JsonArray();
            JsonArray included = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("subscriptions")) {
                list.add(subscription(element.getAsJsonObject(), included));
            }
            return obj("data", list, "included", included);
        });
        on("GET", "v6.0/subscriptions/{id}/", r -> {
            JsonObject s = find(data.getAsJsonArray("subscriptions"), r.path.get("id"));
            JsonArray included = new JsonArray();
            return s == null ? 404 : obj("data", subscription(s, included), "included", included);
        });
        on("POST", "v6.0/subscription_activations/", r -> {
            JsonObject attributes = r.json().getAsJsonObject("data").getAsJsonObject("attributes");
            JsonObject s = find(data.getAsJsonArray("subscriptions"), attributes.get("subscription_id").getAsString());
            if (s == null) {
                return 404;
            }
            String id = "act" + nextId++;
            JsonObject activation = obj("id", id, "subscription", id(s), "status", "new", "price", s.get("price"),
                    "is_recurrent", attributes.get("is_recurrent"), "payture_url", url() + "api/pay/" + id);
            activations.put(id, activation);
            return activationDocument(activation);
        });
        // By the activation's id, or by the subscription's id (the app's path names it so): that subscription's latest purchase.
        on("GET", "v6.0/subscription_activations/{id}/", r -> {
            JsonObject activation = activations.get(r.path.get("id"));
            for (JsonObject purchase : activations.values()) {
                if (purchase.get("subscription").getAsString().equals(r.path.get("id"))) {
                    activation = purchase;
                }
            }
            return activation == null ? 404 : activationDocument(activation);
        });
        on("PATCH", "v6.0/subscription_activations/{id}/", r -> {
            JsonObject activation = activations.get(r.path.get("id"));
            if (activation == null) {
                return 404;
            }
            JsonObject attributes = r.json().getAsJsonObject("data").getAsJsonObject("attributes");
            if (attributes != null && attributes.has("is_finished") && attributes.get("is_finished").getAsBoolean()) {
                if (!activation.get("status").getAsString().equals("cancelled")) {
                    activation.add("status_before_cancel", activation.get("status"));
                }
                activation.addProperty("status", "cancelled");
                if (attributes.has("cancelation_reason_id")) {
                    activation.add("cancelation_reason", attributes.get("cancelation_reason_id"));
                }
            } else if (activation.get("status").getAsString().equals("cancelled")) {
                // Resumed: back to the status it had (a purchase never paid stays unpaid).
                activation.add("status", activation.remove("status_before_cancel"));
            }
            return activationDocument(activation);
        });
        on("GET", "v6.0/subscription_activations/{id}/cancelation_screen/", r -> {
            if (!activations.containsKey(r.path.get("id"))) {
                return 404;
            }
            JsonObject screen = data.getAsJsonObject("subscription_cancel_screen");
            JsonArray reasons = new JsonArray();
            for (JsonElement reason : screen.getAsJsonArray("reasons")) {
                reasons.add(resource("cancelation_reason", id(reason), without(reason.getAsJsonObject(), "id")));
            }
            return obj("data", resource("cancelation_screen", r.path.get("id"), obj(
                    "cancelation_warning", obj("data", obj("type", "warning", "attributes", screen.get("warning"))),
                    "cancelation_reasons_question", obj("data", obj("type", "question", "attributes", screen.get("question"))),
                    "cancelation_last_popup", obj("data", obj("type", "last_popup", "attributes", screen.get("last_popup"))),
                    "reasons", obj("data", reasons))));
        });
    }

    private JsonObject promo(String code) {
        for (JsonElement promo : data.getAsJsonArray("promo_codes")) {
            if (promo.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return promo.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject appliedPromo(JsonObject promo) {
        Instant now = Instant.now();
        return obj("code", promo.get("code"), "activated", format(now),
                "redeem_before", format(now.plus(promo.get("valid_days").getAsInt(), ChronoUnit.DAYS)),
                "redeems_left", promo.get("redeems"));
    }

    private JsonObject promoResource(JsonObject promo, JsonObject applied) {
        JsonObject resource = resource("promo_code", "promo-" + promo.get("code").getAsString(), obj("code", promo.get("code"),
                "value", promo.get("title"), "campaign_id", promo.get("campaign_id"), "campaign_type", promo.get("campaign_type"),
                "type", promo.get("campaign_type"), "discount", promo.get("discount"), "is_active", true,
                "activated", applied.get("activated"), "redeem_after", applied.get("activated"), "redeem_before", applied.get("redeem_before"),
                "redeems_left", applied.get("redeems_left"), "marketing_channel", "app",
                "view", obj("title", promo.get("title"), "subtitle", promo.get("subtitle"), "description", promo.get("description"),
                        "bullets", promo.get("bullets"), "type", "discount")));
        resource.add("relationships", obj("referral_share", obj("data", ref("referral_share", "ref-" + promo.get("code").getAsString()))));
        return resource;
    }

    /**
     * A subscription with its card: the button buys it, cancels the next payment of an active purchase or resumes
     * a paid one that was cancelled; the card then has that purchase's id (the app asks the cancellation screen,
     * cancels and resumes by the card's id).
     */
    private JsonObject subscription(JsonObject s, JsonArray included) {
        JsonObject active = null;
        JsonObject resumable = null;
        for (JsonObject activation : activations.values()) {
            if (!activation.get("subscription").getAsString().equals(id(s))) {
                continue;
            }
            String status = activation.get("status").getAsString();
            if (status.equals("active")) {
                active = activation;
            } else if (status.equals("cancelled") && activation.get("status_before_cancel").getAsString().equals("active")) {
                resumable = activation;
            }
        }
        JsonObject card = s.getAsJsonObject("card");
        JsonObject purchase = active != null ? active : resumable;
        JsonObject button = obj("action", active != null ? "cancel_next" : resumable != null ? "resume" : "buy",
                "title", active != null ? "Отменить подписку" : resumable != null ? "Возобновить подписку" : card.get("button").getAsString(),
                "is_subscription_active", purchase != null,
                "action_params", obj("subscription_activation_id", purchase != null ? purchase.get("id") : JsonNull.INSTANCE,
                        "subscription_activation_is_recurrent", purchase != null && purchase.get("is_recurrent").getAsBoolean()));
        String view = purchase != null ? id(purchase) : "view-" + id(s);
        included.add(resource("subscription_view", view, obj("brand_logo_url", card.get("title"), "brand_name", card.get("subtitle"),
                "bullets", card.get("bullets"), "color_tl", card.get("price_text"), "description", s.get("description"), "title", card.get("legal"),
                "button", button)));
        JsonArray taxonomies = new JsonArray();
        for (JsonElement taxonomy : s.getAsJsonArray("taxonomies")) {
            taxonomies.add(ref("taxonomy", taxonomy.getAsString()));
        }
        JsonObject resource = resource("subscription", id(s), obj("offer_url", s.get("title"), "description", s.get("description"),
                "price", s.get("price"), "status", active != null ? "active" : "none"));
        resource.add("relationships", obj("taxonomies", obj("data", taxonomies), "views", obj("data", array(ref("subscription_view", view))),
                "service", obj("data", ref("garvavo_service", s.get("service").getAsString()))));
        return resource;
    }

    private static JsonObject activationDocument(JsonObject activation) {
        return obj("data", resource("subscription_activation", id(activation), obj("order_id", id(activation),
                "status", activation.get("status"), "payture_url", activation.get("payture_url"))));
    }

    // ---- JSON helpers

    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], json(pairs[i + 1]));
        }
        return object;
    }

    static JsonArray array(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(json(item));
        }
        return array;
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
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

    static boolean contains(JsonArray list, String value) {
        for (JsonElement item : list) {
            if (item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject without(JsonObject object, String... keys) {
        JsonObject copy = object.deepCopy();
        for (String key : keys) {
            copy.remove(key);
        }
        return copy;
    }

    static String rubles(double amount) {
        return String.format(Locale.ROOT, "%d ₽", Math.round(amount));
    }

    static String format(Instant instant) {
        return ISO.format(OffsetDateTime.ofInstant(instant, ZoneOffset.UTC));
    }

    /** A time as the med card's list reads it (DateUtils2's ISO_OFFSET_FORMAT): whole seconds and a "+0000" offset. */
    static String medCardTime(JsonElement time) {
        return MED_CARD.format(OffsetDateTime.parse(time.getAsString()));
    }

    static Instant parse(String value, Instant fallback) {
        return value == null ? fallback : Instant.from(ISO.parse(value));
    }

    /** An error answer in the JSON:API form the app's error mappers read. */
    static MockResponse error(int code, String errorCode, String title) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(obj("errors", array(obj("status", String.valueOf(code), "code", errorCode, "title", title, "detail", title))).toString());
    }

    // ---- routing

    /** One request as a handler sees it: its path parameters, query, headers and body. */
    static final class Request {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final HttpUrl url;
        final String body;
        final RecordedRequest recorded;

        Request(RecordedRequest request) {
            recorded = request;
            method = request.getMethod();
            url = request.getRequestUrl();
            body = request.getBody().readUtf8();
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        String header(String name) {
            return recorded.getHeader(name);
        }

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** A form-encoded field. */
        String field(String name) {
            return HttpUrl.get("http://form/?" + body).queryParameter(name);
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
    public MockResponse dispatch(RecordedRequest recorded) throws InterruptedException {
        String path = recorded.getRequestUrl().encodedPath();
        if (path.startsWith("/_matrix/")) {
            Dispatcher chat = homeserver;
            return chat != null ? chat.dispatch(recorded) : new MockResponse().setResponseCode(404);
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

    private synchronized MockResponse answer(Handler handler, Request request) {
        try {
            Object result = handler.handle(request);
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
