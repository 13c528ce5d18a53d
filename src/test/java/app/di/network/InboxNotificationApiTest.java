/*
 * Checks the inbox API, built by RetrofitApiFactory from the "prod" base URL. It should send its
 * request to the server that the ApiHost system property names and parse the JSON:API answer. The
 * property is set after the mock server starts and before the API is built, and tearDown clears it
 * and stops the server.
 */
package app.di.network;

import static org.junit.Assert.assertEquals;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.yandex.med.network.ApiHost;
import ru.yandex.med.network.dependency.modules.NetworkLibModule;
import ru.yandex.med.network.implementation.api.InboxNotificationApi;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponseData;

/**
 * The inbox API, built as the app builds its APIs from the production base URL, reaches the
 * server that the med.api.host setting names and parses the JSON:API answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InboxNotificationApiTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clearing the property lets APIs built by later tests use the base URL they are given.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    @Test
    public void inboxIsFetchedFromTheConfiguredHostAndParsed() throws Exception {
        // One notice with snake_case keys. The asserts check that notice_type and button_text land
        // in getNotificationType and getButtonText.
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"n1\",\"type\":\"notice\",\"attributes\":{"
                + "\"notice_type\":\"first_advice_discount\","
                + "\"notification\":{\"title\":\"Hello\",\"text\":\"Discount\",\"sound\":\"default\"},"
                + "\"view\":{\"visibility\":\"popup\",\"title\":\"Popup\",\"button_text\":\"Open\",\"open_deeplink\":\"app://promo\"}}}]}"));
        server.start();
        // Must precede createApi, so the built API resolves to the mock server.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());

        // A plain OkHttpClient without interceptors, so only the factory's own setup shapes the
        // request.
        InboxNotificationApi api = new RetrofitApiFactory().createApi(InboxNotificationApi.class,
                NetworkLibModule.apiUrls.get("prod"), new OkHttpClient());
        // The 1L argument is sent as the init query parameter.
        List<InboxNotificationsResponseData> data = api.getInboxNotifications(1L).blockingGet().getData();

        RecordedRequest request = server.takeRequest();
        // The recorded request reached the mock server. Its path and query are the API's own, so
        // only the host from the property took effect.
        assertEquals("/api/v6/patients/inbox?init=1", request.getPath());
        assertEquals(1, data.size());
        assertEquals("n1", data.get(0).getId());
        assertEquals("first_advice_discount", data.get(0).getAttributes().getNotificationType());
        assertEquals("Hello", data.get(0).getAttributes().getNotification().getTitle());
        assertEquals("popup", data.get(0).getAttributes().getView().getVisibility());
        assertEquals("Open", data.get(0).getAttributes().getView().getButtonText());
    }
}
