package testutil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowLooper;

import ru.yandex.med.network.ApiHost;

/**
 * A test's own loopback server, which the app is pointed at (med.api.host) before it starts: it
 * answers each request whose method and path start as given with the given JSON, anything else
 * with 404, and keeps every request. Start it in @BeforeClass: Robolectric builds the app, and
 * with it the app's backend clients, before a test class's own fields. Starting and stopping drop
 * the process-wide clients that an earlier test's app left (sign-in hub, network and promotions
 * components), so the next app builds its own against this server.
 */
public final class LocalServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new LinkedHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    public static LocalServer start() {
        dropProcessClients();
        LocalServer local = new LocalServer();
        local.server.setDispatcher(local);
        try {
            local.server.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(ApiHost.PROPERTY, local.server.url("/").toString());
        return local;
    }

    public void stop() throws java.io.IOException {
        System.clearProperty(ApiHost.PROPERTY);
        dropProcessClients();
        server.shutdown();
    }

    private static void dropProcessClients() {
        app.container.ServiceHub.instance = null;
        app.network.component.AppComponentHolder.instance = null;
        app.promotions2.Promotions.instance = null;
    }

    /** "GET /api/v6.0/garnezo/" answers every GET whose path starts so; later answers win. */
    public synchronized LocalServer answer(String request, int code, String json) {
        answers.remove(request);
        answers.put(request, new MockResponse().setResponseCode(code).setBody(json));
        return this;
    }

    public LocalServer answer(String request, String json) {
        return answer(request, 200, json);
    }

    public synchronized void reset() {
        answers.clear();
        requests.clear();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String line = request.getMethod() + " " + request.getPath();
        MockResponse found = new MockResponse().setResponseCode(404).setBody("{}");
        for (Map.Entry<String, MockResponse> answer : answers.entrySet()) {
            if (line.startsWith(answer.getKey())) {
                found = answer.getValue();
            }
        }
        return found;
    }

    /** The requests made so far whose method and path start as given. */
    public synchronized List<RecordedRequest> requests(String request) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest recorded : requests) {
            if ((recorded.getMethod() + " " + recorded.getPath()).startsWith(request)) {
                found.add(recorded);
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds, for up to 20 s (the app's requests run on Rx threads). */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
