/*
 * Checks that SignedRequestInterceptor adds authorization and device headers to outgoing OkHttp
 * requests, taking them from a session state built over a Repository. Each test goes through send,
 * which builds the session, builds a client carrying the interceptor, fires one GET at a local
 * MockWebServer and returns the request as the server received it, so the assertions see the
 * headers after interception. A signed-in repository should yield an OAuth token header, and an
 * anonymous one an SDID value derived from the "dev" API key.
 */
package app.network4;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import android.provider.Settings;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.navigation2.AuthDataSource;
import app.session.SessionState2;
import app.text.StringResolver;
import auth.AuthInfo;
import domain.Repository;

/**
 * The consultation SDK's client signs its requests through the app's AuthDataSource (a ChatState,
 * read as its SessionState2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignedRequestInterceptorTest {

    /**
     * A fresh server for each test, started in setUp and shut down in tearDown, so queued
     * responses and recorded requests never carry over between tests.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Sets the secure Android id, which the signed-in test expects back unchanged as the
        // X-Device-Id header.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Defaults to the AuthDataSource session; the overload switches to AuthInfo when appSession is
     * true.
     */
    private RecordedRequest send(boolean authorized) throws Exception {
        return send(authorized, false);
    }

    private RecordedRequest send(boolean authorized, boolean appSession) throws Exception {
        // A JDK dynamic proxy answers only the three Repository methods the signing path reads;
        // any other call throws UnsupportedOperationException, so the test fails loudly if signing
        // starts to depend on another repository method.
        Repository repository = (Repository) Proxy.newProxyInstance(Repository.class.getClassLoader(),
                new Class<?>[]{Repository.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isAuthorized": return authorized;
                        case "getToken": return "token-1";
                        case "getUserId": return "user-1";
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // getValue is the device id that comes back as a header, and resolve stands for the key
        // hashing; prefixing "sdid-" makes the anonymous test's expected value easy to compute.
        StringResolver resolver = new StringResolver() {
            @Override
            public String getValue() {
                return "device-1";
            }

            @Override
            public String resolve(String text) {
                return "sdid-" + text;
            }
        };
        SessionState2 session = appSession ? new AuthInfo(repository, resolver) : new AuthDataSource(null, repository, resolver);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignedRequestInterceptor(session, RuntimeEnvironment.getApplication(), "dev"))
                .build();
        // Exactly one response is queued for the one call made, so takeRequest below returns that
        // call's request.
        server.enqueue(new MockResponse().setBody("{}"));
        // The response is closed at once because only the request matters; closing frees the
        // connection before the server shuts down.
        client.newCall(new Request.Builder().url(server.url("/sessions")).build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void signedInSessionSendsItsOAuthToken() throws Exception {
        RecordedRequest request = send(true);
        assertEquals("OAuth oauth_token=token-1", request.getHeader("Authorization"));
        assertEquals("device-1", request.getHeader("X-Yandex-Device-Id"));
        assertEquals("android-1", request.getHeader("X-Device-Id"));
    }

    /** The app's own session state (AuthInfo, as its AppModule builds it for the promotions client) signs alike. */
    @Test
    public void appSessionSendsItsOAuthToken() throws Exception {
        assertEquals("OAuth oauth_token=token-1", send(true, true).getHeader("Authorization"));
    }

    @Test
    public void anonymousSessionSendsTheHashedApiKey() throws Exception {
        RecordedRequest request = send(false);
        // The expected header is "SDID " plus resolve applied to the dev key, so a key K gives
        // "SDID sdid-K".
        assertEquals("SDID sdid-" + SignedRequestInterceptor.apiKeys.get("dev"), request.getHeader("Authorization"));
    }
}
