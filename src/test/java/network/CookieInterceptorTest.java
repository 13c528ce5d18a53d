/*
 * Checks that CookieInterceptor, backed by CookieManagerImpl over the app's preference storage,
 * sends back cookies from Set-Cookie headers. Each test queues two responses on its own
 * MockWebServer and sends two requests to the same URL: the first recorded request shows what went
 * out before any cookie was known, the second what was kept. The restart test builds a new client,
 * interceptor and manager over the same preferences, so the cookies it sends can only come from
 * storage.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs2.PreferenceStorage;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ru.yandex.med.network.implementation.cookie.CookieManagerImpl;

/** A cookie the backend sets is sent back with the next request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CookieInterceptorTest {

    @Test
    public void setCookieIsSentWithTheNextRequest() throws Exception {
        // MockWebServer is Closeable, so try-with-resources shuts it down even when an assertion
        // fails.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setHeader("Set-Cookie", "sid=abc").setBody("1"));
            server.enqueue(new MockResponse().setBody("2"));
            server.start();
            HeadersProvider cookies = new CookieManagerImpl(new PreferenceStorage(RuntimeEnvironment.getApplication()));
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CookieInterceptor(cookies))
                    .build();
            Request request = new Request.Builder().url(server.url("/profile")).build();

            // The calls run synchronously, so the first response's cookie is stored before the
            // second request leaves; closing each response releases its connection.
            client.newCall(request).execute().close();
            client.newCall(request).execute().close();

            // Requests come back in arrival order: the first carried no Cookie header.
            assertNull(server.takeRequest().getHeader("Cookie"));
            String sent = server.takeRequest().getHeader("Cookie");
            // Only the start of the header is checked, so anything after sid=abc does not fail the
            // test; the header text is the failure message.
            assertTrue(sent, sent != null && sent.startsWith("sid=abc"));
        }
    }
    /** The backend's cookies, one of them kept for an hour, are sent again as they were once the app has started anew. */
    @Test
    public void savedCookiesAreSentAgainAfterARestart() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // addHeader keeps both Set-Cookie headers, where setHeader would replace the first;
            // city has a one-hour lifetime, sid none.
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc").addHeader("Set-Cookie", "city=msk; Max-Age=3600").setBody("1"));
            server.enqueue(new MockResponse().setBody("2"));
            server.start();
            PreferenceStorage prefs = new PreferenceStorage(RuntimeEnvironment.getApplication());
            Request request = new Request.Builder().url(server.url("/profile")).build();

            new OkHttpClient.Builder().addInterceptor(new CookieInterceptor(new CookieManagerImpl(prefs))).build()
                    .newCall(request).execute().close();
            // The next start replays the saved cookies from the same preferences.
            new OkHttpClient.Builder().addInterceptor(new CookieInterceptor(new CookieManagerImpl(prefs))).build()
                    .newCall(request).execute().close();

            // Skips the first request, whose headers are not checked here.
            server.takeRequest();
            // Both cookies come back in the order they were set, joined by "; ".
            assertEquals("sid=abc; city=msk", server.takeRequest().getHeader("Cookie"));
        }
    }
}
