/*
 * Builds AccountFacadeImpl on the AccountApi from a Dagger component whose network module points
 * at a MockWebServer. The server answers the first request with 500 and the second with 201.
 * createAnonymousAccount is called twice, and the preferences flag is read after each call.
 */
package ru.yandex.med.implementation.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.network.NetworkModule2;
import app.di2.DaggerAppComponent;
import config.ApiConfig;

/** The anonymous account is created through the API component's AccountApi; only an accepted call marks it created. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnonymousAccountTest {

    /**
     * Each test instance gets its own server, which tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void createAnonymousAccountPostsTokenAndMarksAccountOnlyOnSuccess() throws Exception {
        // The responses are served in the order they are queued: the first call gets 500, the next
        // 201.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(201));
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        AccountFacadeImpl facade = new AccountFacadeImpl(context, DaggerAppComponent.builder()
                .setNetworkModule(new NetworkModule2(context, ApiConfig.create(server.url("/").toString()),
                        new OkHttpClient(), null))
                .build()
                .getAccountApi(), null);
        SharedPreferences preferences = context.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE);

        // blockingGet on a Completable returns the error instead of throwing, so non-null here
        // means the 500 made the call fail.
        assertNotNull(facade.createAnonymousAccount("push-1").blockingGet());
        // After the failed call the flag is still false.
        assertFalse(preferences.getBoolean(AccountFacadeImpl.ANONYMOUS_ACCOUNT_CREATED, false));

        // blockingAwait throws if the call fails, so the 201 must complete it.
        facade.createAnonymousAccount("push-1").blockingAwait();
        // The first recorded request belongs to the failed call and is dropped; the second is the
        // accepted one.
        server.takeRequest();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v6.0/anonymous_account/", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("push-1"));
        assertTrue(preferences.getBoolean(AccountFacadeImpl.ANONYMOUS_ACCOUNT_CREATED, false));
    }
}
