/*
 * Runs BackgroundJobWorker.doWork directly, with input data built by
 * WorkManagerJobExecutor.buildInputData, so each job travels in the executor's serialized form. A
 * system property points the app's graph at one MockWebServer shared by both tests. The server
 * answers 201 for anonymous account paths and 404 for everything else. Each test finds the account
 * request among any others and compares its method and body with the token from
 * FirebasePushTokenDelegate.
 */
package ru.yandex.med.implementation.job.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.push.FirebasePushTokenDelegate;
import ru.yandex.med.implementation.facade.AccountFacadeImpl;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.implementation.executor.factory.WorkManagerJobExecutor;
import ru.yandex.med.job.service.BackgroundJobWorker;
import ru.yandex.med.network.ApiHost;

/**
 * The worker runs the account jobs through the app's own graph (MedicineApplication's component),
 * with the backend setting pointing at a local server: the create job posts the push token and marks
 * the account created; the push token job hands an anonymous account its token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The server is static because the class-level setup and teardown are static, and it serves
     * both tests.
     */
    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void pointTheAppAtTheServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A dispatcher answers any number of requests in any order, where a queue would be
                // used up by whatever else the app sends.
                return new MockResponse().setResponseCode(request.getPath().endsWith("/anonymous_account/") ? 201 : 404);
            }
        });
        server.start();
        // The property is set before any test runs the worker, and it is cleared again after the
        // last test.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
    }

    @AfterClass
    public static void tearDown() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    private static ListenableWorker.Result runWorker(BackgroundJob job) {
        // The executor is given a null WorkManager and is used only to build the input data;
        // Runnable::run runs the worker's tasks on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new WorkManagerJobExecutor((WorkManager) null).buildInputData(job),
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run,
                null, null, null, null);
        return new BackgroundJobWorker(RuntimeEnvironment.getApplication(), params).doWork();
    }

    private static RecordedRequest takeAccountRequest() throws InterruptedException {
        // Each wait lasts at most 20 seconds. A timeout returns null and ends the loop with an
        // AssertionError, and requests to other paths are skipped.
        for (RecordedRequest request; (request = server.takeRequest(20, TimeUnit.SECONDS)) != null; ) {
            if (request.getPath().endsWith("/anonymous_account/")) {
                return request;
            }
        }
        throw new AssertionError("no account request");
    }

    private static SharedPreferences authPreferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("auth_preferences", Context.MODE_PRIVATE);
    }

    private static String pushToken() {
        // This is the token value that the job's request body is expected to contain.
        return new FirebasePushTokenDelegate().photoUrlState().blockingGet();
    }

    @Test
    public void createJobPostsThePushTokenAndMarksTheAccount() throws Exception {
        // The worker must report success, compared by equality with Result.success().
        assertEquals(ListenableWorker.Result.success(), runWorker(new CreateAnonymousAccountJob()));

        RecordedRequest request = takeAccountRequest();
        assertEquals("POST", request.getMethod());
        assertTrue(request.getBody().readUtf8().contains(pushToken()));
        assertTrue(authPreferences().getBoolean(AccountFacadeImpl.ANONYMOUS_ACCOUNT_CREATED, false));
    }

    @Test
    public void pushTokenJobHandsTheAnonymousAccountItsToken() throws Exception {
        // commit writes the flag synchronously before the worker runs, so the account already
        // counts as created.
        authPreferences().edit().putBoolean(AccountFacadeImpl.ANONYMOUS_ACCOUNT_CREATED, true).commit();

        assertEquals(ListenableWorker.Result.success(), runWorker(new UpdateAnonymousAccountPushTokenJob()));

        RecordedRequest request = takeAccountRequest();
        // For an account marked created, the token job sends PATCH, where the create job sends
        // POST.
        assertEquals("PATCH", request.getMethod());
        assertTrue(request.getBody().readUtf8().contains(pushToken()));
    }
}
