/*
 * Runs the med card against a local HTTP server that answers the sessions request with one past
 * consultation. The card is opened through the main activity, and the polling service it asks for
 * is then run by the test. The card's rows are read as view types until the polled entry appears.
 */
package valronix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;
import ru.yandex.med.ui.main.MainActivity;
import testutil.DeviceApplication;
import testutil.LocalServer;

/**
 * The med card's consultations tab: the polling that the card starts loads the past consultations
 * (v6.0/garnezo/) into the local store, and the card, told by the poll, lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class MedCardSessionsTest {
    /**
     * Shared by the whole class: started once before all tests and stopped after them.
     */
    private static LocalServer server;

    @BeforeClass
    public static void start() {
        server = LocalServer.start()
                .answer("GET /api/v6.0/garnezo/?filter=garvavo_sessions", "{\"included\":[{\"type\":\"garvavo_session\",\"id\":\"s-7\","
                        + "\"attributes\":{\"event_datetime\":\"2024-05-01T10:00:00.000000+0300\",\"media_type_patient\":[\"text\"],"
                        + "\"status\":\"success\",\"is_platform\":false},\"relationships\":{\"patient\":{\"data\":{\"id\":\"profile-1\"}}}}]}");
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Lists the adapter's view type for each position; the assertions compare these, not the row
     * contents.
     */
    private static List<Integer> rows(GarvavoFragment card) {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < card.adapter.getItemCount(); i++) {
            rows.add(card.adapter.getItemViewType(i));
        }
        return rows;
    }

    @Test
    public void pastConsultationsArePolledAndListed() {
        DeviceApplication.signIn(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createGarvavoIntent(RuntimeEnvironment.getApplication())).setup().get();
        GarvavoFragment card = (GarvavoFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Waits until the card shows its first three rows before the polling service runs.
        LocalServer.await(() -> rows(card).size() == 3);

        // The system's side: it runs the polling service that the card starts.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(GarvavoSessionsPollingService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records a started service, so the test creates it and sends it a start
        // command with flags 0 and start id 1.
        Robolectric.buildService(GarvavoSessionsPollingService.class, started).create().startCommand(0, 1);
        // A row of view type 2 appears once the polled consultation reaches the card.
        LocalServer.await(() -> rows(card).contains(2));

        // Exactly one request to the sessions endpoint, so the poll fetched once.
        assertEquals(1, server.requests("GET /api/v6.0/garnezo/?filter=garvavo_sessions").size());
        // The final list holds types 0, 1 and 2 in that order.
        assertEquals(List.of(0, 1, 2), rows(card));
    }
}
