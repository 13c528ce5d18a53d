package garvavo.polling;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;
import ru.yandex.med.network.ApiHost;

/**
 * The consultations' polling service, started while the app's first screen is up, builds its
 * poller and starts polling: the app tracks its screens from its start.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionsPollingTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        app.container.ServiceHub.instance = null; // the sign-in hub of a test's start
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    @Test
    public void pollingStartsOnTheFirstScreen() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        Robolectric.buildActivity(Activity.class).setup();

        ServiceController<GarvavoSessionsPollingService> service =
                Robolectric.buildService(GarvavoSessionsPollingService.class).create().startCommand(0, 1);

        assertNotNull(service.get().sessionsPoller.getSubscription(0));
        service.destroy();
    }
}
