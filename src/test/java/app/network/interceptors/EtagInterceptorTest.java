/*
 * Runs two GETs to one URL on a MockWebServer through an OkHttpClient whose only added interceptor
 * is EtagInterceptor. The first answer carries an ETag and a body, the second is a 304 with the
 * same ETag. The test checks that the second request sends the kept ETag in If-None-Match and that
 * the caller still sees 200 with the first body. The JobListener given to the interceptor does
 * nothing, so only the HTTP side is checked.
 */
package app.network.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.job.JobListener;
import ru.yandex.med.job.core.BackgroundJob;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A GET answered 304 Not Modified reaches the caller as 200 with the body of the last answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EtagInterceptorTest {

    @Test
    public void notModifiedAnswerCarriesTheKeptBody() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The ETag value includes its quotes, and the If-None-Match check below expects it
            // exactly, quotes and all.
            server.enqueue(new MockResponse().setHeader("ETag", "\"v1\"").setBody("{\"a\":1}"));
            server.enqueue(new MockResponse().setResponseCode(304).setHeader("ETag", "\"v1\""));
            server.start();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new EtagInterceptor(new JobListener() {
                        @Override
                        public void onMessage(String message) {
                        }

                        @Override
                        public void onJobScheduled(BackgroundJob backgroundJob) {
                        }
                    }))
                    .build();
            Request request = new Request.Builder().url(server.url("/config")).build();

            // The first body is read fully and the response closed before the second call, so the
            // interceptor has seen the whole first answer.
            try (Response first = client.newCall(request).execute()) {
                assertEquals("{\"a\":1}", first.body().string());
            }
            try (Response second = client.newCall(request).execute()) {
                assertEquals(200, second.code());
                assertEquals("{\"a\":1}", second.body().string());
            }
            // The first request has no stored ETag yet, so it has no If-None-Match; the second
            // repeats "v1" with its quotes.
            assertNull(server.takeRequest().getHeader("If-None-Match"));
            assertEquals("\"v1\"", server.takeRequest().getHeader("If-None-Match"));
        }
    }
}
