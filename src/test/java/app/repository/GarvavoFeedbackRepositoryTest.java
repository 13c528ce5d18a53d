/*
 * Checks that the feedback repository fetches a session's feedback form over HTTP and maps the
 * JSON into a FeedbackTags object. A MockWebServer serves one canned body, and its URL goes into
 * the ApiHost system property before the Retrofit API is built. The test then checks the single
 * recorded request and the mapped form. In this data the doctor block ends up in the rating titles
 * and good tags, and the service block ends up in the rating descriptions and bad tags.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.network.RetrofitApiFactory;
import feedback.tags.FeedbackTags;
import network.mapper.FeedbackMapper;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.network.dependency.modules.NetworkLibModule;

/** The consultation's feedback form is fetched from the backend and its doctor and service blocks become the form's tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GarvavoFeedbackRepositoryTest {

    /**
     * Each test instance gets its own server, and tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clearing the property stops this server's address from reaching other tests that run in
        // the same JVM.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    @Test
    public void feedbackFormIsLoadedAndMapped() throws Exception {
        // The queued body answers the first request. The doctor block has score 5 and the service
        // block has score 2, and the assertions below use those two numbers.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"attributes\":{"
                + "\"comment\":{\"label\":\"Tell us more\"},"
                + "\"garvavo_doctor_feedback\":[{\"score\":5,\"label\":\"Great doctor\",\"tags\":[{\"tag\":\"polite\",\"label\":\"Polite\"}]}],"
                + "\"garvavo_service_feedback\":[{\"score\":2,\"label\":\"Poor connection\",\"tags\":[{\"tag\":\"video\",\"label\":\"Video froze\"}]}]}}}"));
        server.start();
        // The URL can only be read after start, because that is when the port is bound. The API
        // below is built after this line.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        GarvavoFeedbackRepositoryImpl repository = new GarvavoFeedbackRepositoryImpl(
                new RetrofitApiFactory().garneZoApi(NetworkLibModule.apiUrls.get("prod"), new OkHttpClient()),
                new FeedbackMapper());
        GarvavoSession session = new GarvavoSession();
        session.setId("s1");

        // blockingFirst waits for the first emission, so the request has been made before
        // takeRequest runs.
        FeedbackTags form = repository.loadFeedbackForm(session).blockingFirst();

        // endsWith accepts whatever prefix the base URL adds; the session id s1 must appear in the
        // path.
        assertTrue(server.takeRequest().getPath().endsWith("/v3.0/chat_session/s1/feedback/"));
        assertEquals("Tell us more", form.title);
        // The 5 here and the 2 below are the scores given in the JSON above.
        assertEquals("Great doctor", form.getRatingTitles().get(5));
        assertEquals("polite", form.getGoodTags().get(5).get(0).getTag());
        assertEquals("Poor connection", form.getRatingDescriptions().get(2));
        // getText returns a tag's label, while getTag above returns its tag key.
        assertEquals("Video froze", form.getBadTags().get(2).get(0).getText());
    }
}
